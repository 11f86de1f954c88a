package com.zenmetec.kiosk.module.home.dagger

import javax.inject.Scope

/**
 * Scope that ties provided objects to one KioskHomeComponent instance.
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class KioskHomeScope
