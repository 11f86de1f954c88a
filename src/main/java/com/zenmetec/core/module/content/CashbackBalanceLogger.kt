/*
 * Logs a failed cashback balance fetch through Timber at error level, keeping the stack trace.
 */
package com.zenmetec.core.module.content

import timber.log.Timber

internal object CashbackBalanceLogger : Function1<Throwable, Unit> {
    override operator fun invoke(t: Throwable) {
        Timber.e(t, "Failed to get Cashback Balance")
    }
}
