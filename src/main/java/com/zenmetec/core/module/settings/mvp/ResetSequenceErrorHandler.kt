/*
 * On a failed sequence reset, logs the failure message under the android_kiosk_log tag and then
 * closes the payment manager connection.
 */
package com.zenmetec.core.module.settings.mvp

import com.zenmetec.paymentmanager.core.PaymentManagerCore
import timber.log.Timber

internal class ResetSequenceErrorHandler(
    private val core: PaymentManagerCore
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.tag("android_kiosk_log").e("Reset Sequence Failed ${throwable.localizedMessage}")
        core.closeConnection()
    }
}
