package com.zenmetec.core.module.bill

import timber.log.Timber

/** Logs errors when changing dining option. */
internal object SubscribeDiningLocationErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Logged at debug level only, so the error does not show in error-level output.
        Timber.d(it, "Error change dining option")
    }
}
