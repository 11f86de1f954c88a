/*
 * Dagger component for the payment-choice screen, built from ChooseQRCodePaymentMainModule with
 * AppComponent as a dependency and used to inject ChoosePaymentActivity.
 */
package com.zenmetec.kiosk.module.payment.others

import com.zenmetec.core.app.dagger.components.AppComponent
import dagger.Component

@ChooseQRCodePaymentMainScope
@Component(
    modules = [
        ChooseQRCodePaymentMainModule::class
    ],
    dependencies = [
        AppComponent::class
    ]
)
interface ChooseQRCodePaymentComponent {
    fun inject(activity: ChoosePaymentActivity)
}
