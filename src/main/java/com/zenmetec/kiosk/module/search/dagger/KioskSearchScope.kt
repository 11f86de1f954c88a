/*
 * Scope annotation: bindings marked with it live once per KioskSearchComponent.
 */
package com.zenmetec.kiosk.module.search.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class KioskSearchScope
