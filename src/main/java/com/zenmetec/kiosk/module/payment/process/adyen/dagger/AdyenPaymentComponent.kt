/*
 * Declares the Dagger component that injects AdyenPayment, taking shared bindings from
 * AppComponent and screen bindings from AdyenPaymentModule under AdyenPaymentScope.
 */
package com.zenmetec.kiosk.module.payment.process.adyen.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.payment.process.adyen.AdyenPayment
import dagger.Component

@com.zenmetec.kiosk.module.payment.process.adyen.dagger.AdyenPaymentScope
@Component(dependencies = [AppComponent::class], modules = [AdyenPaymentModule::class])
interface AdyenPaymentComponent {
    fun inject(fragment: AdyenPayment)
}
