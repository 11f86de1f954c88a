/*
 * Dagger graph for one card payment fragment: it builds on the app component's shared dependencies
 * and fills the fragment's injected fields.
 */
package com.zenmetec.kiosk.module.payment.process.cashless.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.payment.process.cashless.PaymentCashLess
import dagger.Component

@PaymentCashLessScope
@Component(dependencies = [AppComponent::class], modules = [PaymentCashLessModule::class])
interface PaymentCashLessComponent {
    fun inject(fragment: PaymentCashLess)
}
