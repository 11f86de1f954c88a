/*
 * Scope marker. Kotlin's bare @Retention means runtime retention here.
 */
package com.zenmetec.kiosk.module.detail.dagger

import javax.inject.Scope

@Scope
@Retention
annotation class KioskDishDetailScope
