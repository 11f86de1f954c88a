/*
 * Dagger scope that keeps one instance of each marked binding per KioskDiscoverComponent.
 */
package com.zenmetec.kiosk.module.discover.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class KioskDiscoverScope
