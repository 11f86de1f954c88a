/*
 * Scope marker. Kotlin's bare @Retention defaults to runtime retention.
 */
package com.zenmetec.kiosk.module.customization.dagger

import javax.inject.Scope

@Scope
@Retention
annotation class KioskCustomizationScope
