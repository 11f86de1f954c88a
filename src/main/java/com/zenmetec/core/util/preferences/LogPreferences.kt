/*
 * Supplies the logging library with app identity and session context through LogPrefs. Each value
 * is read from AppsPreferences at the moment the logger asks, so entries reflect the current
 * merchant, table, terminal and session.
 */
package com.zenmetec.core.util.preferences

import com.zenmetec.log.util.LogPrefs

class LogPreferences(
    private val appsPreferences: AppsPreferences
) : LogPrefs {

    /**
     * The value is converted with toLong to the Long type that LogPrefs declares.
     */
    override val versionCode: Long
        get() = appsPreferences.getAppVersionCode().toLong()

    override val appName: String
        get() = appsPreferences.getAppName()

    override val appId: String
        get() = appsPreferences.getAppId()

    override val versionName: String
        get() = appsPreferences.getAppVersionName()

    override val merchantKey: String
        get() = appsPreferences.merchantKey

    // The session id doubles as the correlation id for log entries.
    override val correlationId: String
        get() = appsPreferences.sessionId

    override val tableNumber: String
        get() = appsPreferences.tableNo

    override val sessionId: String
        get() = appsPreferences.sessionId

    override val terminalId: String
        get() = appsPreferences.terminalId

    /**
     * The merchant name is taken from restaurantName.
     */
    override val merchantName: String
        get() = appsPreferences.restaurantName

    /**
     * The environment value reaches the logger only as its toString form.
     */
    override val appEnvironment: String
        get() = appsPreferences.getAppEnvironment().toString()

    override val brandMerchantKey: String
        get() = appsPreferences.brandMerchantKey
}
