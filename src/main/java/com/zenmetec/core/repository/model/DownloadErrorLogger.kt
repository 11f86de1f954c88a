/*
 * Logs each throwable it receives through Timber as a download error.
 */
package com.zenmetec.core.repository.model

import timber.log.Timber

internal object DownloadErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Error downloading data")
    }
}
