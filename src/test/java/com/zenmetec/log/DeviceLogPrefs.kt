/*
 * Fixed LogPrefs values for a demo kiosk K1 of merchant MK-DEMO-0001, so tests can build a
 * ZenmetecLogImpl without the app's preferences.
 */
package com.zenmetec.log

import com.zenmetec.log.util.LogPrefs

/** The log context of the stand-in's kiosk (the app's LogPreferences reads these from AppsPreferences, not yet in the build). */
object DeviceLogPrefs : LogPrefs {
    override val sessionId = "Android-MK-DEMO-0001-K1"
    override val appEnvironment = "Development"
    override val versionCode = 565L
    override val versionName = "3.23.2"
    override val appId = "com.zenmetec.kiosk"
    override val appName = "Android Smart Kiosk"
    override val terminalId = "K1"
    override val tableNumber = ""
    override val merchantName = "Demo"
    override val merchantKey = "MK-DEMO-0001"
    override val brandMerchantKey = "MK-DEMO-0001"
    /**
     * The correlation id reuses the session id, so both fields of every log line carry the same
     * value.
     */
    override val correlationId = sessionId
}
