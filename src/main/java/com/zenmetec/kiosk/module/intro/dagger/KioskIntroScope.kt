/*
 * Dagger scope that keeps one instance of each binding per KioskIntroComponent.
 */
package com.zenmetec.kiosk.module.intro.dagger

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class KioskIntroScope
