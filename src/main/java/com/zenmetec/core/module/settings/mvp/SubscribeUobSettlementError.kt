/*
 * Logs a UOB settlement stream error with its stack trace through Timber; nothing else is done.
 */
package com.zenmetec.core.module.settings.mvp

import timber.log.Timber

object SubscribeUobSettlementError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error, "Error when ${error.localizedMessage}")
    }
}
