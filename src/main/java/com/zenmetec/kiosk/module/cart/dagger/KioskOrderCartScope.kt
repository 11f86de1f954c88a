/*
 * Scope annotation that makes annotated providers single instances within each
 * KioskOrderCartComponent.
 */
package com.zenmetec.kiosk.module.cart.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class KioskOrderCartScope
