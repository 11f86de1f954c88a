/*
 * After a TMS response, logs the update success and closes the payment manager connection without
 * reading the response.
 */
package com.zenmetec.core.module.settings.mvp

import com.zenmetec.paymentmanager.core.PaymentManagerCore
import com.zenmetec.paymentmanager.params.PaymentResponse
import timber.log.Timber

internal class TmsSuccessHandler(
    private val core: PaymentManagerCore
) : (PaymentResponse) -> Unit {
    override fun invoke(response: PaymentResponse) {
        Timber.d("TMS Update Success")
        core.closeConnection()
    }
}
