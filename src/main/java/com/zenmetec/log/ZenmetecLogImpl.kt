/*
 * Sends app logs to two sinks: a Datadog logger and per-event log files written through the
 * orhanobut Logger. initDataDog must run first. It sets up the Datadog SDK, stores the shared
 * logger and the key-style flag, and until then every dataDog* method throws
 * DatadogUninitializedException. Each Datadog log call puts attributes from LogPrefs, plus the
 * event and level, on the shared logger, sends the message, then strips those attributes in
 * finally. The file methods register one disk adapter per event name and level the first time they
 * are used, then write the message with any data encoded as JSON.
 */
package com.zenmetec.log

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.log.Logger
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.orhanobut.logger.DiskLogAdapter
import com.orhanobut.logger.FormatStrategy
import com.zenmetec.log.constant.AttributeKeyCamelCase
import com.zenmetec.log.constant.AttributeKeySnakeCase
import com.zenmetec.log.file.ZenmetecLogFormatter
import com.zenmetec.log.util.LogCycle
import com.zenmetec.log.util.LogPrefs
import com.zenmetec.log.util.LogType
import com.zenmetec.log.util.exception.DatadogUninitializedException
import com.zenmetec.log.util.toLowerCamelCase
import org.json.JSONObject
import timber.log.Timber

/**
 * Keeps mutable state across calls: the Datadog logger, the key-style flag and two adapter caches.
 * prefs is read again on every Datadog log call, so attributes carry the values current at that
 * moment, not the values at init.
 */
class ZenmetecLogImpl(private val prefs: LogPrefs) : ZenmetecLog {

    /**
     * Stays null until initDataDog runs; the null check on it is the only guard the dataDog*
     * methods use before logging.
     */
    private var datadogLogger: Logger? = null
    /**
     * Decides whether tag, attribute and data keys use the camel-case or snake-case constant sets,
     * and whether caller keys pass through toLowerCamelCase. It defaults to false, so file logging
     * done before initDataDog keeps caller keys unchanged.
     */
    private var isConvertKeyToCamelCase: Boolean = false
    /**
     * Keyed by event name. An entry means a DiskLogAdapter for that event is already added to the
     * global orhanobut Logger, so a later call for the same event does not add a second one.
     */
    private val fileDebugDiskLogAdapterMap = hashMapOf<String, DiskLogAdapter>()
    /**
     * Kept apart from the debug cache, so one event name can own both a debug adapter and an error
     * adapter.
     */
    private val fileErrorDiskLogAdapterMap = hashMapOf<String, DiskLogAdapter>()

    override fun initDataDog(
        context: Context,
        datadogSite: DatadogSite,
        clientToken: String,
        applicationId: String,
        rumEnabled: Boolean,
        isConvertKeyToCamelCase: Boolean
    ) {
        // Stored before any tag is added, so the branch at the tag step and all later key
        // conversions agree on one key style.
        this.isConvertKeyToCamelCase = isConvertKeyToCamelCase
        val environmentName = prefs.appEnvironment
        val viewTrackingStrategy = MixedViewTrackingStrategy(activityLifecycleTrackingEnabled = true)

        // With RUM on, the SDK also tracks activity views, interactions, long tasks and background
        // events; otherwise only logs, traces and crash reports are enabled.
        val configuration = if (rumEnabled) {
            Configuration.Builder(
                logsEnabled = true,
                tracesEnabled = true,
                crashReportsEnabled = true,
                rumEnabled = true
            )
                .useSite(datadogSite)
                .useViewTrackingStrategy(viewTrackingStrategy)
                .trackInteractions()
                .trackLongTasks()
                .trackBackgroundRumEvents(trackBackgroundEvents = true)
                .build()
        } else {
            Configuration.Builder(
                logsEnabled = true,
                tracesEnabled = true,
                crashReportsEnabled = true,
                rumEnabled = false
            )
                .useSite(datadogSite)
                .build()
        }

        // The environment name and variant are read from prefs once here; later changes to them in
        // prefs do not reach the SDK credentials.
        val credentials = Credentials(
            clientToken = clientToken,
            envName = environmentName,
            variant = prefs.appName,
            rumApplicationId = applicationId
        )

        // Consent is granted at init, so the SDK may send data from the start without a separate
        // consent step.
        Datadog.initialize(
            context,
            credentials,
            configuration,
            TrackingConsent.GRANTED
        )

        // The logger also echoes to logcat and bundles logs with the active trace; service and
        // logger name both come from the app name.
        datadogLogger = Logger.Builder()
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(true)
            .setDatadogLogsEnabled(true)
            .setBundleWithTraceEnabled(bundleWithTraceEnabled = true)
            .setServiceName(serviceName = prefs.appName)
            .setLoggerName(name = prefs.appName)
            .build()

        // Tags added here stay on the logger for every later call, unlike the per-call attributes
        // that are cleared after each log.
        if (this.isConvertKeyToCamelCase) {
            datadogLogger?.addTag(AttributeKeyCamelCase.APP_NAME.key, prefs.appName)
            datadogLogger?.addTag(AttributeKeyCamelCase.APP_ID.key, prefs.appId)
        } else {
            datadogLogger?.addTag(AttributeKeySnakeCase.APP_NAME.key, prefs.appName)
            datadogLogger?.addTag(AttributeKeySnakeCase.APP_ID.key, prefs.appId)
        }

        // registerIfAbsent leaves an already registered global monitor in place, so calling init
        // again does not replace it.
        if (rumEnabled) {
            // Enable Global Rum Monitor
            GlobalRum.registerIfAbsent(
                monitor = RumMonitor.Builder()
                    .build()
            )
        }
    }

