/*
 * After a sequence reset response, logs success and closes the payment manager connection, so the
 * connection is released on success as on failure.
 */
package com.zenmetec.core.module.settings.mvp

import com.zenmetec.paymentmanager.core.PaymentManagerCore
import com.zenmetec.paymentmanager.params.PaymentResponse
import timber.log.Timber

internal class ResetSequenceSuccessHandler(
    private val core: PaymentManagerCore
) : (PaymentResponse) -> Unit {
    override fun invoke(response: PaymentResponse) {
        Timber.d("Reset Sequence Success")
        core.closeConnection()
    }
}
