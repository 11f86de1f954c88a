/*
 * Scope annotation: bindings marked with it live once per StoreCloseComponent.
 */
package com.zenmetec.kiosk.module.storeclose.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class StoreCloseScope
