/*
 * Dagger component for the payment screen. It combines `PaymentModule` with the bindings exposed
 * by `AppComponent` and injects a `PaymentActivity`.
 */
package com.zenmetec.kiosk.module.payment.main.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.payment.main.PaymentActivity

import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [PaymentModule::class])
@PaymentScope
interface PaymentComponent{
    fun inject(paymentActivity: PaymentActivity)
}
