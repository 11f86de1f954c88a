/*
 * Marks bindings that RecommendationComponent keeps as one instance for its lifetime.
 */
package com.zenmetec.core.module.recommendation.cart.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RecommendationScope