    /**
     * Throws if initDataDog has not run. The key is converted here and handed, already converted,
     * to removeDataDogTag, which converts it a second time; with the flag off both steps leave the
     * key unchanged.
     */
    override fun addDataDogTag(tagKey: String, value: String) {
        if (datadogLogger == null) {
            throw DatadogUninitializedException()
        } else {
            val key = tagKey.convertToCamelCaseIfEnable()
            removeDataDogTag(key)
            datadogLogger?.addTag(key, value)
        }
    }

    /**
     * Applies the same conversion as addDataDogTag, so a caller can remove a tag with the raw key
     * it used to add it.
     */
    override fun removeDataDogTag(tagKey: String) {
        if (datadogLogger == null) {
            throw DatadogUninitializedException()
        } else {
            val key = tagKey.convertToCamelCaseIfEnable()
            datadogLogger?.removeTag(key)
        }
    }

    /**
     * The uninitialized check throws to the caller, but any exception raised while logging is
     * caught and reported through Timber. The finally block strips the mandatory attributes
     * whether or not logging succeeded, so they do not leak onto later logs of another event or
     * level. Example: event "checkout", data null gives a debug log "message" with type "debug"
     * and group and event both set to "checkout".
     */
    override fun dataDogDebug(
        event: String,
        message: String,
        data: Map<String, Any?>?
    ) {
        if (datadogLogger == null) {
            throw DatadogUninitializedException()
        } else {
            try {
                addMandatoryAttributes(event = event, type = "debug")

                if (data != null) {
                    val auditTrailConvertData = data.convertDataToCamelCaseIfEnable()
                    datadogLogger?.d(
                        message,
                        attributes = auditTrailConvertData
                    )
                } else {
                    datadogLogger?.d(message)
                }
            } catch (e: Exception) {
                Timber.e(e, "Error add datadog debug")
            } finally {
                removeMandatoryAttributes()
            }
        }
    }

    /**
     * Follows the same add, log, strip pattern as dataDogDebug, with the throwable attached to the
     * error entry in both branches.
     */
    override fun dataDogError(event: String, message: String, t: Throwable, data: Map<String, Any?>?) {
        if (datadogLogger == null) {
            throw DatadogUninitializedException()
        } else {
            try {
                addMandatoryAttributes(event = event, type = "error")

                if (data != null) {
                    val auditTrailConvertData = data.convertDataToCamelCaseIfEnable()
                    datadogLogger?.e(
                        message,
                        attributes = auditTrailConvertData,
                        throwable = t
                    )
                } else {
                    datadogLogger?.e(message = message, throwable = t)
                }
            } catch (e: Exception) {
                Timber.e(e, "Error add datadog debug")
            } finally {
                removeMandatoryAttributes()
            }
        }
    }

