package com.zenmetec.kiosk.module.aipromotion.fragment.dagger

import javax.inject.Scope

/**
 * Scope that ties provided objects to one PromotionComponent instance.
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class PromotionScope
