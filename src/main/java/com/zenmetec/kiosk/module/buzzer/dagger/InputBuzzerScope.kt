/*
 * Scope marker, so objects provided under it live as long as one InputBuzzerComponent.
 */
package com.zenmetec.kiosk.module.buzzer.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class InputBuzzerScope