    /**
     * Takes a non-null Throwable even at info level and always attaches it; otherwise it matches
     * dataDogDebug.
     */
    override fun dataDogInfo(event:String, message: String, t: Throwable, data: Map<String, Any?>?) {
        if (datadogLogger == null) {
            throw DatadogUninitializedException()
        } else {
            try {
                addMandatoryAttributes(event = event, type = "info")

                if (data != null) {
                    val auditTrailConvertData = data.convertDataToCamelCaseIfEnable()
                    datadogLogger?.i(
                        message = message,
                        attributes = auditTrailConvertData,
                        throwable = t
                    )
                } else {
                    datadogLogger?.i(message = message, throwable = t)
                }
            } catch (e: Exception) {
                Timber.e(e, "Error add datadog info")
            } finally {
                removeMandatoryAttributes()
            }
        }
    }

    /**
     * Warning counterpart of dataDogInfo, again always attaching the given throwable.
     */
    override fun dataDogWarning(event:String, message: String, t: Throwable, data: Map<String, Any?>?) {
        if (datadogLogger == null) {
            throw DatadogUninitializedException()
        } else {
            try {
                addMandatoryAttributes(event = event, type = "warning")

                if (data != null) {
                    val auditTrailConvertData = data.convertDataToCamelCaseIfEnable()
                    datadogLogger?.w(
                        message = message,
                        attributes = auditTrailConvertData,
                        throwable = t
                    )
                } else {
                    datadogLogger?.w(message = message, throwable = t)
                }
            } catch (e: Exception) {
                Timber.e(e, "Error add datadog warning")
            } finally {
                removeMandatoryAttributes()
            }
        }
    }

    /**
     * Does not need initDataDog, but key conversion follows the flag set there, which is false
     * until init. The context and logCycle only matter on the first call for an event: later calls
     * reuse the cached adapter and ignore them. Failures are caught and logged through Timber
     * under the "Logger" tag.
     */
    override fun fileLogDebug(
        context: Context,
        event: String,
        message: String,
        data: Map<String, String>?,
        logCycle: LogCycle?
    ) {
        try {
            if (fileDebugDiskLogAdapterMap[event] == null) {
                val formatStrategy: FormatStrategy =
                    ZenmetecLogFormatter(
                        context = context,
                        logType = LogType.DEBUG,
                        groupName = event,
                        cycle = logCycle
                    )
                // The formatter receives the event as its group name, so each event gets its own
                // formatter and adapter.
                val diskLogAdapter: DiskLogAdapter = DiskLogAdapter(formatStrategy)
                fileDebugDiskLogAdapterMap[event] = diskLogAdapter
                // Adapters are added to the global orhanobut Logger and never removed, so the list
                // grows by one for each new event name per level.
                com.orhanobut.logger.Logger.addLogAdapter(diskLogAdapter)
            }
            var logMessage = message
            if (data != null) {
                val convertData = data.convertDataToCamelCaseIfEnable()
                // Example: message "paid" with data {"order_id"="7"} and the flag off gives the
                // text paid >>> {"order_id":"7"}.
                logMessage += " >>> ${JSONObject(convertData)}"
            }
            // The event name is used as the log tag, and no throwable is passed at debug level.
            com.orhanobut.logger.Logger.log(LogType.DEBUG.code, event, logMessage, null)
        } catch (e: Exception) {
            Timber.tag("Logger").e(e, "Error file log debug")
        }
    }

