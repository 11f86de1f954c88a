package com.zenmetec.android.redcat.constant

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.RemoteConfigUrl
import com.zenmetec.core.constant.settingconstants.AppEnvironment

object RedcatUrl {

    /**
     * Always returns a full service discovery endpoint. Example: env 2 gives the stage host plus
     * "api/v1/servicediscovery-kiosk".
     */
    fun getFullUrl(@AppEnvironment env: Int): String {
        // The host per environment from Remote Config (the per-environment JSON of the other base URLs);
        // an absent, unreadable or blank entry falls back to the fixed host below.
        // Service discovery host per app environment; unknown values fall back to production
        val baseUrl = ApiCoreConstant(FirebaseRemoteConfig.getInstance(), Moshi.Builder().build().adapter(RemoteConfigUrl::class.java))
            .getRedcatUrl(env) ?: when (env) {
            // LOCAL and PROD both resolve to the production host.
            AppEnvironment.LOCAL, AppEnvironment.PROD -> "https://api-discovery.example/"
            AppEnvironment.STAGGING -> "https://api-discovery.stage.example/"
            AppEnvironment.DEVELOPMENT -> "https://api-discovery.dev.example/"
            AppEnvironment.UAT -> "https://api-discovery.uat.example/"
            else -> "https://api-discovery.example/"
        }
        // Each base URL ends in a slash, so plain concatenation yields a single separator.
        return baseUrl + "api/v1/servicediscovery-kiosk"
    }
}
