/*
 * Logs a failed personalisation load through Timber at error level, with its stack trace.
 */
package com.zenmetec.core.module.content

import timber.log.Timber

internal object PersonalisationErrorLogger : Function1<Throwable, Unit> {
    override operator fun invoke(e: Throwable) {
        Timber.e(e, "Failed to load personalization")
    }
}
