/*
 * Dagger scope that makes a binding a single instance per RecommendationDialogComponent.
 */
package com.zenmetec.core.module.recommendation.dialog.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RecommendationDialogScope
