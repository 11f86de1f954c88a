package com.zenmetec.core.module.content

import timber.log.Timber

// Logs the final CRM detail error
internal object CrmDetailErrorLogger : Function1<Throwable, Unit> {
    /**
     * Logs the final CRM detail failure with its stack trace.
     */
    override operator fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Error Get crm detail")
    }
}