    /**
     * Uses the same lazy adapter setup as fileLogDebug, but with the error cache and
     * LogType.ERROR, so error adapters are kept separate from debug ones.
     */
    override fun fileLogError(
        context: Context,
        event: String,
        message: String,
        throwable: Throwable,
        data: Map<String, String>?,
        logCycle: LogCycle?
    ) {
        try {
            if (fileErrorDiskLogAdapterMap[event] == null) {
                val formatStrategy: FormatStrategy =
                    ZenmetecLogFormatter(
                        context = context,
                        logType = LogType.ERROR,
                        groupName = event,
                        cycle = logCycle
                    )
                val diskLogAdapter: DiskLogAdapter = DiskLogAdapter(formatStrategy)
                fileErrorDiskLogAdapterMap[event] = diskLogAdapter
                com.orhanobut.logger.Logger.addLogAdapter(diskLogAdapter)
            }
            var logMessage = message
            if (data != null) {
                val auditTrailConvertData = data.convertDataToCamelCaseIfEnable()
                logMessage = "${JSONObject(auditTrailConvertData)}"
            }
            // Unlike the debug path, the throwable is passed through to the adapters.
            com.orhanobut.logger.Logger.log(LogType.ERROR.code, event, logMessage, throwable)
        } catch (e: Exception) {
            Timber.tag("Logger").e(e, "Error file error debug")
        }
    }

    /**
     * Clears any leftover attributes first, so a run that skipped its cleanup cannot leave stale
     * values behind. The values are read from prefs at call time, so a changed session id or table
     * number appears on the next log. Group and event both receive the same event string.
     */
    private fun addMandatoryAttributes(event: String, type: String) {
        removeMandatoryAttributes() // make sure previous mandatory attribute is removed

        val environmentName = prefs.appEnvironment

        if (isConvertKeyToCamelCase) {
            datadogLogger?.addAttribute(AttributeKeyCamelCase.MERCHANT_KEY.key, prefs.merchantKey)
            datadogLogger?.addAttribute(AttributeKeyCamelCase.MERCHANT_NAME.key, prefs.merchantName)
            datadogLogger?.addAttribute(AttributeKeyCamelCase.BRAND_MERCHANT_KEY.key, prefs.brandMerchantKey)
            datadogLogger?.addAttribute(AttributeKeyCamelCase.TERMINAL_ID.key, prefs.terminalId)
            datadogLogger?.addAttribute(AttributeKeyCamelCase.VERSION_CODE.key, prefs.versionCode)
            datadogLogger?.addAttribute(AttributeKeyCamelCase.VERSION_NAME.key, prefs.versionName)
            datadogLogger?.addAttribute(AttributeKeyCamelCase.ENVIRONMENT.key, environmentName)
            datadogLogger?.addAttribute(AttributeKeyCamelCase.GROUP.key, event)
            datadogLogger?.addAttribute(AttributeKeyCamelCase.EVENT.key, event)
            datadogLogger?.addAttribute(AttributeKeyCamelCase.TYPE.key, type)
            datadogLogger?.addAttribute(AttributeKeyCamelCase.APP_SESSION_ID.key, prefs.sessionId)
            datadogLogger?.addAttribute(AttributeKeyCamelCase.TABLE_NUMBER.key, prefs.tableNumber)
            datadogLogger?.addAttribute(AttributeKeyCamelCase.CORRELATION_ID.key, prefs.correlationId)
        } else {
            datadogLogger?.addAttribute(key = AttributeKeySnakeCase.MERCHANT_KEY.key, value = prefs.merchantKey)
            datadogLogger?.addAttribute(key = AttributeKeySnakeCase.MERCHANT_NAME.key, value = prefs.merchantName)
            datadogLogger?.addAttribute(key = AttributeKeySnakeCase.BRAND_MERCHANT_KEY.key, value = prefs.brandMerchantKey)
            datadogLogger?.addAttribute(key = AttributeKeySnakeCase.TERMINAL_ID.key, value = prefs.terminalId)
            datadogLogger?.addAttribute(key = AttributeKeySnakeCase.VERSION_CODE.key, value = prefs.versionCode)
            datadogLogger?.addAttribute(key = AttributeKeySnakeCase.VERSION_NAME.key, value = prefs.versionName)
            datadogLogger?.addAttribute(key = AttributeKeySnakeCase.ENVIRONMENT.key, value = environmentName)
            datadogLogger?.addAttribute(key = AttributeKeySnakeCase.GROUP.key, value = event)
            datadogLogger?.addAttribute(key = AttributeKeySnakeCase.EVENT.key, value = event)
            datadogLogger?.addAttribute(key = AttributeKeySnakeCase.TYPE.key, value = type)
            datadogLogger?.addAttribute(key = AttributeKeySnakeCase.APP_SESSION_ID.key, value = prefs.sessionId)
            datadogLogger?.addAttribute(key = AttributeKeySnakeCase.TABLE_NUMBER.key, value = prefs.tableNumber)
        }
        datadogLogger?.addAttribute(key = AttributeKeySnakeCase.CORRELATION_ID.key, value = prefs.correlationId)
    }

