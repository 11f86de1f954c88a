/*
 * Builds the analytics endpoint URLs for personalisation and item recommendation. Each builder
 * asks the remote config manager for a base URL under a fixed key. When the lookup returns an
 * Error state, it falls back to a built-in default for the environment. A fixed sub-directory is
 * then appended, so the returned string is always non-null.
 */
package com.zenmetec.aiden.base.util

import com.zenmetec.aiden.base.constant.AidenEnvironment
import com.zenmetec.core.util.endWithSlash
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.zenmetec.remoteconfigmanager.constant.RemoteConfigEnv
import com.zenmetec.remoteconfigmanager.state.RemoteConfigState

object AidenUtil {


    const val ANALITYC_DEV_DEFAULT_URL = "http://analytics-dev.example/"

    const val ANALITYC_PROD_DEFAULT_URL = "http://analytics-prod.example/"

    private const val recommendationSubDirectory = "item_reco"
    private const val personalisationSubDirectory = "personalization"

    //analytic v2
    private const val ANALITYC_V2_DEV_DEFAULT_URL =  "https://dev-reco.example/"
    private const val ANALITYC_V2_UAT_DEFAULT_URL =  "https://uat-reco.example/"
    private const val ANALITYC_V2_PROD_DEFAULT_URL =  "https://reco.example/"



    fun getPersonalisationUrl(remoteConfigManager: RemoteConfigManager, env: RemoteConfigEnv): String {
        val result = remoteConfigManager.getEnvironmentDataConfig(String::class, "url_AI", env)
        // Used as an expression, this when must cover every RemoteConfigState case. A successful
        // value goes through endWithSlash before the sub-directory is joined.
        var url = when (result) {
            is RemoteConfigState.Success -> {
                result.data.endWithSlash()
            }
            is RemoteConfigState.Error -> {
                if (env == RemoteConfigEnv.PRODUCTION) {
                    ANALITYC_PROD_DEFAULT_URL
                } else {
                    ANALITYC_DEV_DEFAULT_URL
                }
            }
        }
        // No separator is added here, so each fallback constant ends in "/" to keep the path well
        // formed.
        url += personalisationSubDirectory
        return url
    }

    /**
     * Same flow as the personalisation builder, but it reads key "url_AI_v2" and has a distinct
     * fallback for each of the three environments.
     */
    fun getRecommendationAnalyticUrl(remoteConfigManager: RemoteConfigManager, env: AidenEnvironment): String {

        // Maps each AidenEnvironment value one-to-one onto RemoteConfigEnv. A new enum value will
        // stop this exhaustive when from compiling until it is mapped.
        val rcEnv = when(env){
            AidenEnvironment.DEVELOPMENT -> {
                RemoteConfigEnv.DEVELOPMENT
            }
            AidenEnvironment.PRODUCTION -> {
                RemoteConfigEnv.PRODUCTION
            }
            AidenEnvironment.UAT -> {
                RemoteConfigEnv.UAT
            }
        }



        val result = remoteConfigManager.getEnvironmentDataConfig(String::class, "url_AI_v2", rcEnv)
        var url = when (result) {
            is RemoteConfigState.Success -> {
                result.data.endWithSlash()
            }
            is RemoteConfigState.Error -> {

                when(env){
                    AidenEnvironment.DEVELOPMENT -> {
                        ANALITYC_V2_DEV_DEFAULT_URL
                    }
                    AidenEnvironment.PRODUCTION -> {
                        ANALITYC_V2_PROD_DEFAULT_URL
                    }
                    AidenEnvironment.UAT -> {
                        ANALITYC_V2_UAT_DEFAULT_URL
                    }
                }

            }
        }
        url += recommendationSubDirectory
        return url
    }


}
