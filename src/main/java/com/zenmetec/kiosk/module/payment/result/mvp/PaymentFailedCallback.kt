/*
 * Singleton no-argument callback whose invocation does nothing and returns Unit.
 */
package com.zenmetec.kiosk.module.payment.result.mvp

internal object PaymentFailedCallback : () -> Unit {
    override fun invoke() = Unit
}
