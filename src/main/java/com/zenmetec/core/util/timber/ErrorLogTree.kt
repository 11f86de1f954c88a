/*
 * A Timber tree that passes only error and assert calls on to ZenmetecLog.dataDogError.
 */
package com.zenmetec.core.util.timber

import android.util.Log
import com.zenmetec.log.ZenmetecLog
import timber.log.Timber

/**
 * Sends every Timber error to Datadog through the app logger.
 */
class ErrorLogTree(private val logger: ZenmetecLog) : Timber.Tree() {

    /**
     * Log.ASSERT ranks above Log.ERROR, so asserts pass as well, and every lower priority is
     * dropped.
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.ERROR

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // A missing tag becomes "Timber". With no throwable, a new Exception that carries the
        // message is sent instead.
        logger.dataDogError(tag ?: "Timber", message, t ?: Exception(message))
    }
}
