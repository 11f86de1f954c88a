/*
 * Dagger component that injects ItemRecommendation, taking shared bindings from AppComponent and
 * screen bindings from ItemRecommendationModule.
 */
package com.zenmetec.core.module.recommendation.item.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.core.module.recommendation.item.ItemRecommendation
import dagger.Component

@ItemRecommendationScope
@Component(
    modules = [ItemRecommendationModule::class],
    dependencies = [AppComponent::class]
)
interface ItemRecommendationComponent {
    fun inject(activity: ItemRecommendation)
}
