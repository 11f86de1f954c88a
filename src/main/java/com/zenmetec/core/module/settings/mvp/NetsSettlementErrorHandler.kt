/*
 * Logs any received throwable at error level, with its stack trace and localized message.
 */
package com.zenmetec.core.module.settings.mvp

import timber.log.Timber

internal object NetsSettlementErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Error when ${throwable.localizedMessage}")
    }
}
