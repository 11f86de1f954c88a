/*
 * On a failed logon, logs the failure message under the android_kiosk_log tag and closes the
 * payment manager connection.
 */
package com.zenmetec.core.module.settings.mvp

import com.zenmetec.paymentmanager.core.PaymentManagerCore
import timber.log.Timber

internal class LogonErrorHandler(
    private val core: PaymentManagerCore
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.tag("android_kiosk_log").e("Logon Failed ${throwable.localizedMessage}")
        core.closeConnection()
    }
}
