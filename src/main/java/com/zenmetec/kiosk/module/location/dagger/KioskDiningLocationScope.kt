/*
 * Marks bindings kept once per dining-location component instance.
 */
package com.zenmetec.kiosk.module.location.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class KioskDiningLocationScope
