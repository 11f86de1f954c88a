/*
 * Handles a failed device reset by logging the error's localized message under the
 * android_kiosk_log tag, then closing the payment manager connection.
 */
package com.zenmetec.core.module.settings.mvp

import com.zenmetec.paymentmanager.core.PaymentManagerCore

import timber.log.Timber

class SubscribePaymentManagerCommandResetFailure(
    private val core: PaymentManagerCore
) : (Throwable) -> Unit {

    override fun invoke(failure: Throwable) {
        Timber.tag("android_kiosk_log").e("Device reset Failed ${failure.localizedMessage}")
        core.closeConnection()
    }
}
