/*
 * Logs a settlement-button stream error with its stack trace through Timber; nothing else is done.
 */
package com.zenmetec.core.module.settings.mvp

import timber.log.Timber

object SubscribeSettlementButtonError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error, "Error when ${error.localizedMessage}")
    }
}
