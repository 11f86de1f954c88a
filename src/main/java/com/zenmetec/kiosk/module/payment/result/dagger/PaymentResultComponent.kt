/*
 * Dagger component that injects PaymentResult from PaymentResultModule, drawing the remaining
 * bindings from AppComponent.
 */
package com.zenmetec.kiosk.module.payment.result.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.payment.result.PaymentResult
import dagger.Component

@PaymentResultScope
@Component(dependencies = [AppComponent::class], modules = [PaymentResultModule::class])
interface PaymentResultComponent {
    fun inject(paymentResult: PaymentResult)
}
