/*
 * Read-only contract for session, build, terminal, merchant and correlation values;
 * implementations decide where each value comes from.
 */
package com.zenmetec.log.util

interface LogPrefs {
    val sessionId: String
    val appEnvironment: String
    val versionCode: Long
    val versionName: String
    val appId: String
    val appName: String
    val terminalId: String
    val tableNumber: String
    val merchantName: String
    val merchantKey: String
    val brandMerchantKey: String
    val correlationId: String
}
