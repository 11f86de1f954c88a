/*
 * Picks a default base URL for several backends (cloud settings, kiosk API, local service,
 * analytics) from an integer environment code and a boolean that selects between the CMS and ECMS
 * host sets. Each public getter except getAnalytic branches on isEcms to one of two private
 * tables, and each table is a `when` on localEnv with an `else` fallback, so every Int, including
 * negatives and unlisted codes, yields some URL. The object holds no state, so callers may use any
 * getter in any order. Every URL ends in a slash.
 */
package com.zenmetec.settings.data.constant

object DefaultUrl {
    /**
     * Cloud settings hosts for the non-ECMS branch, one per environment.
     */
    private const val CLOUD_SETTING_DEV_DEFAULT_URL = "https://payments.dev.company-dev.example/"
    private const val CLOUD_SETTING_STAG_DEFAULT_URL = "https://payments.stage.company-dev.example/"
    private const val CLOUD_SETTING_UAT_DEFAULT_URL = "https://payments.uat.company-dev.example/"
    private const val CLOUD_SETTING_PROD_DEFAULT_URL = "https://payments.company.example/"

    /**
     * ECMS counterparts of the cloud settings hosts, returned only when isEcms is true.
     */
    private const val CLOUD_SETTING_ECMS_DEV_DEFAULT_URL = "https://emenulocal-ecms.dev.company-dev.example/"
    private const val CLOUD_SETTING_ECMS_STAG_DEFAULT_URL = "https://emenulocal-ecms.stage.company-dev.example/"
    private const val CLOUD_SETTING_ECMS_UAT_DEFAULT_URL = "https://emenulocal-ecms.uat.company-dev.example/"
    private const val CLOUD_SETTING_ECMS_PROD_DEFAULT_URL = "https://emenulocal-ecms.company.example/"

    /**
     * Local service hosts; the ECMS set follows in the next group.
     */
    private const val LOCAL_SERVICE_DEV_DEFAULT_URL = "https://emenulocalservice.dev.company-dev.example/"
    private const val LOCAL_SERVICE_STAG_DEFAULT_URL = "https://emenulocalservice.stage.company-dev.example/"
    private const val LOCAL_SERVICE_UAT_DEFAULT_URL = "https://emenulocalservice.uat.company-dev.example/"
    private const val LOCAL_SERVICE_PROD_DEFAULT_URL = "https://emenulocalservice.company.example/"

    private const val LOCAL_SERVICE_DEV_ECMS_DEFAULT_URL = "https://ecms-gmd.dev.company-dev.example/"
    private const val LOCAL_SERVICE_STAG_ECMS_DEFAULT_URL = "https://ecms-gmd.stage.company-dev.example/"
    private const val LOCAL_SERVICE_UAT_ECMS_DEFAULT_URL = "https://ecms-gmd.uat.company-dev.example/"
    private const val LOCAL_SERVICE_PROD_ECMS_DEFAULT_URL = "https://ecms-gmd.company.example/"

    /**
     * Kiosk API hosts, again split into a plain set and an ECMS set below.
     */
    private const val KIOSK_API_DEV_DEFAULT_URL = "https://api-kiosk.dev.company-dev.example/"
    private const val KIOSK_API_STAG_DEFAULT_URL = "https://api-kiosk.stage.company-dev.example/"
    private const val KIOSK_API_UAT_DEFAULT_URL = "https://api-kiosk.uat.company-dev.example/"
    private const val KIOSK_API_PROD_DEFAULT_URL = "https://api-kiosk.company.example/"

    private const val KIOSK_API_DEV_ECMS_DEFAULT_URL = "https://api-kiosk-ecms.dev.company-dev.example/"
    private const val KIOSK_API_STAG_ECMS_DEFAULT_URL = "https://api-kiosk-ecms.stage.company-dev.example/"
    private const val KIOSK_API_UAT_ECMS_DEFAULT_URL = "https://api-kiosk-ecms.uat.company-dev.example/"
    private const val KIOSK_API_PROD_ECMS_DEFAULT_URL = "https://api-kiosk-ecms.company.example/"

    /**
     * Analytics has only two hosts and no ECMS split, so getAnalytic takes no isEcms argument.
     */
    private const val ANALITYC_DEV_DEFAULT_URL = "http://analyticsapi.company.example/"
    private const val ANALITYC_PROD_DEFAULT_URL = "http://aiden.company.example/"

