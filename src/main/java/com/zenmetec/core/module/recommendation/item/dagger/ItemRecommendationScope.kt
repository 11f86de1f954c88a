/*
 * Marks bindings as single per ItemRecommendationComponent instance.
 */
package com.zenmetec.core.module.recommendation.item.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ItemRecommendationScope
