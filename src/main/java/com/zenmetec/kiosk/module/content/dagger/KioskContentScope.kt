/*
 * Dagger scope tying bindings to the lifetime of a single KioskContentComponent instance.
 */
package com.zenmetec.kiosk.module.content.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class KioskContentScope
