package com.zenmetec.core.module.bill

import timber.log.Timber

/** Logs errors when changing dining option. */
internal object SubscribeDiningLocationErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Logged at debug level only, so the error does not show in error-level output.
        Timber.d(throwable, "Error change dining option")
    }
}
