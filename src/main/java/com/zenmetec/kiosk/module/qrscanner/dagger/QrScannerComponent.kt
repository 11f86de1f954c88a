/*
 * Dagger component for the QR scanner screen, scoped to QrScannerScope. It takes app-wide bindings
 * from AppComponent and screen bindings from QrScannerModule to inject the activity.
 */
package com.zenmetec.kiosk.module.qrscanner.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.qrscanner.QRScannerActivity
import dagger.Component

@QrScannerScope
@Component(dependencies = [AppComponent::class], modules = [QrScannerModule::class])
interface QrScannerComponent {
    fun inject(activity: QRScannerActivity)
}
