/*
 * Dagger component in KioskQRCodeMainScope that joins KioskQRCodeMainModule with bindings exported
 * by AppComponent, so it can inject a QrCodePayment fragment.
 */
package com.zenmetec.kiosk.module.payment.qrcode.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.payment.qrcode.QrCodePayment
import dagger.Component

@KioskQRCodeMainScope
@Component(modules = [KioskQRCodeMainModule::class], dependencies = [AppComponent::class])
interface KioskQRCodeMainComponent {
    fun inject(activity: QrCodePayment)
}
