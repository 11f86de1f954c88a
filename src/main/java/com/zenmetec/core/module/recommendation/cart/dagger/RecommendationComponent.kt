/*
 * Dagger component that injects RecommendationFragment, combining app-wide bindings from
 * AppComponent with the screen bindings of RecommendationModule under RecommendationScope.
 */
package com.zenmetec.core.module.recommendation.cart.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.core.module.recommendation.cart.RecommendationFragment

import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [RecommendationModule::class])
@RecommendationScope
interface RecommendationComponent {
    fun inject(fragment: RecommendationFragment)
}
