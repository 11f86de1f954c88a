package com.zenmetec.core.module.bill

import timber.log.Timber

/**
 * Logs any exception thrown by the subscribeNext subscription via Timber.
 */
internal object SubscribeNextErrorHandler : (Throwable) -> Unit {
    /**
     * Logs [e] via [Timber].
     */
    override fun invoke(e: Throwable) {
        // The error is only logged, not rethrown, so a failure does not reach the caller.
        Timber.e(e)
    }
}
