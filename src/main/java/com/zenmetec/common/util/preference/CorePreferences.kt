/*
 * Read-only accessors for the app environment, merchant and brand keys, app name, id and version,
 * and an enterprise-merchant flag.
 */
package com.zenmetec.common.util.preference

import com.zenmetec.common.constant.AppEnvironment

interface CorePreferences {
    fun getAppEnvironment(): AppEnvironment
    fun getAppMerchantKey(): String
    fun getAppBrandKey(): String
    fun getAppName(): String
    fun getAppId(): String
    fun getAppVersionName(): String
    fun getAppVersionCode(): Int
    fun isEnterpriseMerchant(): Boolean
}
