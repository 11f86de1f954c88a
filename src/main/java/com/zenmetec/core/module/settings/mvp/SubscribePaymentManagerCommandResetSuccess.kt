/*
 * Handles a successful device reset by writing a debug log and closing the payment manager
 * connection; the response itself is not inspected.
 */
package com.zenmetec.core.module.settings.mvp

import com.zenmetec.paymentmanager.core.PaymentManagerCore
import com.zenmetec.paymentmanager.params.PaymentResponse

import timber.log.Timber

class SubscribePaymentManagerCommandResetSuccess(
    private val core: PaymentManagerCore
) : (PaymentResponse) -> Unit {
    override fun invoke(paymentResponse: PaymentResponse) {
        Timber.d("Device reset Success")
        core.closeConnection()
    }
}