    /**
     * Picks the key set from the current flag. The flag only changes in initDataDog, so the keys
     * removed here are the ones addMandatoryAttributes set under the same flag.
     */
    private fun removeMandatoryAttributes() {
        if (isConvertKeyToCamelCase) {
            datadogLogger?.removeAttribute(AttributeKeyCamelCase.MERCHANT_KEY.key)
            datadogLogger?.removeAttribute(AttributeKeyCamelCase.MERCHANT_NAME.key)
            datadogLogger?.removeAttribute(AttributeKeyCamelCase.BRAND_MERCHANT_KEY.key)
            datadogLogger?.removeAttribute(AttributeKeyCamelCase.TERMINAL_ID.key)
            datadogLogger?.removeAttribute(AttributeKeyCamelCase.VERSION_CODE.key)
            datadogLogger?.removeAttribute(AttributeKeyCamelCase.VERSION_NAME.key)
            datadogLogger?.removeAttribute(AttributeKeyCamelCase.ENVIRONMENT.key)
            datadogLogger?.removeAttribute(AttributeKeyCamelCase.GROUP.key)
            datadogLogger?.removeAttribute(AttributeKeyCamelCase.EVENT.key)
            datadogLogger?.removeAttribute(AttributeKeyCamelCase.TYPE.key)
            datadogLogger?.removeAttribute(AttributeKeyCamelCase.APP_SESSION_ID.key)
            datadogLogger?.removeAttribute(AttributeKeyCamelCase.TABLE_NUMBER.key)
            datadogLogger?.removeAttribute(AttributeKeyCamelCase.CORRELATION_ID.key)
        } else {
            datadogLogger?.removeAttribute(key = AttributeKeySnakeCase.MERCHANT_KEY.key)
            datadogLogger?.removeAttribute(key = AttributeKeySnakeCase.MERCHANT_NAME.key)
            datadogLogger?.removeAttribute(key = AttributeKeySnakeCase.BRAND_MERCHANT_KEY.key)
            datadogLogger?.removeAttribute(key = AttributeKeySnakeCase.TERMINAL_ID.key)
            datadogLogger?.removeAttribute(key = AttributeKeySnakeCase.VERSION_CODE.key)
            datadogLogger?.removeAttribute(key = AttributeKeySnakeCase.VERSION_NAME.key)
            datadogLogger?.removeAttribute(key = AttributeKeySnakeCase.ENVIRONMENT.key)
            datadogLogger?.removeAttribute(key = AttributeKeySnakeCase.GROUP.key)
            datadogLogger?.removeAttribute(key = AttributeKeySnakeCase.EVENT.key)
            datadogLogger?.removeAttribute(key = AttributeKeySnakeCase.TYPE.key)
            datadogLogger?.removeAttribute(key = AttributeKeySnakeCase.APP_SESSION_ID.key)
            datadogLogger?.removeAttribute(key = AttributeKeySnakeCase.TABLE_NUMBER.key)
        }

        datadogLogger?.removeAttribute(key = AttributeKeyCamelCase.CORRELATION_ID.key)
    }

    /**
     * When the flag is off, the map is returned as is. When it is on, mapKeys builds a new map; if
     * two keys convert to the same key, the entry that comes later in iteration order wins, so one
     * value is lost.
     */
    private fun <V> Map<String, V>.convertDataToCamelCaseIfEnable(): Map<String, V> {
        return if (isConvertKeyToCamelCase) {
            mapKeys { (key, _) ->
                key.convertToCamelCaseIfEnable()
            }
        } else this
    }

    /**
     * Both tag keys and data-map keys go through this single check, so one flag controls the key
     * style of every caller-supplied key.
     */
    private fun String.convertToCamelCaseIfEnable(): String {
        return if (isConvertKeyToCamelCase) toLowerCamelCase() else this
    }
}
