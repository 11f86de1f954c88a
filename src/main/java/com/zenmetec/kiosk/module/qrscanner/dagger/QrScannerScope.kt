/*
 * Scope annotation for bindings that exist once per QrScannerComponent instance.
 */
package com.zenmetec.kiosk.module.qrscanner.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class QrScannerScope
