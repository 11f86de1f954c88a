/*
 * Dialog-scoped Dagger component that takes app-wide bindings from AppComponent and dialog
 * bindings from RecommendationDialogModule, and injects them into RecommendationDialog.
 */
package com.zenmetec.core.module.recommendation.dialog.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.core.module.recommendation.dialog.RecommendationDialog
import dagger.Component

@RecommendationDialogScope
@Component(
    dependencies = [
        AppComponent::class
    ],
    modules = [
        RecommendationDialogModule::class
    ]
)
interface RecommendationDialogComponent {
    fun inject(fragment: RecommendationDialog)
}
