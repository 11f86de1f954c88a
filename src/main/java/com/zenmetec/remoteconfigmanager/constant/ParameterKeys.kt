/*
 * String keys for Firebase Remote Config parameters that callers pass when reading values from the
 * remote config. The keys fall into four groups: feature toggles for the kiosk, URLs for the kiosk
 * API and payment service, URLs for the ECMS variants, and a few standalone URL and module keys.
 * URL_ADYEN and URL_ADYEN_ECMS hold the same string, so reading either returns the same remote
 * value.
 */
package com.zenmetec.remoteconfigmanager.constant

object ParameterKeys {
    const val NEW_SETTINGS_PAGE = "android_kiosk_new_setting_page"
    const val DATABASE_MIGRATION = "android_kiosk_database_migration"
    const val NEW_ORDERING_JOURNEY_HOME = "android_kiosk_new_ordering_journey_home"
    const val APPCONFIG_FIRESTORE_SYNC = "android_kiosk_appconfig_firestore_sync"

    // kiosk api, adyen
    const val URL_KIOSK_API = "url_kiosk_api"
    const val URL_ADYEN = "url_adyen"
    const val URL_CLOUD_SETTING = "url_cloud_setting"
    const val URL_LOCAL_SERVICE = "url_local_service"
    const val URL_ANALYTIC = "url_AI"
    const val URL_ANALYTIC_V2 = "url_AI_v2"

    // ECMS
    const val URL_KIOSK_API_ECMS = "url_kiosk_api_ecms"
    const val URL_ADYEN_ECMS = "url_adyen"
    const val URL_CLOUD_SETTING_ECMS = "url_ecms_cloud_setting"
    const val URL_LOCAL_SERVICE_ECMS = "url_local_service_ecms"
    const val URL_PROMOTION_VOUCHER = "url_promotion_voucher"

    const val URL_KIOSK_TOKEN = "url_kiosk_token"
    const val URL_CUSTOMER_ORDER_INFO = "url_customer_order_info"
    const val NEW_PROMOTION_MODULE = "new_promotion_module"
}
