/*
 * Dagger component that builds PaymentMethodModule's scoped bindings on top of AppComponent and
 * injects them into a PaymentMethodFragment.
 */
package com.zenmetec.kiosk.module.payment.method.dagger

import com.zenmetec.core.app.dagger.components.AppComponent
import com.zenmetec.kiosk.module.payment.method.PaymentMethodFragment
import dagger.Component

@PaymentMethodScope
@Component(
    modules = [PaymentMethodModule::class],
    dependencies = [AppComponent::class]
)
interface PaymentMethodComponent {
    fun inject(fragment: PaymentMethodFragment)
}
