package com.zenmetec.core.module.bill

import timber.log.Timber

/** Logs errors when fetching Cashback preview. */
internal object CashbackPreviewErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Logged at error level and swallowed, so the caller continues without a preview.
        Timber.e(e, "Failed to get Cashback Preview")
    }
}