    /**
     * Public entry point; the boolean only picks which private table runs, and localEnv is passed
     * through untouched.
     */
    fun getCloudSetting(localEnv: Int, isEcms: Boolean, ) : String {
        // A `when` over a Boolean with both true and false branches is exhaustive, so no `else` is
        // needed and the expression always returns a String.
        return when (isEcms) {
            true -> getEcmsCloudSetting(localEnv)
            false -> getCmsCloudSetting(localEnv)
        }
    }

    /**
     * Same dispatch shape as getCloudSetting, routing to the kiosk tables.
     */
    fun getKioskApi(localEnv: Int, isEcms: Boolean) : String {
        return when (isEcms) {
            true -> getEcmsKioskApi(localEnv)
            false -> getCmsKioskApi(localEnv)
        }
    }

    /**
     * Same dispatch shape as getCloudSetting, routing to the local service tables.
     */
    fun getLocalService(localEnv: Int, isEcms: Boolean) : String {
        return when (isEcms) {
            true -> getEcmsLocalService(localEnv)
            false -> getCmsLocalService(localEnv)
        }
    }

    /**
     * Worked cases: localEnv 2 returns the STAG URL, 4 the UAT URL, 3 or 5 the PROD URL, and 0, 1,
     * 7 or -1 fall through to the DEV URL.
     */
    private fun getCmsCloudSetting(localEnv: Int) : String {
        return when(localEnv){
            2 -> CLOUD_SETTING_STAG_DEFAULT_URL
            4 -> CLOUD_SETTING_UAT_DEFAULT_URL
            3, 5 -> CLOUD_SETTING_PROD_DEFAULT_URL
            else -> CLOUD_SETTING_DEV_DEFAULT_URL
        }
    }

    private fun getCmsKioskApi(localEnv: Int) : String {
        return when(localEnv){
            2 -> KIOSK_API_STAG_DEFAULT_URL
            4 -> KIOSK_API_UAT_DEFAULT_URL
            3, 5 -> KIOSK_API_DEV_DEFAULT_URL
            else -> KIOSK_API_PROD_DEFAULT_URL
        }
    }

    private fun getCmsLocalService(localEnv: Int) : String {
        return when(localEnv){
            2 -> LOCAL_SERVICE_STAG_DEFAULT_URL
            4 -> LOCAL_SERVICE_UAT_DEFAULT_URL
            3, 5 -> LOCAL_SERVICE_DEV_DEFAULT_URL
            else -> LOCAL_SERVICE_PROD_DEFAULT_URL
        }
    }

    /**
     * Mirrors getCmsCloudSetting code for code, returning the ECMS hosts instead: 5 gives the ECMS
     * PROD URL, and 9 falls back to the ECMS DEV URL.
     */
    private fun getEcmsCloudSetting(localEnv: Int) : String {
        return when(localEnv){
            2 -> CLOUD_SETTING_ECMS_STAG_DEFAULT_URL
            4 -> CLOUD_SETTING_ECMS_UAT_DEFAULT_URL
            3, 5 -> CLOUD_SETTING_ECMS_PROD_DEFAULT_URL
            else -> CLOUD_SETTING_ECMS_DEV_DEFAULT_URL
        }
    }

    private fun getEcmsKioskApi(localEnv: Int) : String {
        return when(localEnv){
            2 -> KIOSK_API_STAG_ECMS_DEFAULT_URL
            4 -> KIOSK_API_UAT_ECMS_DEFAULT_URL
            3, 5 -> KIOSK_API_DEV_ECMS_DEFAULT_URL
            else -> KIOSK_API_PROD_ECMS_DEFAULT_URL
        }
    }

    private fun getEcmsLocalService(localEnv: Int) : String {
        return when(localEnv){
            2 -> LOCAL_SERVICE_STAG_ECMS_DEFAULT_URL
            4 -> LOCAL_SERVICE_UAT_ECMS_DEFAULT_URL
            3, 5 -> LOCAL_SERVICE_DEV_ECMS_DEFAULT_URL
            else -> LOCAL_SERVICE_PROD_ECMS_DEFAULT_URL
        }
    }

    /**
     * Only code 7 selects the ANALITYC_DEV constant; every other value, including 2, 3, 4 and 5
     * used by the other getters, returns the PROD constant.
     */
    fun getAnalytic(localEnv: Int) : String {
        return when (localEnv) {
            7 -> ANALITYC_DEV_DEFAULT_URL
            else -> ANALITYC_PROD_DEFAULT_URL
        }
    }


}
