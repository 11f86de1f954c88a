package com.zenmetec.log

import android.content.Context
import com.datadog.android.DatadogSite
import com.zenmetec.log.util.LogCycle

/**
 * A multi-layer logging solution that combines Datadog for remote logging
 * and local file storage.
 */
interface ZenmetecLog {
    /**
     * Initializes the Datadog logging system.
     * @param context The application context.
     * @param site The Datadog site to send logs to.
     * @param clientToken The Datadog client token for authentication.
     * @param environment The application environment.
     * @param logsEnabled Whether Datadog logging should be active.
     * @param tracesEnabled Whether Datadog tracing should be active.
     */
    fun initDataDog(
        context: Context,
        site: DatadogSite,
        clientToken: String,
        environment: String,
        logsEnabled: Boolean,
        tracesEnabled: Boolean = false,
    )

    /**
     * Logs an informational message to Datadog.
     * @param tag The tag or category for the log.
     * @param message The message to log.
     * @param throwable The throwable to include in the log.
     * @param attributes Optional key-value pairs to add as attributes to the Datadog log.
     */
    fun dataDogInfo(
        tag: String,
        message: String,
        throwable: Throwable,
        attributes: Map<String, Any?>? = null,
    )

    /**
     * Logs a debug message to Datadog.
     * @param tag The tag or category for the log.
     * @param message The message to log.
     * @param attributes Optional key-value pairs to add as attributes to the Datadog log.
     */
    fun dataDogDebug(
        tag: String,
        message: String,
        attributes: Map<String, Any?>? = null,
    )

    /**
     * Logs a warning message to Datadog.
     * @param tag The tag or category for the log.
     * @param message The message to log.
     * @param throwable The throwable to include in the log.
     * @param attributes Optional key-value pairs to add as attributes to the Datadog log.
     */
    fun dataDogWarning(
        tag: String,
        message: String,
        throwable: Throwable,
        attributes: Map<String, Any?>? = null,
    )

    /**
     * Logs an error message to Datadog.
     * @param tag The tag or category for the log.
     * @param message The message to log.
     * @param throwable The throwable to include in the log.
     * @param attributes Optional key-value pairs to add as attributes to the Datadog log.
     */
    fun dataDogError(
        tag: String,
        message: String,
        throwable: Throwable,
        attributes: Map<String, Any?>? = null,
    )

    /**
     * Logs a debug message to a local file.
     * @param context The application context.
     * @param tag The tag for the log.
     * @param message The message to write to the file.
     * @param attributes Optional key-value pairs to include in the log entry.
     * @param cycle The log retention cycle for the file.
     */
    fun fileLogDebug(
        context: Context,
        tag: String,
        message: String,
        attributes: Map<String, String>? = null,
        cycle: LogCycle? = LogCycle.DELETE_MONTHLY,
    )

    /**
     * Logs an error message to a local file.
     * @param context The application context.
     * @param tag The tag for the log.
     * @param message The message to write to the file.
     * @param throwable The throwable to include in the log.
     * @param attributes Optional key-value pairs to include in the log entry.
     * @param cycle The log retention cycle for the file.
     */
    fun fileLogError(
        context: Context,
        tag: String,
        message: String,
        throwable: Throwable,
        attributes: Map<String, String>? = null,
        cycle: LogCycle? = LogCycle.DELETE_MONTHLY,
    )

    /**
     * Adds or updates a global tag that will be included in all subsequent Datadog logs.
     * @param key The tag key.
     * @param value The tag value.
     */
    fun addDataDogTag(key: String, value: String)

    /**
     * Removes a global tag from all subsequent Datadog logs.
     * @param key The tag key to remove.
     */
    fun removeDataDogTag(key: String)
}
