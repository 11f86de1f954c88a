/*
 * Custom Dagger scope that gives one instance of each marked binding per component instance.
 */
package com.zenmetec.kiosk.module.payment.qrcode.dagger

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class KioskQRCodeMainScope
