// Stand-in for the Datadog Android SDK 1.x Logger (com.datadog.android.log), which no registry serves here: keeps the
// tags and attributes the app sets and, when logcat logs are enabled, writes each entry with them to android.util.Log.
// Nothing is uploaded.
package com.datadog.android.log

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

class Logger private constructor(private val name: String, private val logcatLogsEnabled: Boolean) {

    private val tags = ConcurrentHashMap<String, String>()
    private val attributes = ConcurrentHashMap<String, Any>()

    fun d(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.DEBUG, message, throwable, attributes)

    fun i(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.INFO, message, throwable, attributes)

    fun w(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.WARN, message, throwable, attributes)

    fun e(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.ERROR, message, throwable, attributes)

    fun addTag(key: String, value: String) {
        tags[key] = value
    }

    fun removeTag(key: String) {
        tags.remove(key)
    }

    fun addAttribute(key: String, value: Any?) {
        if (value == null) attributes.remove(key) else attributes[key] = value
    }

    fun removeAttribute(key: String) {
        attributes.remove(key)
    }

    private fun log(priority: Int, message: String, throwable: Throwable?, extra: Map<String, Any?>) {
        if (!logcatLogsEnabled) return
        val text = "$message ${this.attributes + extra} tags=$tags" +
            (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: "")
        Log.println(priority, name, text)
    }

    class Builder {
        private var loggerName = "Datadog"
        private var logcatLogsEnabled = false

        /**
         * Ignored here, where the SDK adds network connection details to each log.
         */
        fun setNetworkInfoEnabled(enabled: Boolean): Builder = this

        fun setLogcatLogsEnabled(enabled: Boolean): Builder = apply { logcatLogsEnabled = enabled }

        fun setDatadogLogsEnabled(enabled: Boolean): Builder = this

        /**
         * Ignored here, where the SDK attaches the active trace and span to each log.
         */
        fun setBundleWithTraceEnabled(bundleWithTraceEnabled: Boolean): Builder = this

        /**
         * Ignored here, where the SDK tags each log with this service name.
         */
        fun setServiceName(serviceName: String): Builder = this

        fun setLoggerName(name: String): Builder = apply { loggerName = name }

        fun build(): Logger = Logger(loggerName, logcatLogsEnabled)
    }
}
