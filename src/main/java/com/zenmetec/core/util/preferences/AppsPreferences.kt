/*
 * Persists the kiosk's settings, session, customer, printer, payment and bill state in one Android
 * SharedPreferences file. Each value is a typed Kotlin property: the getter reads the current
 * value or a default, and the setter writes through a shared editor and applies it at once. Some
 * getters are derived from other properties rather than stored, such as order type, currency,
 * offline bill and the timeout flag. Object-valued properties round-trip JSON through Moshi or
 * Gson. The same store answers the CorePreferences and PaymentPrefsContract interfaces, mostly by
 * delegating to these properties. saveSettingFromCloud copies a downloaded CloudSetting in, and
 * isNewPromotionApplied combines stored flags with remote-config values into a feature gate.
 */
package com.zenmetec.core.util.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.zenmetec.common.constant.AppEnvironment
import com.zenmetec.common.util.preference.CorePreferences
import com.zenmetec.commons.data.model.entity.tyro.TyroEntity
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.dto.SavedBill
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.CloudSetting
import com.zenmetec.core.repository.entity.CustomerEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.util.extension.formatDate
import com.zenmetec.core.util.extension.toHttpsPrefix
import com.zenmetec.core.util.mapper.mapShowCategoryImageToCategoryImageView
import com.zenmetec.paymentmanager.params.PaymentResponse
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.zenmetec.remoteconfigmanager.state.RemoteConfigState
import com.zenmetec.settings.data.constant.DefaultUrl
import com.zenmetec.settings.data.util.RemoteConfigMapper
import java.util.Date
import timber.log.Timber

/**
 * Wraps the SharedPreferences handed in by the caller; no value is read at construction, so every
 * property reflects the file's contents at the moment it is accessed, including values applied
 * through the same SharedPreferences instance by other code.
 */
class AppsPreferences(sharedPreferences: SharedPreferences) : CorePreferences,
    PaymentPrefsContract {

    /**
     * The app identity values are constants returned as written, not stored settings; setSessionId
     * embeds the version name in the session id and isNewPromotionApplied compares the version
     * code 565 with a remote-config minimum, so changing either constant changes those results.
     */
    override fun getAppId(): String = "com.zenmetec.kiosk"
    override fun getAppVersionName(): String = "3.23.2"
    override fun getAppVersionCode(): Int = 565
    override fun getAppName(): String = "Android Smart Kiosk"

    /**
     * Both keys come straight from the stored properties below, so until a merchant or brand key
     * has been saved these return an empty string.
     */
    override fun getAppMerchantKey(): String = merchantKey
    override fun getAppBrandKey(): String = brandMerchantKey
    /**
     * The environment is rebuilt on each call from the stored environmentMode int, default 0; the
     * same int also selects the remote-config environment in isNewPromotionApplied and the default
     * URLs in saveSettingFromCloud.
     */
    override fun getAppEnvironment(): AppEnvironment =
        AppEnvironment.getAppEnvironmentFromValue(environmentMode)

    /**
     * Every getter reads through pref, so a read sees any value already applied, including one
     * written by a setter a moment earlier.
     */
    private var pref: SharedPreferences = sharedPreferences
    /**
     * One editor is created once and shared by every setter; each setter puts its key and calls
     * apply, which updates the in-memory values at once and writes to disk in the background, so
     * no setter blocks on storage or reports a write failure.
     */
    private var editor: SharedPreferences.Editor = sharedPreferences.edit()

    // True when the url points to one of the known cloud kiosk api hosts or to the remote-config one
    private fun isKioskApiUrlCloud(url: String, remoteConfigServiceUrl: String): Boolean {
        // The check is a substring match, so the url passes if any of the four fixed hosts or the
        // remote-config url appears anywhere in it, for example followed by a path. Its caller
        // here, isNewPromotionApplied, passes the stored serviceUrl and a remote-config url given
        // a trailing slash when the lookup succeeds.
        return url.contains("https://kiosk-api.dev.example/") || url.contains("https://kiosk-api.stage.example/") || url.contains(
            "https://kiosk-api.uat.example/"
        ) || url.contains("https://kiosk-api.example/") || url.contains(remoteConfigServiceUrl)
    }

    /**
     * When no session id has been stored, the getter returns the current date formatted by
     * formatDate without saving it, so two reads before setSessionId may differ if the formatted
     * date has changed between them.
     */
    private var sessionUser: String
        get() = pref.getString(KEY_SESSION_ID, Date().formatDate()) ?: Date().formatDate()
        set(value) {
            editor.putString(KEY_SESSION_ID, value)
            editor.apply()
        }

    /**
     * Read-only to callers; the only way to change the stored id here is setSessionId, which
     * writes through the private sessionUser setter.
     */
    val sessionId: String
        get() = sessionUser

    fun setSessionId() {
        // The id is assembled from live values at call time. With merchantKey M1, no stored
        // terminal id (so terminalId reads K1) and version name 3.23.2, the result is
        // Android-M1-<formatted date>-K1-3.23.2; an empty merchant key leaves a double dash after
        // Android.
        sessionUser =
            "Android-${merchantKey}-${Date().formatDate()}-${terminalId}-${getAppVersionName()}"
    }

    var aiEnabled: Boolean
        get() = pref.getBoolean(KEY_AI_ENABLED, true)
        set(value) {
            editor.putBoolean(KEY_AI_ENABLED, value)
            editor.apply()
        }

    /**
     * Stored as an Int under its own key with default 0; no text url is kept for it in this class,
     * unlike feedbackUrl below. cloudUrl and qrUrl follow the same Int pattern.
     */
    var analyticsUrl: Int
        get() = pref.getInt(KEY_ANALYTICS_URL, 0)
        set(value) {
            editor.putInt(KEY_ANALYTICS_URL, value)
            editor.apply()
        }

    var cloudUrl: Int
        get() = pref.getInt(KEY_CLOUD_SERVER_URL, 0)
        set(value) {
            editor.putInt(KEY_CLOUD_SERVER_URL, value)
            editor.apply()
        }

    /**
     * toString() is applied to the nullable result; when the key is absent getString already
     * returns the empty default, so an unset value reads as an empty string.
     */
    var feedbackUrl: String
        get() = pref.getString(KEY_FEEDBACK_URL, "").toString()
        set(value) {
            editor.putString(KEY_FEEDBACK_URL, value)
            editor.apply()
        }

    var qrUrl: Int
        get() = pref.getInt(KEY_QR_URL, 0)
        set(value) {
            editor.putInt(KEY_QR_URL, value)
            editor.apply()
        }

    /**
     * Both getter and setter normalise to a trailing slash so callers can append a path directly:
     * saving abc stores abc/, saving abc/ stores it unchanged, and saving an empty string stores
     * an empty string rather than a lone slash.
     */
    var localServerUrl: String
        get() {
            val url = pref.getString(KEY_LOCAL_SERVER_URL, "") ?: ""
            // The getter repeats the rule for any value already stored without a trailing slash; a
            // missing or empty value reads as an empty string.
            return if (url.endsWith('/', true)) url else (if (url.isNotEmpty()) "${url}/" else "")
        }
        set(value) {
            val newUrl =
                if (value.endsWith('/', true)) value else (if (value.isNotEmpty()) "${value}/" else "")
            editor.putString(KEY_LOCAL_SERVER_URL, newUrl)
            editor.apply()
        }

    /**
     * Same trailing-slash rule as localServerUrl. isNewPromotionApplied tests this value against
     * the known cloud hosts, and saveSettingFromCloud overwrites it either from the cloud setting
     * or from ApiCoreConstant.
     */
    var serviceUrl: String
        get() {
            val url = pref.getString(KEY_SERVICE_URL, "") ?: ""
            return if (url.endsWith('/', true)) url else (if (url.isNotEmpty()) "${url}/" else "")
        }
        set(value) {
            val newUrl =
                if (value.endsWith('/', true)) value else (if (value.isNotEmpty()) "${value}/" else "")
            editor.putString(KEY_SERVICE_URL, newUrl)
            editor.apply()
        }

    var appLanguage: String
        get() = pref.getString(KEY_APP_LANGUAGE, "en") ?: "en"
        set(value) {
            editor.putString(KEY_APP_LANGUAGE, value)
            editor.apply()
        }

    /**
     * Kept as text with default "0"; nothing in this class parses or compares it.
     */
    var version: String
        get() = pref.getString(KEY_VERSION, "0") ?: "0"
        set(value) {
            editor.putString(KEY_VERSION, value)
            editor.apply()
        }

    var hasData: Boolean
        get() = pref.getBoolean(KEY_HAS_DATA, false)
        set(value) {
            editor.putBoolean(KEY_HAS_DATA, value)
            editor.apply()
        }

    var lastChecked: String
        get() = pref.getString(LAST_CHECKED_UPDATE, "2022-01-01") ?: "2022-01-01"
        set(value) {
            editor.putString(LAST_CHECKED_UPDATE, value)
            editor.apply()
        }

    /**
     * merchantKey feeds getAppMerchantKey and the session id built by setSessionId; changing it
     * does not alter an already stored session id until setSessionId is called again.
     */
    var merchantKey: String
        get() = pref.getString(KEY_MERCHANT_KEY, "") ?: ""
        set(value) {
            editor.putString(KEY_MERCHANT_KEY, value)
            editor.apply()
        }

    var kioskMode: Int
        get() = pref.getInt(KEY_KIOSK_MODE, 1)
        set(value) {
            editor.putInt(KEY_KIOSK_MODE, value)
            editor.apply()
        }

    var menuHeaderId: Int
        get() = pref.getInt(KEY_MENU_HEADER_ID, 0)
        set(value) {
            editor.putInt(KEY_MENU_HEADER_ID, value)
            editor.apply()
        }

    /**
     * resetUserState writes an empty string here, the same as the default.
     */
    var promoId: String
        get() = pref.getString(KEY_PROMO_ID, "") ?: ""
        set(value) {
            editor.putString(KEY_PROMO_ID, value)
            editor.apply()
        }

    var promoTagId: Int
        get() = pref.getInt(KEY_PROMO_TAG_ID, 0)
        set(value) {
            editor.putInt(KEY_PROMO_TAG_ID, value)
            editor.apply()
        }

    var manualPromoEntry: Boolean
        get() = pref.getBoolean(KEY_MANUAL_PROMO_ENTRY, false)
        set(value) {
            editor.putBoolean(KEY_MANUAL_PROMO_ENTRY, value)
            editor.apply()
        }

    var isOnlineMode: Boolean
        get() = pref.getBoolean(KEY_ONLINE_MODE, true)
        set(value) {
            editor.putBoolean(KEY_ONLINE_MODE, value)
            editor.apply()
        }

    var singleRowCustomization: Boolean
        get() = pref.getBoolean(KEY_SINGLE_ROW_CUSTOMIZATION, false)
        set(value) {
            editor.putBoolean(KEY_SINGLE_ROW_CUSTOMIZATION, value)
            editor.apply()
        }

    var hideOrderConfirmText: Boolean
        get() = pref.getBoolean(KEY_HIDE_CONFIRM_ORDER_TEXT, false)
        set(value) {
            editor.putBoolean(KEY_HIDE_CONFIRM_ORDER_TEXT, value)
            editor.apply()
        }

    var showItemCartInReco: Boolean
        get() = pref.getBoolean(KEY_ITEM_CART_RECO, false)
        set(value) {
            editor.putBoolean(KEY_ITEM_CART_RECO, value)
            editor.apply()
        }

    var showMatchPercentage: Boolean
        get() = pref.getBoolean(KEY_MATCH_PERCENTAGE, true)
        set(value) {
            editor.putBoolean(KEY_MATCH_PERCENTAGE, value)
            editor.apply()
        }

    // Reading derives the flag from the configured timeout; writing stores the raw flag
    var enableTimeout: Boolean
        get() = timeoutInSecond > 0
        set(value) {
            // Writing false here does not change what the getter reports; only a timeoutInSecond
            // of 0 or less makes enableTimeout read false, and the value stored under
            // KEY_ENABLE_TIMEOUT is not read by this class.
            editor.putBoolean(KEY_ENABLE_TIMEOUT, value)
            editor.apply()
        }

    /**
     * Default 0, which makes enableTimeout read false; any positive value, such as 30, makes it
     * read true.
     */
    var timeoutInSecond: Int
        get() = pref.getInt(KEY_TIMEOUT_SECOND, 0)
        set(value) {
            editor.putInt(KEY_TIMEOUT_SECOND, value)
            editor.apply()
        }

    var timeoutDialogInSecond: Int
        get() = pref.getInt(KEY_TIMEOUT_DIALOG_SECOND, 5)
        set(value) {
            editor.putInt(KEY_TIMEOUT_DIALOG_SECOND, value)
            editor.apply()
        }

    var brandMerchantKey: String
        get() = pref.getString(KEY_BRAND_MERCHANT_KEY, "") ?: ""
        set(value) {
            editor.putString(KEY_BRAND_MERCHANT_KEY, value)
            editor.apply()
        }

    /**
     * saveSettingFromCloud fills this from the cloud setting's cashback client secret key only
     * when that field is present.
     */
    var clientSecret: String
        get() = pref.getString(KEY_CLIENT_SECRET, "") ?: ""
        set(value) {
            editor.putString(KEY_CLIENT_SECRET, value)
            editor.apply()
        }

    /**
     * Uses a literal key string instead of a companion constant, so the getter and setter must be
     * kept in step by hand; resetUserState clears it to an empty string.
     */
    var customerToken: String
        get() = pref.getString("cashbackCustomerToken", "") ?: ""
        set(value) {
            editor.putString("cashbackCustomerToken", value)
            editor.apply()
        }

    /**
     * Same literal-key pattern as customerToken, but resetUserState leaves this one untouched.
     */
    var merchantToken: String
        get() = pref.getString("cashbackMerchantToken", "") ?: ""
        set(value) {
            editor.putString("cashbackMerchantToken", value)
            editor.apply()
        }

    /**
     * Written by saveSettingFromCloud from isEnableCashback when the cloud sends it.
     */
    var enableCashback: Boolean
        get() = pref.getBoolean(KEY_ENABLE_CASHBACK, false)
        set(value) {
            editor.putBoolean(KEY_ENABLE_CASHBACK, value)
            editor.apply()
        }

    /**
     * resetUserState puts this back to 0, the same value as the default.
     */
    var maxOTO: Int
        get() = pref.getInt(KEY_MAX_OTO, 0)
        set(value) {
            editor.putInt(KEY_MAX_OTO, value)
            editor.apply()
        }

    var minCode: String
        get() = pref.getString(KEY_MIN_CODE, "") ?: ""
        set(value) {
            editor.putString(KEY_MIN_CODE, value)
            editor.apply()
        }

    /**
     * Default 3. The values 1 and 2 override the stored orderType (see its getter), and
     * saveSettingFromCloud replaces this with the cloud dining option converted by toInt. Its key
     * diningOptions is distinct from the dining_options key used by diningOptionsCode.
     */
    var diningOptions: Int
        get() = pref.getInt(KEY_DINING_OPTION, 3)
        set(value) {
            editor.putInt(KEY_DINING_OPTION, value)
            editor.apply()
        }

    var multipleQuantity: Boolean
        get() = pref.getBoolean(KEY_MULTIPLE_QUANTITY, true)
        set(value) {
            editor.putBoolean(KEY_MULTIPLE_QUANTITY, value)
            editor.apply()
        }

    var crmMultiCommitId: String
        get() = pref.getString(KEY_CRM_MULTI_COMMIT_ID, "") ?: ""
        set(value) {
            editor.putString(KEY_CRM_MULTI_COMMIT_ID, value)
            editor.apply()
        }

    var showSkuNameInCustomizationPage: Boolean
        get() = pref.getBoolean(KEY_SKU_IN_CUSTOMIZATION_PAGE, true)
        set(value) {
            editor.putBoolean(KEY_SKU_IN_CUSTOMIZATION_PAGE, value)
            editor.apply()
        }

    var isStandAlone: Boolean
        get() = pref.getBoolean(KEY_IS_STANDALONE, true)
        set(value) {
            editor.putBoolean(KEY_IS_STANDALONE, value)
            editor.apply()
        }

    var performReset: Boolean
        get() = pref.getBoolean(KEY_PERFORM_RESET, false)
        set(value) {
            editor.putBoolean(KEY_PERFORM_RESET, value)
            editor.apply()
        }

    var resetFromCloud: Boolean
        get() = pref.getBoolean(KEY_RESET_FROM_CLOUD, false)
        set(value) {
            editor.putBoolean(KEY_RESET_FROM_CLOUD, value)
            editor.apply()
        }

    var customerCountryCodePhone: Int
        get() = pref.getInt(KEY_CUSTOMER_PHONE_COUNTRY_CODE, 65)
        set(value) {
            editor.putInt(KEY_CUSTOMER_PHONE_COUNTRY_CODE, value)
            editor.apply()
        }

    var customerPhone: String
        get() = pref.getString(KEY_CUSTOMER_PHONE_NUMBER, "") ?: ""
        set(value) {
            editor.putString(KEY_CUSTOMER_PHONE_NUMBER, value)
            editor.apply()
        }

    var customerFirstName: String
        get() = pref.getString(KEY_CUSTOMER_FIRST_NAME, "") ?: ""
        set(value) {
            editor.putString(KEY_CUSTOMER_FIRST_NAME, value)
            editor.apply()
        }

    var customerLastName: String
        get() = pref.getString(KEY_CUSTOMER_LAST_NAME, "") ?: ""
        set(value) {
            editor.putString(KEY_CUSTOMER_LAST_NAME, value)
            editor.apply()
        }

    var customerEmail: String
        get() = pref.getString(KEY_CUSTOMER_EMAIL, "") ?: ""
        set(value) {
            editor.putString(KEY_CUSTOMER_EMAIL, value)
            editor.apply()
        }

    var customerAddress: String
        get() = pref.getString(KEY_CUSTOMER_ADDRESS, "") ?: ""
        set(value) {
            editor.putString(KEY_CUSTOMER_ADDRESS, value)
            editor.apply()
        }

    var customerBusinessStyle: String
        get() = pref.getString(KEY_CUSTOMER_BUSINESS_STYLE, "") ?: ""
        set(value) {
            editor.putString(KEY_CUSTOMER_BUSINESS_STYLE, value)
            editor.apply()
        }

    var customerNewFirstName: String
        get() = pref.getString(KEY_CUSTOMER_NEW_FIRST_NAME, "") ?: ""
        set(value) {
            editor.putString(KEY_CUSTOMER_NEW_FIRST_NAME, value)
            editor.apply()
        }

    var customerNewLastName: String
        get() = pref.getString(KEY_CUSTOMER_NEW_LAST_NAME, "") ?: ""
        set(value) {
            editor.putString(KEY_CUSTOMER_NEW_LAST_NAME, value)
            editor.apply()
        }

    var customerTin: String
        get() = pref.getString(KEY_CUSTOMER_TIN, "") ?: ""
        set(value) {
            editor.putString(KEY_CUSTOMER_TIN, value)
            editor.apply()
        }

    /**
     * Default -1 marks no stored customer; resetUserState writes -1 back, so after a reset the
     * value matches a fresh install.
     */
    var customerId: Int
        get() = pref.getInt(KEY_CUSTOMER_ID, -1)
        set(value) {
            editor.putInt(KEY_CUSTOMER_ID, value)
            editor.apply()
        }

    /**
     * Builds a fresh CustomerEntity on each read from the stored customer fields; nothing is
     * written back, so changes made to the returned object are not saved.
     */
    val customerLogin: CustomerEntity
        get() {
            val entity = CustomerEntity()
            entity.id = customerId
            entity.phone = customerPhone
            entity.email = customerEmail
            // The single stored phone fills both phone and phoneNumber.
            entity.phoneNumber = customerPhone
            entity.firstName = customerFirstName
            // The new-name fields are filled from the current first and last names, not from
            // customerNewFirstName or customerNewLastName.
            entity.newFirstName = customerFirstName
            entity.lastName = customerLastName
            entity.newLastName = customerLastName
            return entity
        }

    var askCustomerName: Boolean
        get() = pref.getBoolean(KEY_ASK_CUSTOMER_NAME, false)
        set(value) {
            editor.putBoolean(KEY_ASK_CUSTOMER_NAME, value)
            editor.apply()
        }

    /**
     * saveSettingFromCloud sets this to 3 when the cloud marks the buzzer number as manual and to
     * 0 otherwise; other values come only from other callers.
     */
    var buzzerNumberOption: Int
        get() = pref.getInt(KEY_BUZZER_NUMBER_OPTION, 0)
        set(value) {
            editor.putInt(KEY_BUZZER_NUMBER_OPTION, value)
            editor.apply()
        }

    /**
     * Default "0" when the key is absent, but resetUserState writes an empty string, so after a
     * reset this reads "" rather than "0".
     */
    var buzzerNumber: String
        get() = pref.getString(KEY_BUZZER_NUMBER, "0") ?: "0"
        set(value) {
            editor.putString(KEY_BUZZER_NUMBER, value)
            editor.apply()
        }

    var restaurantName: String
        get() = pref.getString(KEY_RESTAURANT_NAME, "") ?: ""
        set(value) {
            editor.putString(KEY_RESTAURANT_NAME, value)
            editor.apply()
        }

    var qrHeaderText: String
        get() = pref.getString(KEY_QR_HEADER_TEXT, "") ?: ""
        set(value) {
            editor.putString(KEY_QR_HEADER_TEXT, value)
            editor.apply()
        }

    var qrBodyText: String
        get() = pref.getString(KEY_QR_BODY_TEXT, "") ?: ""
        set(value) {
            editor.putString(KEY_QR_BODY_TEXT, value)
            editor.apply()
        }

    var qrFooterText: String
        get() = pref.getString(KEY_QR_FOOTER_TEXT, "") ?: ""
        set(value) {
            editor.putString(KEY_QR_FOOTER_TEXT, value)
            editor.apply()
        }

    var qrScanForCrm: Boolean
        get() = pref.getBoolean(KEY_QR_SCAN_FOR_CRM, false)
        set(value) {
            editor.putBoolean(KEY_QR_SCAN_FOR_CRM, value)
            editor.apply()
        }

    var clickSendUsername: String
        get() = pref.getString(KEY_CLICK_SEND_USERNAME, "") ?: ""
        set(value) {
            editor.putString(KEY_CLICK_SEND_USERNAME, value)
            editor.apply()
        }

    var clickSendClientKey: String
        get() = pref.getString(KEY_CLICK_SEND_CLIENT_KEY, "") ?: ""
        set(value) {
            editor.putString(KEY_CLICK_SEND_CLIENT_KEY, value)
            editor.apply()
        }

    var restaurantId: Int
        get() = pref.getInt(KEY_RESTAURANT_ID, 0)
        set(value) {
            editor.putInt(KEY_RESTAURANT_ID, value)
            editor.apply()
        }

    /**
     * Kept as Moshi JSON text; a new Moshi instance and adapter are built on every read and write.
     */
    var lastSavedBill: SavedBill?
        get() {
            // A missing key and an empty stored string both mean no bill, and the getter returns
            // null without calling Moshi.
            val json = pref.getString(KEY_LAST_BILL, null) ?: ""
            return if (json.isNotEmpty()) {
                // fromJson returns null for the JSON literal null, and Moshi throws on text it
                // cannot parse; this getter does not catch that.
                Moshi.Builder().build().adapter(SavedBill::class.java).fromJson(json)
            } else
                null
        }
        set(value) {
            // Assigning null stores an empty string instead of removing the key, which the getter
            // then reads back as null.
            editor.putString(
                KEY_LAST_BILL,
                value?.let { Moshi.Builder().build().adapter(SavedBill::class.java).toJson(it) }
                    ?: "")
            editor.apply()
        }

    var isKitchenPrinterSameAsReceiptPrinter: Boolean
        get() = pref.getBoolean(KEY_IS_KITCHEN_PRINTER_SAME_AS_RECEIPT_PRINTER, false)
        set(value) {
            editor.putBoolean(KEY_IS_KITCHEN_PRINTER_SAME_AS_RECEIPT_PRINTER, value)
            editor.apply()
        }

    var officialReceipt: Boolean
        get() = pref.getBoolean(KEY_OFFICIAL_RECEIPT, false)
        set(value) {
            editor.putBoolean(KEY_OFFICIAL_RECEIPT, value)
            editor.apply()
        }

    var givePaymentReceiptToCashier: Boolean
        get() = pref.getBoolean(KEY_GIVE_PAYMENT_RECEIPT_TO_CASHIER, false)
        set(value) {
            editor.putBoolean(KEY_GIVE_PAYMENT_RECEIPT_TO_CASHIER, value)
            editor.apply()
        }

    var qrPaymentOnly: Boolean
        get() = pref.getBoolean(KEY_QR_ONLY_PAYMENT, false)
        set(value) {
            editor.putBoolean(KEY_QR_ONLY_PAYMENT, value)
            editor.apply()
        }

    var enableOrderHistoryManagement: Boolean
        get() = pref.getBoolean(KEY_ORDER_HISTORY_ENABLE, false)
        set(value) {
            editor.putBoolean(KEY_ORDER_HISTORY_ENABLE, value)
            editor.apply()
        }

    var orderHistoryClearType: Int
        get() = pref.getInt(KEY_ORDER_HISTORY_CLEAR_TYPE, 0)
        set(value) {
            editor.putInt(KEY_ORDER_HISTORY_CLEAR_TYPE, value)
            editor.apply()
        }

    var lastSyncOrderHistory: String
        get() = pref.getString(KEY_ORDER_HISTORY_LAST_CHECKED, "") ?: ""
        set(value) {
            editor.putString(KEY_ORDER_HISTORY_LAST_CHECKED, value)
            editor.apply()
        }

    var masterDataLogEnabled: Boolean
        get() = pref.getBoolean(KEY_MASTERDATA_LOG_ENABLED, false)
        set(value) {
            editor.putBoolean(KEY_MASTERDATA_LOG_ENABLED, value)
            editor.apply()
        }

    /**
     * Default is the text "-1" when no table number is stored.
     */
    var tableNo: String
        get() = pref.getString(KEY_TABLE_NO, "-1") ?: "-1"
        set(value) {
            editor.putString(KEY_TABLE_NO, value)
            editor.apply()
        }

    var pax: Int
        get() = pref.getInt(KEY_PAX, 1)
        set(value) {
            editor.putInt(KEY_PAX, value)
            editor.apply()
        }

    /**
     * Falls back to K1 both when the key is absent and when an empty string was stored, so the
     * session id built by setSessionId always has a non-empty terminal part.
     */
    var terminalId: String
        get() {
            val id = pref.getString(KEY_TERMINAL_ID, "K1") ?: "K1"
            if (id.isEmpty()) return "K1"
            return id
        }
        set(value) {
            editor.putString(KEY_TERMINAL_ID, value)
            editor.apply()
        }

    var printerReceiptCopyMode: Int
        get() = pref.getInt(KEY_PRINTER_RECEIPT_COPY_MODE, 0)
        set(value) {
            editor.putInt(KEY_PRINTER_RECEIPT_COPY_MODE, value)
            editor.apply()
        }

    var printerQueueNumberLabel: Boolean
        get() = pref.getBoolean(KEY_PRINTER_QUEUE_NUMBER_LABEL, false)
        set(value) {
            editor.putBoolean(KEY_PRINTER_QUEUE_NUMBER_LABEL, value)
            editor.apply()
        }

    var printerSetting: Int
        get() = pref.getInt(KEY_PRINTER_SETTING, 0)
        set(value) {
            editor.putInt(KEY_PRINTER_SETTING, value)
            editor.apply()
        }

    var printerKitchenSetting: Int
        get() = pref.getInt(KEY_PRINTER_KITCHEN_SETTING, 0)
        set(value) {
            editor.putInt(KEY_PRINTER_KITCHEN_SETTING, value)
            editor.apply()
        }

    var printerTarget: String
        get() = pref.getString(KEY_PRINTER_TARGET, "") ?: ""
        set(value) {
            editor.putString(KEY_PRINTER_TARGET, value)
            editor.apply()
        }

    var printerKitchenTarget: String
        get() = pref.getString(KEY_PRINTER_KITCHEN_TARGET, "") ?: ""
        set(value) {
            editor.putString(KEY_PRINTER_KITCHEN_TARGET, value)
            editor.apply()
        }

    var printerConsoleIntegration: Boolean
        get() = pref.getBoolean(KEY_PRINTER_CONSOLE_INTEGRATION, false)
        set(value) {
            editor.putBoolean(KEY_PRINTER_CONSOLE_INTEGRATION, value)
            editor.apply()
        }

    var printerConnectionTypeCode: String
        get() = pref.getString(KEY_RECEPT_PRINTER_CONNECTIONTYPE, "") ?: ""
        set(value) {
            // Each write is logged at debug level through Timber before being stored; the kitchen
            // equivalent below is not logged.
            Timber.d("ConnectionTypePrinter $value")
            editor.putString(KEY_RECEPT_PRINTER_CONNECTIONTYPE, value)
            editor.apply()
        }

    var kitchenPrinterConnectionTypeCode: String
        get() = pref.getString(KEY_PRINTER_KITCHEN_CONNECTION_TYPE_CODE, "") ?: ""
        set(value) {
            editor.putString(KEY_PRINTER_KITCHEN_CONNECTION_TYPE_CODE, value)
            editor.apply()
        }

    var receiptPrinter: String
        get() = pref.getString(KEY_RECEIPT_PRINTER, "") ?: ""
        set(value) {
            editor.putString(KEY_RECEIPT_PRINTER, value)
            editor.apply()
        }

    var kitchenPrinter: String
        get() = pref.getString(KEY_KITCHEN_PRINTER, "") ?: ""
        set(value) {
            editor.putString(KEY_KITCHEN_PRINTER, value)
            editor.apply()
        }

    var isCloudPayment: Boolean
        get() = pref.getBoolean(KEY_PAYMENT_CLOUD, false)
        set(value) {
            editor.putBoolean(KEY_PAYMENT_CLOUD, value)
            editor.apply()
        }

    /**
     * Combined with appMode in the isOfflineBill getter: legacy mode makes bills offline only when
     * appMode equals the EMENU preference code.
     */
    var enabledeMenuLegacyMode: Boolean
        get() = pref.getBoolean(KEY_EMENU_LEGACY_MODE, false)
        set(value) {
            editor.putBoolean(KEY_EMENU_LEGACY_MODE, value)
            editor.apply()
        }

    /**
     * Filled by saveSettingFromCloud from memberLoginWebUrl when the cloud sends it.
     */
    var membershipUrl: String
        get() = pref.getString(KEY_MEMBERSHIP_URL, "").toString()
        set(value) {
            editor.putString(KEY_MEMBERSHIP_URL, value)
            editor.apply()
        }

    var paymentMappingAssoc: Boolean
        get() = pref.getBoolean(KEY_PAYMENT_MANAGER_MAPPING_ASSOC, true)
        set(value) {
            editor.putBoolean(KEY_PAYMENT_MANAGER_MAPPING_ASSOC, value)
            editor.apply()
        }

    var paymentManagerIp: String
        get() = pref.getString(KEY_PAYMENT_MANAGER_IP, "") ?: ""
        set(value) {
            editor.putString(KEY_PAYMENT_MANAGER_IP, value)
            editor.apply()
        }

    var paymentManagerPort: String
        get() = pref.getString(KEY_PAYMENT_MANAGER_PORT, "") ?: ""
        set(value) {
            editor.putString(KEY_PAYMENT_MANAGER_PORT, value)
            editor.apply()
        }

    var paymentManagerTimeout: Long
        get() = pref.getLong(KEY_PAYMENT_MANAGER_TIMEOUT, 90L)
        set(value) {
            editor.putLong(KEY_PAYMENT_MANAGER_TIMEOUT, value)
            editor.apply()
        }

    var maxAmountTransaction: Long
        get() = pref.getLong(KEY_PAYMENT_MAX_AMOUNT, 0L)
        set(value) {
            editor.putLong(KEY_PAYMENT_MAX_AMOUNT, value)
            editor.apply()
        }

    var eReceipt: Int
        get() = pref.getInt(KEY_ERECEIPT, 0)
        set(value) {
            editor.putInt(KEY_ERECEIPT, value)
            editor.apply()
        }

    var isQRFeedbackEnable: Boolean
        get() = pref.getBoolean(KEY_IS_QR_FEEDBACK_ENABLE, false)
        set(value) {
            editor.putBoolean(KEY_IS_QR_FEEDBACK_ENABLE, value)
            editor.apply()
        }

    var lastEODCheck: String
        get() = pref.getString(KEY_EOD_LAST_CHECKED, "") ?: ""
        set(value) {
            editor.putString(KEY_EOD_LAST_CHECKED, value)
            editor.apply()
        }

    var lastSettlementCheck: String
        get() = pref.getString(KEY_SETTLEMENT_LAST_CHECKED, "") ?: ""
        set(value) {
            editor.putString(KEY_SETTLEMENT_LAST_CHECKED, value)
            editor.apply()
        }

    var countryId: Int
        get() = pref.getInt(KEY_COUNTRY_ID, 0)
        set(value) {
            editor.putInt(KEY_COUNTRY_ID, value)
            editor.apply()
        }

    /**
     * Derived on every read from countryId and never stored. Ids 1 to 8 map to the listed codes;
     * countryId 4 gives AUD, while 0 (the default), a negative id or any id above 8 gives SGD.
     */
    val currencyCode: String
        get() = when (countryId) {
            1 -> "THB"
            2 -> "MYR"
            3 -> "IDR"
            4 -> "AUD"
            5 -> "PHP"
            6 -> "BND"
            7 -> "NZD"
            8 -> "GBP"
            else -> "SGD"
        }

    /**
     * currentRecommendationCap is the working value and recommendationCap the configured one; both
     * default to 2, and resetRecommendationCap copies the configured value over the working one.
     */
    var currentRecommendationCap: Int
        get() = pref.getInt(KEY_C_RECOMMENDATION_CAP, 2)
        set(value) {
            editor.putInt(KEY_C_RECOMMENDATION_CAP, value)
            editor.apply()
        }

    var recommendationCap: Int
        get() = pref.getInt(KEY_RECOMMENDATION_CAP, 2)
        set(value) {
            editor.putInt(KEY_RECOMMENDATION_CAP, value)
            editor.apply()
        }

    var recommendationMode: Int
        get() = pref.getInt(KEY_RECOMMENDATION_MODE, 1)
        set(value) {
            editor.putInt(KEY_RECOMMENDATION_MODE, value)
            editor.apply()
        }

    var eMemnuQrIdentifier: String
        get() = pref.getString(KEY_QR_EMENU_IDENTIFIER, "").toString()
        set(value) {
            editor.putString(KEY_QR_EMENU_IDENTIFIER, value)
            editor.apply()
        }

    var qrDemo: Boolean
        get() = pref.getBoolean(KEY_QR_DEMO, false)
        set(value) {
            editor.putBoolean(KEY_QR_DEMO, value)
            editor.apply()
        }

    /**
     * Either this flag alone or EMENU legacy mode makes isOfflineBill read true.
     */
    var isOracleMode: Boolean
        get() = pref.getBoolean(KEY_ORACLE_MODE, false)
        set(value) {
            editor.putBoolean(KEY_ORACLE_MODE, value)
            editor.apply()
        }

    var oracleStoreId: Int
        get() = pref.getInt(KEY_ORACLE_STORE_ID, 0)
        set(value) {
            editor.putInt(KEY_ORACLE_STORE_ID, value)
            editor.apply()
        }

    /**
     * Stored under a literal key rather than a companion constant; the usbDevice override below
     * reads and writes this same property.
     */
    var usbPaymentDevice: String
        get() = pref.getString("usbPaymentDevice", "") ?: ""
        set(value) {
            editor.putString("usbPaymentDevice", value)
            editor.apply()
        }

    /**
     * These PaymentPrefsContract properties read and write the same stored values as the properties
     * above them, so both paths see the same data.
     */
    override var usbDevice: String
        get() = usbPaymentDevice
        set(deviceName) {
            // Assigning through the interface calls the usbPaymentDevice setter, so the value is
            // applied to storage at once.
            usbPaymentDevice = deviceName
        }

    var paymentNetsLastSequence: String
        get() = pref.getString("paymentNetsLastSequence", "") ?: ""
        set(value) {
            editor.putString("paymentNetsLastSequence", value)
            editor.apply()
        }

    override var netsLastSequenceNumber: String
        get() = paymentNetsLastSequence
        set(hexString) {
            // The value is stored verbatim as text; nothing here checks or converts its hex form.
            this.paymentNetsLastSequence = hexString
        }

    var paymentRefNo: String
        get() = pref.getString("paymentRefNo", "") ?: ""
        set(value) {
            editor.putString("paymentRefNo", value)
            editor.apply()
        }

    override var refNo: String
        get() = paymentRefNo
        set(refNo) {
            // Delegates to paymentRefNo, whose key is the literal string paymentRefNo.
            paymentRefNo = refNo
        }

    var paymentBank: Int
        get() = pref.getInt(KEY_PAYMENT_BANK, 0)
        set(value) {
            editor.putInt(KEY_PAYMENT_BANK, value)
            editor.apply()
        }

    /**
     * Default is the text "0" when no id is stored.
     */
    var plasticBagId: String
        get() = pref.getString(KEY_PLASTIC_BAG_ID, "0") ?: "0"
        set(value) {
            editor.putString(KEY_PLASTIC_BAG_ID, value)
            editor.apply()
        }

    var embeddedPaymentManager: Boolean
        get() = pref.getBoolean(KEY_EMBEDDED_PAYMENT_MANAGER, false)
        set(value) {
            editor.putBoolean(KEY_EMBEDDED_PAYMENT_MANAGER, value)
            editor.apply()
        }

    /**
     * When no view mode has been saved, the default is computed from the stored showCategoryImage
     * flag by mapShowCategoryImageToCategoryImageView, so changing showCategoryImage changes this
     * value until an explicit view mode is written. After that, the flag no longer affects it.
     */
    var categoryViewMode: Int
        get() = pref.getInt(KEY_CATEGORY_VIEW_MODE, mapShowCategoryImageToCategoryImageView(showCategoryImage))
        set(value) {
            editor.putInt(KEY_CATEGORY_VIEW_MODE, value)
            editor.apply()
        }

    var showCategoryImage: Boolean
        get() = pref.getBoolean(KEY_CATEGORY_IMAGE, false)
        set(value) {
            editor.putBoolean(KEY_CATEGORY_IMAGE, value)
            editor.apply()
        }

    var showRestaurantImageInHomePage: Boolean
        get() = pref.getBoolean(KEY_RESTAURANT_IMAGE_HOME, true)
        set(value) {
            editor.putBoolean(KEY_RESTAURANT_IMAGE_HOME, value)
            editor.apply()
        }

    var snCode: String
        get() = pref.getString(KEY_SN_CODE, "") ?: ""
        set(value) {
            editor.putString(KEY_SN_CODE, value)
            editor.apply()
        }

    var hidePopularTags: Boolean
        get() = pref.getBoolean(KEY_HIDE_POPULAR_SEARCH_TAGS, false)
        set(value) {
            editor.putBoolean(KEY_HIDE_POPULAR_SEARCH_TAGS, value)
            editor.apply()
        }

    var hideLanguageSearchInHome: Boolean
        get() = pref.getBoolean(KEY_HIDE_LANGUAGE_SEARCH_IN_HOME, false)
        set(value) {
            editor.putBoolean(KEY_HIDE_LANGUAGE_SEARCH_IN_HOME, value)
            editor.apply()
        }

    var hideEMenuCallService: Boolean
        get() = pref.getBoolean(KEY_HIDE_EMENU_CALLSERVICE, false)
        set(value) {
            editor.putBoolean(KEY_HIDE_EMENU_CALLSERVICE, value)
            editor.apply()
        }

    var hideEMenuFeedback: Boolean
        get() = pref.getBoolean(KEY_HIDE_EMENU_FEEDBACK, false)
        set(value) {
            editor.putBoolean(KEY_HIDE_EMENU_FEEDBACK, value)
            editor.apply()
        }

    var hideEMenuHome: Boolean
        get() = pref.getBoolean(KEY_HIDE_EMENU_HOME, false)
        set(value) {
            editor.putBoolean(KEY_HIDE_EMENU_HOME, value)
            editor.apply()
        }

    var hideEMenuMembership: Boolean
        get() = pref.getBoolean(KEY_HIDE_EMENU_MEMBERSHIP, false)
        set(value) {
            editor.putBoolean(KEY_HIDE_EMENU_MEMBERSHIP, value)
            editor.apply()
        }

    var hideEMenuMenuShare: Boolean
        get() = pref.getBoolean(KEY_HIDE_EMENU_MENUSHARE, false)
        set(value) {
            editor.putBoolean(KEY_HIDE_EMENU_MENUSHARE, value)
            editor.apply()
        }

    var hideEMenuViewBill: Boolean
        get() = pref.getBoolean(KEY_HIDE_EMENU_VIEWBILL, false)
        set(value) {
            editor.putBoolean(KEY_HIDE_EMENU_VIEWBILL, value)
            editor.apply()
        }

    var eCmsMerchant: Boolean
        get() = pref.getBoolean(KEY_ECMS_MERCHANT, false)
        set(value) {
            editor.putBoolean(KEY_ECMS_MERCHANT, value)
            editor.apply()
        }

    /**
     * The enterprise check returns the stored eCmsMerchant flag, which also gates
     * isNewPromotionApplied and chooses the default URLs in saveSettingFromCloud.
     */
    override fun isEnterpriseMerchant(): Boolean = eCmsMerchant

    var hidePoweredbyZenmetecImage: Boolean
        get() = pref.getBoolean(KEY_POWERED_BY_ZENMETEC_IMAGE, false)
        set(value) {
            editor.putBoolean(KEY_POWERED_BY_ZENMETEC_IMAGE, value)
            editor.apply()
        }

    var syncWithFirestore: Boolean
        get() = pref.getBoolean(KEY_SYNC_WITH_FIRESTORE, false)
        set(value) {
            editor.putBoolean(KEY_SYNC_WITH_FIRESTORE, value)
            editor.apply()
        }

    var defaultOrderTypeId: Boolean
        get() = pref.getBoolean(KEY_DEFAULT_ORDER_TYPE_ID, true)
        set(value) {
            editor.putBoolean(KEY_DEFAULT_ORDER_TYPE_ID, value)
            editor.apply()
        }

    var sendAnalyticsData: Boolean
        get() = pref.getBoolean(KEY_SEND_ANALYTICS_DATA, true)
        set(value) {
            editor.putBoolean(KEY_SEND_ANALYTICS_DATA, value)
            editor.apply()
        }

    var txnSessionId: String
        get() = pref.getString(KEY_TXN_SESSION_ID, "") ?: ""
        set(value) {
            editor.putString(KEY_TXN_SESSION_ID, value)
            editor.apply()
        }

    /**
     * Default is the text "-1" when no session is stored.
     */
    var sessionIdEmenu: String
        get() = pref.getString(KEY_SESSION_EMENU, "-1") ?: "-1"
        set(value) {
            editor.putString(KEY_SESSION_EMENU, value)
            editor.apply()
        }

    /**
     * Separate from diningOptions: it has a different key and a default of -1.
     */
    var diningOptionsCode: Int
        get() = pref.getInt(KEY_DINING_OPTION_CODE, -1)
        set(value) {
            editor.putInt(KEY_DINING_OPTION_CODE, value)
            editor.apply()
        }

    var paymentBankCode: String
        get() = pref.getString(KEY_PAYMENT_BANK_CODE, "") ?: ""
        set(value) {
            editor.putString(KEY_PAYMENT_BANK_CODE, value)
            editor.apply()
        }

    var countryCode: String
        get() = pref.getString(KEY_COUNTRY_CODE, "") ?: ""
        set(value) {
            editor.putString(KEY_COUNTRY_CODE, value)
            editor.apply()
        }

    /**
     * Stored as a Float although typed Double?. The getter widens the float, so 0.1 saved here
     * reads back as 0.10000000149011612. It reads 0.0 rather than null when nothing is stored, and
     * assigning null stores 0.
     */
    var lastPaymentAmount: Double?
        get() = pref.getFloat(KEY_LAST_AMOUNT_TRANSACTION, 0F).toDouble()
        set(value) {
            editor.putFloat(KEY_LAST_AMOUNT_TRANSACTION, (value ?: 0.0).toFloat())
            editor.apply()
        }

    var lastSuccessPaymentAmountCashless: Double?
        get() = pref.getString(KEY_LAST_AMOUNT_SUCCESS_TRANSACTION, "-1.0")?.toDouble()
        set(value) {
            editor.putString(KEY_LAST_AMOUNT_SUCCESS_TRANSACTION, value?.toString() ?: "-1.0")
            editor.apply()
        }

    /**
     * Gson JSON text with a new Gson per access. Assigning null stores the text null, which Gson
     * parses back to null; a missing or empty key also reads as null without parsing.
     */
    var lastPaymentMethod: PaymentMethodEntity?
        get() {
            val values = pref.getString(KEY_LAST_PAYMENT_METHOD, null) ?: ""
            return if (values.isNotEmpty()) Gson().fromJson(
                values,
                PaymentMethodEntity::class.java
            ) else null
        }
        set(value) {
            editor.putString(KEY_LAST_PAYMENT_METHOD, Gson().toJson(value))
            editor.apply()
        }

    /**
     * Same Gson round-trip and null handling as lastPaymentMethod, under its own key.
     */
    var lastSuccessConfirmedPaymentMethodEntity: PaymentMethodEntity?
        get() {
            val values = pref.getString(KEY_LAST_SUCCESS_CONFIRMED_PAYMENT_METHOD_ENTITY, null) ?: ""
            return if (values.isNotEmpty()) Gson().fromJson(
                values,
                PaymentMethodEntity::class.java
            ) else null
        }
        set(value) {
            editor.putString(
                KEY_LAST_SUCCESS_CONFIRMED_PAYMENT_METHOD_ENTITY,
                Gson().toJson(value)
            )
            editor.apply()
        }

    /**
     * Same Gson round-trip for a BillEntity; stored text that Gson cannot parse into it makes Gson
     * throw, which is not caught here.
     */
    var lastSuccessConfirmedBill: BillEntity?
        get() {
            val values = pref.getString(KEY_LAST_SUCCESS_CONFIRMED_BILL, null) ?: ""
            return if (values.isNotEmpty()) Gson().fromJson(values, BillEntity::class.java) else null
        }
        set(value) {
            editor.putString(KEY_LAST_SUCCESS_CONFIRMED_BILL, Gson().toJson(value))
            editor.apply()
        }

    /**
     * Same Gson round-trip for a PaymentResponse; null is stored as the JSON literal and read back
     * as null.
     */
    var lastSuccessCashlessPaymentResponse: PaymentResponse?
        get() {
            val values = pref.getString(KEY_LAST_SUCCESS_PAYMENT_RESPONSE, null) ?: ""
            return if (values.isNotEmpty()) Gson().fromJson(values, PaymentResponse::class.java) else null
        }
        set(value) {
            editor.putString(KEY_LAST_SUCCESS_PAYMENT_RESPONSE, Gson().toJson(value))
            editor.apply()
        }

    /**
     * Even a plain string goes through Gson, so saving A12 stores the quoted JSON text and the
     * getter decodes the quotes away again.
     */
    var lastSuccessPaidOrderId: String?
        get() {
            val values = pref.getString(KEY_LAST_SUCCESS_PAID_ORDER_ID, null) ?: ""
            return if (values.isNotEmpty()) Gson().fromJson(values, String::class.java) else null
        }
        set(value) {
            editor.putString(KEY_LAST_SUCCESS_PAID_ORDER_ID, Gson().toJson(value))
            editor.apply()
        }

    /**
     * Same Gson round-trip and null handling for the last successful payment entity.
     */
    var lastSuccessPaymentTyroEntity: TyroEntity?
        get() {
            val values = pref.getString(KEY_LAST_SUCCESS_PAYMENT_TYRO_ENTITY, null) ?: ""
            return if (values.isNotEmpty()) Gson().fromJson(values, TyroEntity::class.java) else null
        }
        set(value) {
            editor.putString(KEY_LAST_SUCCESS_PAYMENT_TYRO_ENTITY, Gson().toJson(value))
            editor.apply()
        }

    var appConfigCloudSyncEnabled: Boolean
        get() = pref.getBoolean(KEY_APPCONFIG_CLOUDSYNC_ENABLED, false)
        set(value) {
            editor.putBoolean(KEY_APPCONFIG_CLOUDSYNC_ENABLED, value)
            editor.apply()
        }

    /**
     * Default is the text "0" when no charge id is stored.
     */
    var takeAwayChargeId: String
        get() = pref.getString(KEY_TAKE_AWAY_CHARGE_ID, "0") ?: "0"
        set(value) {
            editor.putString(KEY_TAKE_AWAY_CHARGE_ID, value)
            editor.apply()
        }

    /**
     * Stored as a Float with default 0 when unset.
     */
    var takeAwayChargeMultiplier: Float
        get() = pref.getFloat(KEY_TAKE_AWAY_MULTIPLIER, 0F)
        set(value) {
            editor.putFloat(KEY_TAKE_AWAY_MULTIPLIER, value)
            editor.apply()
        }

    var isShowDishTag: Boolean
        get() = pref.getBoolean(KEY_IS_SHOW_DISH_TAG, false)
        set(value) {
            editor.putBoolean(KEY_IS_SHOW_DISH_TAG, value)
            editor.apply()
        }

    var speedMode: Boolean
        get() = pref.getBoolean(KEY_SPEED_MODE, false)
        set(value) {
            editor.putBoolean(KEY_SPEED_MODE, value)
            editor.apply()
        }

    var specialRequest: Boolean
        get() = pref.getBoolean(KEY_SPECIAL_REQUEST, true)
        set(value) {
            editor.putBoolean(KEY_SPECIAL_REQUEST, value)
            editor.apply()
        }

    var foodCourt: Boolean
        get() = pref.getBoolean(KEY_FOOD_COURT, false)
        set(value) {
            editor.putBoolean(KEY_FOOD_COURT, value)
            editor.apply()
        }

    var quickAddMode: Boolean
        get() = pref.getBoolean(KEY_QUICK_ADD_MODE, false)
        set(value) {
            editor.putBoolean(KEY_QUICK_ADD_MODE, value)
            editor.apply()
        }

    var dishNameAllCaps: Boolean
        get() = pref.getBoolean(KEY_DISH_NAME_CAPS, false)
        set(value) {
            editor.putBoolean(KEY_DISH_NAME_CAPS, value)
            editor.apply()
        }

    var crmPin: String
        get() = pref.getString(KEY_CRM_PIN, "") ?: ""
        set(value) {
            editor.putString(KEY_CRM_PIN, value)
            editor.apply()
        }

    /**
     * Kept as a Float, so reading back widens it and may differ slightly from the Double written;
     * resetUserState writes 0.0.
     */
    var crmBalance: Double
        get() = pref.getFloat(KEY_CRM_BALANCE, 0F).toDouble()
        set(value) {
            editor.putFloat(KEY_CRM_BALANCE, value.toFloat())
            editor.apply()
        }

    var crmCustomerId: String
        get() = pref.getString(KEY_CRM_CUSTOMER_ID, "") ?: ""
        set(value) {
            editor.putString(KEY_CRM_CUSTOMER_ID, value)
            editor.apply()
        }

    var crmOutletId: String
        get() = pref.getString(KEY_CRM_OUTLET_ID, "") ?: ""
        set(value) {
            editor.putString(KEY_CRM_OUTLET_ID, value)
            editor.apply()
        }

    var crmPrepaidId: String
        get() = pref.getString(KEY_CRM_PREPAID_CAMPAIGN_ID, "") ?: ""
        set(value) {
            editor.putString(KEY_CRM_PREPAID_CAMPAIGN_ID, value)
            editor.apply()
        }

    var crmStoreValueId: String
        get() = pref.getString(KEY_CRM_STORE_VALUE_CAMPAIGN_ID, "") ?: ""
        set(value) {
            editor.putString(KEY_CRM_STORE_VALUE_CAMPAIGN_ID, value)
            editor.apply()
        }

    var crmEnabled: Boolean
        get() = pref.getBoolean(KEY_CRM_ENABLE, false)
        set(value) {
            editor.putBoolean(KEY_CRM_ENABLE, value)
            editor.apply()
        }

    var hasCustomizationValidation: Boolean
        get() = pref.getBoolean(KEY_CUSTOMIZATION_VALIDATION, true)
        set(value) {
            editor.putBoolean(KEY_CUSTOMIZATION_VALIDATION, value)
            editor.apply()
        }

    var crmToken: String
        get() = pref.getString(KEY_CRM_TOKEN, "") ?: ""
        set(value) {
            editor.putString(KEY_CRM_TOKEN, value)
            editor.apply()
        }

    var hideTakeAwayItem: Boolean
        get() = pref.getBoolean(KEY_TAKE_AWAY_ITEM_HIDE, false)
        set(value) {
            editor.putBoolean(KEY_TAKE_AWAY_ITEM_HIDE, value)
            editor.apply()
        }

    var allowGuestLogin: Boolean
        get() = pref.getBoolean(KEY_ALLOW_GUEST_LOGIN, true)
        set(value) {
            editor.putBoolean(KEY_ALLOW_GUEST_LOGIN, value)
            editor.apply()
        }

    var twoViewItemRecommendation: Boolean
        get() = pref.getBoolean(KEY_TWO_VIEW_ITEM_RECOMMENDATION, false)
        set(value) {
            editor.putBoolean(KEY_TWO_VIEW_ITEM_RECOMMENDATION, value)
            editor.apply()
        }

    var guestSession: Boolean
        get() = pref.getBoolean(KEY_GUEST_SESSION, true)
        set(value) {
            editor.putBoolean(KEY_GUEST_SESSION, value)
            editor.apply()
        }

    /**
     * Long with default 0 until a download time is saved.
     */
    var guestPersonalisationDownloadTime: Long
        get() = pref.getLong(KEY_GUEST_PERSONALISATION_DOWNLOAD_TIME, 0L)
        set(value) {
            editor.putLong(KEY_GUEST_PERSONALISATION_DOWNLOAD_TIME, value)
            editor.apply()
        }

    var personalisationDownloadFail: Boolean
        get() = pref.getBoolean(KEY_PERSONALISATION_DOWNLOAD_FAIL, true)
        set(value) {
            editor.putBoolean(KEY_PERSONALISATION_DOWNLOAD_FAIL, value)
            editor.apply()
        }

    var multiRowCustomization: Boolean
        get() = pref.getBoolean(KEY_MULTI_ROW_CUSTOMIZATION, false)
        set(value) {
            editor.putBoolean(KEY_MULTI_ROW_CUSTOMIZATION, value)
            editor.apply()
        }

    /**
     * Default 3; isOfflineBill compares it with AppMode.EMENU.preferenceCode.
     */
    var appMode: Int
        get() = pref.getInt(KEY_APP_MODE, 3)
        set(value) {
            editor.putInt(KEY_APP_MODE, value)
            editor.apply()
        }

    var redcatMode: Int
        get() = pref.getInt(KEY_REDCAT_MODE, 0)
        set(value) {
            editor.putInt(KEY_REDCAT_MODE, value)
            editor.apply()
        }

    var redcatQr: String
        get() = pref.getString(KEY_REDCAT_QR, "") ?: ""
        set(value) {
            editor.putString(KEY_REDCAT_QR, value)
            editor.apply()
        }

    var restrictedPromoQty: Boolean
        get() = pref.getBoolean(KEY_RESTRICT_PROMO_QTY, true)
        set(value) {
            editor.putBoolean(KEY_RESTRICT_PROMO_QTY, value)
            editor.apply()
        }

    /**
     * Default 0. It is read by getAppEnvironment, by the remote-config lookup in
     * isNewPromotionApplied and by both default-URL calls in saveSettingFromCloud, so changing it
     * redirects all three.
     */
    var environmentMode: Int
        get() = pref.getInt(KEY_ENVIRONMENT_MODE, 0)
        set(value) {
            editor.putInt(KEY_ENVIRONMENT_MODE, value)
            editor.apply()
        }

    var cardViewMode: Boolean
        get() = pref.getBoolean(KEY_CARD_VIEW, true)
        set(value) {
            editor.putBoolean(KEY_CARD_VIEW, value)
            editor.apply()
        }

    var overrideItemSequenceByAI: Boolean
        get() = pref.getBoolean(KEY_OVERRIDE_ITEM_SEQUENCE_BY_AI, true)
        set(value) {
            editor.putBoolean(KEY_OVERRIDE_ITEM_SEQUENCE_BY_AI, value)
            editor.apply()
        }

    var overrideSkuSequence: Boolean
        get() = pref.getBoolean(KEY_OVERRIDE_SKU_SEQUENCE, true)
        set(value) {
            editor.putBoolean(KEY_OVERRIDE_SKU_SEQUENCE, value)
            editor.apply()
        }

    // Dining options 1 and 2 force the order type; otherwise the stored one is used
    var orderType: Int
        get() {
            // With diningOptions 1 the getter returns 1, and with 2 it returns 6, whatever was
            // saved. With any other value, including the default 3, it returns the stored order
            // type or 1 if none. The setter stores the value even while diningOptions masks it.
            if (diningOptions == 1) return 1
            else if (diningOptions == 2) return 6

            return pref.getInt(KEY_ORDER_TYPE, 1)
        }
        set(value) {
            editor.putInt(KEY_ORDER_TYPE, value)
            editor.apply()
        }

    var latitude: String
        get() = pref.getString(KEY_LOCATION_LATITUDE, "") ?: ""
        set(value) {
            editor.putString(KEY_LOCATION_LATITUDE, value)
            editor.apply()
        }

    var longitude: String
        get() = pref.getString(KEY_LOCATION_LONGITUDE, "") ?: ""
        set(value) {
            editor.putString(KEY_LOCATION_LONGITUDE, value)
            editor.apply()
        }

    var skipLogin: Boolean
        get() = pref.getBoolean(KEY_SKIP_LOGIN, false)
        set(value) {
            editor.putBoolean(KEY_SKIP_LOGIN, value)
            editor.apply()
        }

    /**
     * A one-shot switch: while it is true, saveSettingFromCloud replaces both server URLs with
     * ApiCoreConstant defaults and then clears it, so the next cloud save takes URLs from the
     * cloud setting again.
     */
    var loadDefaultUrl: Boolean
        get() = pref.getBoolean(KEY_LOAD_DEFAULT_URL, false)
        set(value) {
            editor.putBoolean(KEY_LOAD_DEFAULT_URL, value)
            editor.apply()
        }

    var confirmSkuChange: Boolean
        get() = pref.getBoolean(KEY_CONFIRM_SKU_CHANGE, false)
        set(value) {
            editor.putBoolean(KEY_CONFIRM_SKU_CHANGE, value)
            editor.apply()
        }
    var firstSkuHighlighted: Boolean
        get() = pref.getBoolean(KEY_SKU_HIGHLIGHTED, false)
        set(value) {
            editor.putBoolean(KEY_SKU_HIGHLIGHTED, value)
            editor.apply()
        }

    var skuUpgrade: Boolean
        get() = pref.getBoolean(KEY_SKU_UPGRADE, false)
        set(value) {
            editor.putBoolean(KEY_SKU_UPGRADE, value)
            editor.apply()
        }

    var paymentDetailInReceipt: Boolean
        get() = pref.getBoolean(KEY_PAYMENT_PRINT_ON_RECEIPT, true)
        set(value) {
            editor.putBoolean(KEY_PAYMENT_PRINT_ON_RECEIPT, value)
            editor.apply()
        }

    var kfcIsAlreadyEOD: Boolean
        get() = pref.getBoolean(KEY_KFC_IS_ALREADY_EOD, false)
        set(value) {
            editor.putBoolean(KEY_KFC_IS_ALREADY_EOD, value)
            editor.apply()
        }

    var kfcNeedsToUpdateEodTables: Boolean
        get() = pref.getBoolean(KEY_KFC_NEEDS_TO_UPDATE_EOD_TABLES, false)
        set(value) {
            editor.putBoolean(KEY_KFC_NEEDS_TO_UPDATE_EOD_TABLES, value)
            editor.apply()
        }

    /**
     * Default 1 when no day sequence is stored.
     */
    var kfcDaySeq: Int
        get() = pref.getInt(KEY_KFC_DAY_SEQ, 1)
        set(value) {
            editor.putInt(KEY_KFC_DAY_SEQ, value)
            editor.apply()
        }

    var kfcIsEodSavedToLocal: Boolean
        get() = pref.getBoolean(KEY_KFC_IS_EOD_SAVED_TO_LOCAL, false)
        set(value) {
            editor.putBoolean(KEY_KFC_IS_EOD_SAVED_TO_LOCAL, value)
            editor.apply()
        }

    var kfcIsPosDayInserted: Boolean
        get() = pref.getBoolean(KEY_KFC_IS_POS_DAY_INSERTED, false)
        set(value) {
            editor.putBoolean(KEY_KFC_IS_POS_DAY_INSERTED, value)
            editor.apply()
        }

    var kfcTransDate: String
        get() = pref.getString(KEY_KFC_TRANS_DATE, "") ?: ""
        set(value) {
            editor.putString(KEY_KFC_TRANS_DATE, value)
            editor.apply()
        }

    // Bill sequence wraps back to 1 once it passes 99999
    var kfcBillNoSeq: Int
        get() = pref.getInt(KEY_KFC_BILL_NO_SEQ, 1)
        set(value) {
            // Values up to 99999 are stored as given, and anything larger is stored as 1: writing
            // 99999 keeps 99999, while writing 100000 stores 1. Values of zero or below are stored
            // unchanged.
            if (value <= 99999)
                editor.putInt(KEY_KFC_BILL_NO_SEQ, value)
            else
                editor.putInt(KEY_KFC_BILL_NO_SEQ, 1)
            editor.apply()
        }

    var kfcFormattedBillNo: String
        get() = pref.getString(KEY_KFC_FORMATTED_BILL_NO, "") ?: ""
        set(value) {
            editor.putString(KEY_KFC_FORMATTED_BILL_NO, value)
            editor.apply()
        }

    var kfcFormattedKdsNo: String
        get() = pref.getString(KEY_KFC_FORMATTED_KDS_NO, "") ?: ""
        set(value) {
            editor.putString(KEY_KFC_FORMATTED_KDS_NO, value)
            editor.apply()
        }

    var kfcPosCode: String
        get() = pref.getString(KEY_KFC_POS_CODE, "") ?: ""
        set(value) {
            editor.putString(KEY_KFC_POS_CODE, value)
            editor.apply()
        }

    var kfcRegionCode: String
        get() = pref.getString(KEY_KFC_REGION_CODE, "") ?: ""
        set(value) {
            editor.putString(KEY_KFC_REGION_CODE, value)
            editor.apply()
        }

    var kfcOutletCode: String
        get() = pref.getString(KEY_KFC_OUTLET_CODE, "") ?: ""
        set(value) {
            editor.putString(KEY_KFC_OUTLET_CODE, value)
            editor.apply()
        }

    var kfcDbIpAddress: String
        get() = pref.getString(KEY_KFC_DB_IP_ADDRESS, "") ?: ""
        set(value) {
            editor.putString(KEY_KFC_DB_IP_ADDRESS, value)
            editor.apply()
        }

    var kfcDbSchema: String
        get() = pref.getString(KEY_KFC_DB_SCHEMA, "") ?: ""
        set(value) {
            editor.putString(KEY_KFC_DB_SCHEMA, value)
            editor.apply()
        }

    var kfcDbPort: String
        get() = pref.getString(KEY_KFC_DB_PORT, "") ?: ""
        set(value) {
            editor.putString(KEY_KFC_DB_PORT, value)
            editor.apply()
        }

    var kfcCashierCode: String
        get() = pref.getString(KEY_KFC_CASHIER_CODE, "") ?: ""
        set(value) {
            editor.putString(KEY_KFC_CASHIER_CODE, value)
            editor.apply()
        }

    var kfcShiftCode: String
        get() = pref.getString(KEY_KFC_SHIFT_CODE, "") ?: ""
        set(value) {
            editor.putString(KEY_KFC_SHIFT_CODE, value)
            editor.apply()
        }

    /**
     * The default is the four-letter text null, not a Kotlin null, so callers get a non-null
     * string when no response id was saved; the two ids below use the same default.
     */
    var orderCartAnalyticResponseId: String
        get() = pref.getString(KEY_API_ORDER_CART_RECO_RESPONSE_ID, "null") ?: "null"
        set(value) {
            editor.putString(KEY_API_ORDER_CART_RECO_RESPONSE_ID, value)
            editor.apply()
        }

    var itemAnalyticResponseId: String
        get() = pref.getString(KEY_API_ITEM_RECO_RESPONSE_ID, "null") ?: "null"
        set(value) {
            editor.putString(KEY_API_ITEM_RECO_RESPONSE_ID, value)
            editor.apply()
        }

    var analyticResponseId: String
        get() = pref.getString(KEY_API_RESPONSE_ID, "null") ?: "null"
        set(value) {
            editor.putString(KEY_API_RESPONSE_ID, value)
            editor.apply()
        }

    var skipStockOutValidation: Boolean
        get() = pref.getBoolean(KEY_SKIP_STOCK_OUT_VALIDATION, false)
        set(value) {
            editor.putBoolean(KEY_SKIP_STOCK_OUT_VALIDATION, value)
            editor.apply()
        }

    var realUserMonitoringEnable: Boolean
        get() = pref.getBoolean(KEY_RUM_SETTING, false)
        set(value) {
            editor.putBoolean(KEY_RUM_SETTING, value)
            editor.apply()
        }

    /**
     * Interval and retry count both default to 3 when unset; refreshInterval below defaults to 60.
     */
    var checkOrderInfoInterval: Int
        get() = pref.getInt(KEY_RETRY_INTERVAL, 3)
        set(value) {
            editor.putInt(KEY_RETRY_INTERVAL, value)
            editor.apply()
        }

    var checkOrderInfoMaxRetry: Int
        get() = pref.getInt(KEY_NUMBER_OF_RETRY, 3)
        set(value) {
            editor.putInt(KEY_NUMBER_OF_RETRY, value)
            editor.apply()
        }

    var refreshInterval: Int
        get() = pref.getInt(KEY_REFRESH_INTERVAL, 60)
        set(value) {
            editor.putInt(KEY_REFRESH_INTERVAL, value)
            editor.apply()
        }

    var staffId: String
        get() = pref.getString(KEY_STAFF_ID, "") ?: ""
        set(value) {
            editor.putString(KEY_STAFF_ID, value)
            editor.apply()
        }

    var staffPin: String
        get() = pref.getString(KEY_STAFF_PIN, "1234") ?: "1234"
        set(value) {
            editor.putString(KEY_STAFF_PIN, value)
            editor.apply()
        }

    var themeCache: String
        get() = pref.getString(KEY_THEME_CACHE, "") ?: ""
        set(value) {
            editor.putString(KEY_THEME_CACHE, value)
            editor.apply()
        }

    /**
     * Returns true only when three conditions all hold: the store is an eCms merchant, serviceUrl
     * points at a recognised kiosk api host, and this build's version code reaches the
     * remote-config minimum. Both remote-config lookups run on every call, before any of those
     * conditions is checked.
     */
    fun isNewPromotionApplied(remoteConfigManager: RemoteConfigManager): Boolean {
        val newPromotionModule = remoteConfigManager.getPrimitiveDataConfig(
            Long::class,
            "new_promotion_module"
        )

        // Starts at 0 and becomes 1 only on a successful lookup whose value the version code
        // reaches. With a minimum of 560, 565 >= 560 sets it; with 600 it stays 0. An error result
        // also leaves it 0, so the method returns false.
        var newPromotionMinVersionCode = 0
        if (newPromotionModule is RemoteConfigState.Success) {
            if (getAppVersionCode() >= newPromotionModule.data)
                newPromotionMinVersionCode = 1
        }

        // The environment-specific url comes from remote config and gets a trailing slash,
        // matching the form serviceUrl is stored in. If the lookup fails, DefaultUrl supplies the
        // url for the stored environment instead.
        val remoteConfigServiceUrl =
            when (val response = remoteConfigManager.getEnvironmentDataConfig(
                String::class,
                "url_kiosk_api_ecms",
                RemoteConfigMapper.mapToRemoteConfigEnvironment(environmentMode)
            )) {
                is RemoteConfigState.Success -> {
                    val url = response.data
                    if (url.endsWith("/", true)) url else "$url/"
                }

                is RemoteConfigState.Error -> DefaultUrl.getKioskApi(environmentMode, true)
            }

        // The && chain evaluates left to right, so a store that is not an eCms merchant returns
        // false without the url check.
        return eCmsMerchant && isKioskApiUrlCloud(
            url = serviceUrl,
            remoteConfigServiceUrl = remoteConfigServiceUrl
        ) && newPromotionMinVersionCode != 0
    }

    // Reading derives the flag from oracle/legacy mode; writing stores the raw flag
    var isOfflineBill: Boolean
        get() = isOracleMode || (appMode == AppMode.EMENU.preferenceCode && enabledeMenuLegacyMode)
        set(value) {
            // Like enableTimeout, the stored flag is written but not read by the getter; to change
            // what isOfflineBill reports, change isOracleMode, appMode or enabledeMenuLegacyMode.
            editor.putBoolean(KEY_OFFLINE_BILL, value)
            editor.apply()
        }

    // Settings read when an offline transaction is stored (see OfflineConfigurationEntity).
    var iftttUrl: String
        get() = pref.getString(KEY_IFTTT_URL, "") ?: ""
        set(value) {
            editor.putString(KEY_IFTTT_URL, value)
            editor.apply()
        }

    var printUrl: String
        get() = pref.getString(KEY_PRINT_URL, "") ?: ""
        set(value) {
            editor.putString(KEY_PRINT_URL, value)
            editor.apply()
        }

    var enablePromotions: Boolean
        get() = pref.getBoolean(KEY_ENABLE_PROMOTIONS, false)
        set(value) {
            editor.putBoolean(KEY_ENABLE_PROMOTIONS, value)
            editor.apply()
        }

    var promotionTypeDaysOfWeek: Boolean
        get() = pref.getBoolean(KEY_PROMOTION_TYPE_DAYS_OF_WEEK, false)
        set(value) {
            editor.putBoolean(KEY_PROMOTION_TYPE_DAYS_OF_WEEK, value)
            editor.apply()
        }

    /**
     * Nullable: reads null when nothing is stored. SharedPreferences treats putString with null as
     * removing the key, so assigning null clears it.
     */
    var offlineConfigurationEntity: String?
        get() = pref.getString(KEY_OFFLINE_CONFIGURATION_ENTITY, null)
        set(value) {
            editor.putString(KEY_OFFLINE_CONFIGURATION_ENTITY, value)
            editor.apply()
        }

    var promotionSkuFileUrl: String
        get() = pref.getString(KEY_PROMOTION_SKU_FILE_URL, "") ?: ""
        set(value) {
            editor.putString(KEY_PROMOTION_SKU_FILE_URL, value)
            editor.apply()
        }

    var isECommerceMode: Boolean
        get() = pref.getBoolean(KEY_ECOMMERCE_MODE, false)
        set(value) {
            editor.putBoolean(KEY_ECOMMERCE_MODE, value)
            editor.apply()
        }

    /**
     * Afterwards both caps hold the configured value; with recommendationCap 4 and
     * currentRecommendationCap 1, currentRecommendationCap becomes 4.
     */
    fun resetRecommendationCap() {
        currentRecommendationCap = recommendationCap
    }

    /**
     * Clears the signed-in customer and CRM session by assigning through the setters, so each
     * field is applied separately rather than in one commit. Address, TIN, business style, the
     * new-name fields, crmToken, crmOutletId and merchantToken are left as they are.
     */
    fun resetUserState() {
        customerPhone = ""
        customerEmail = ""
        customerId = -1
        promoId = ""
        // buzzerNumber is set to an empty string, not its "0" default.
        buzzerNumber = ""
        customerFirstName = ""
        customerLastName = ""
        customerToken = ""
        maxOTO = 0
        crmPin = ""
        crmBalance = 0.0
        crmCustomerId = ""
        crmPrepaidId = ""
        crmStoreValueId = ""
        crmBalance = 0.0
    }

    /**
     * Does nothing when cloudSetting is null. Otherwise it copies each non-null field into its
     * property; a field that is null keeps the previously stored value rather than being reset.
     */
    fun saveSettingFromCloud(cloudSetting: CloudSetting?, apiCoreConstant: ApiCoreConstant) {
        cloudSetting?.let {
            try {
                // Exactly one of the two URL branches runs per call: this one when loadDefaultUrl
                // is false, the block near the end when it is true. This block never sets the flag
                // to true.
                if (!loadDefaultUrl) {
                    // Each url gets an https prefix from toHttpsPrefix and then a trailing slash
                    // from the property setter; a null url field leaves the stored one as it was.
                    it.masterDataUrlKey?.let { url ->
                        localServerUrl = url.toHttpsPrefix()
                    }
                    it.kioskServiceUrlkey?.let { url ->
                        serviceUrl = url.toHttpsPrefix()
                    }
                    loadDefaultUrl = false
                }
                if (it.diningOption != null) {
                    // toInt converts the cloud dining option. If anything in this block throws,
                    // the catch below logs and stops, leaving every field written before that
                    // point already applied and the rest unchanged.
                    diningOptions = it.diningOption!!.toInt()
                }
                if (it.isQrFeedback != null) {
                    isQRFeedbackEnable = it.isQrFeedback!!
                }
                if (it.isCrmQrScan != null) {
                    qrScanForCrm = it.isCrmQrScan!!
                }
                if (it.qrHeaderText != null) {
                    qrHeaderText = it.qrHeaderText!!
                }
                if (it.qrBodyText != null) {
                    qrBodyText = it.qrBodyText!!
                }

                if (it.specialrequest != null) {
                    specialRequest = it.specialrequest!!
                }

                if (it.isManualBuzzerNumber != null) {
                    // The cloud's boolean becomes option 3 when manual and 0 otherwise.
                    buzzerNumberOption = if (it.isManualBuzzerNumber!!) 3 else 0
                }
                if (it.isCustomerNameEntry != null) {
                    askCustomerName = it.isCustomerNameEntry!!
                }

                if (it.manualPromoCodeEntry != null) {
                    manualPromoEntry = it.manualPromoCodeEntry!!
                }

                if (it.isSpeedMode != null) {
                    speedMode = it.isSpeedMode!!
                }

                if (it.isItemNameUppercase != null) {
                    dishNameAllCaps = it.isItemNameUppercase!!
                }

                if (it.isEnableCrm != null) {
                    crmEnabled = it.isEnableCrm!!
                }

                if (it.allowGuestLogin != null) {
                    allowGuestLogin = it.allowGuestLogin!!
                }

                if (it.isEnableCashback != null) {
                    enableCashback = it.isEnableCashback!!
                }

                if (it.cashbackClientSecretKey != null) {
                    clientSecret = it.cashbackClientSecretKey!!
                }

                if (it.memberLoginWebUrl != null) {
                    membershipUrl = it.memberLoginWebUrl!!
                }

                if (loadDefaultUrl) {
                    // The local service url is the ApiCoreConstant base for the stored environment
                    // and merchant type with emenusvc/ appended. It then passes through the
                    // localServerUrl setter, which leaves it as is since it already ends in a
                    // slash.
                    localServerUrl = "${
                        apiCoreConstant.getLocalServiceUrl(
                            environmentMode,
                            eCmsMerchant
                        )
                    }emenusvc/"
                    // serviceUrl goes through the same setter normalisation; clearing the flag
                    // afterwards makes this replacement happen only once.
                    serviceUrl = apiCoreConstant.getApiKioskUrl(environmentMode, eCmsMerchant)
                    loadDefaultUrl = false
                }

                // isNullOrEmpty skips both null and empty outlet ids, so an empty value from the
                // cloud never overwrites a stored one.
                if (!it.advocadoOutletId.isNullOrEmpty()){
                    crmOutletId = it.advocadoOutletId ?: ""
                }

            } catch (e: Exception) {
                // Only a message is logged; the exception itself is not passed to Timber, and the
                // method returns normally.
                Timber.e("Error when saving cloud")
            }
        }

    }

    /**
     * The values are the key names written to the preferences file, so changing one makes data
     * stored under the old name unreadable through these properties. Some properties use literal
     * keys, such as cashbackCustomerToken and paymentRefNo, instead of constants from this object.
     */
    companion object {
        const val KEY_AI_ENABLED = "isAiEnabled"
        const val KEY_ALLOW_GUEST_LOGIN = "allowGuestLogin"
        const val KEY_ANALYTICS_URL = "analytic_url"
        const val KEY_API_ITEM_RECO_RESPONSE_ID = "itemRecoApiResponseId"
        const val KEY_API_ORDER_CART_RECO_RESPONSE_ID = "orderCartRecoApiResponseId"
        const val KEY_API_RESPONSE_ID = "apiResponseId"
        const val KEY_APPCONFIG_CLOUDSYNC_ENABLED = "appconfig_cloud_sync_enabled"
        const val KEY_APP_LANGUAGE = "lang"
        const val KEY_APP_MODE = "appMode"
        const val KEY_ASK_BUZZER_NUMBER = "askBuzzerNumber"
        const val KEY_ASK_CUSTOMER_NAME = "askCustomerName"
        const val KEY_BRAND_MERCHANT_KEY = "brand_merchant_key"
        const val KEY_BUZZER_NUMBER = "buzzerNumber"
        const val KEY_BUZZER_NUMBER_OPTION = "buzzerNumberOption"
        const val KEY_CARD_VIEW = "cardViewMode"
        const val KEY_CATEGORY_IMAGE = "category_image"
        const val KEY_CATEGORY_VIEW_MODE = "category_view_mode"
        const val KEY_CLICK_SEND_CLIENT_KEY = "clickSendClient"
        const val KEY_CLICK_SEND_USERNAME = "clickSendUsername"
        const val KEY_CLIENT_SECRET = "client_secret"
        const val KEY_CLOUD_SERVER_URL = "cloud_server_url"
        const val KEY_CONFIRM_SKU_CHANGE = "confirm_sku_change"
        const val KEY_COUNTRY_CODE = "country_code"
        const val KEY_COUNTRY_ID = "country_id"
        const val KEY_CRM_BALANCE = "crmBalance"
        const val KEY_CRM_CUSTOMER_ID = "crmCustomerId"
        const val KEY_CRM_ENABLE = "crmEnable"
        const val KEY_CRM_MULTI_COMMIT_ID = "crmMultiCommitId"
        const val KEY_CRM_OUTLET_ID = "crmOutletId"
        const val KEY_CRM_PIN = "crmPin"
        const val KEY_CRM_PREPAID_CAMPAIGN_ID = "crmPrepaidCampaignId"
        const val KEY_CRM_STORE_VALUE_CAMPAIGN_ID = "crmStoreValueCampaignId"
        const val KEY_CRM_TOKEN = "crmToken"
        const val KEY_CUSTOMER_ADDRESS = "customer_address"
        const val KEY_CUSTOMER_BUSINESS_STYLE = "customer_business_style"
        const val KEY_CUSTOMER_EMAIL = "customer_email"
        const val KEY_CUSTOMER_FIRST_NAME = "customer_first_name"
        const val KEY_CUSTOMER_ID = "customer_id"
        const val KEY_CUSTOMER_LAST_NAME = "customer_last_name"
        const val KEY_CUSTOMER_NEW_FIRST_NAME = "customer_new_first_name"
        const val KEY_CUSTOMER_NEW_LAST_NAME = "customer_new_last_name"
        const val KEY_CUSTOMER_PHONE_COUNTRY_CODE = "customer_country_code"
        const val KEY_CUSTOMER_PHONE_NUMBER = "customer_phone_number"
        const val KEY_CUSTOMER_TIN = "customer_tin"
        const val KEY_CUSTOMIZATION_VALIDATION = "customizationValidation"
        const val KEY_C_RECOMMENDATION_CAP = "currentRecommendationCap"
        const val KEY_DEFAULT_ORDER_TYPE_ID = "default_order_type_id"
        /**
         * KEY_DINING_OPTION and KEY_DINING_OPTION_CODE differ only in spelling style,
         * diningOptions versus dining_options, and back two separate properties.
         */
        const val KEY_DINING_OPTION = "diningOptions"
        const val KEY_DINING_OPTION_CODE = "dining_options"
        const val KEY_DISH_NAME_CAPS = "dishNameCaps"
        const val KEY_ECMS_MERCHANT = "ecmsMerchant"
        const val KEY_EMBEDDED_PAYMENT_MANAGER = "embeddedPaymentManager"
        const val KEY_EMENU_LEGACY_MODE = "enabled_emenu_legacy_mode"
        const val KEY_ENABLE_CASHBACK = "enable_cashback"
        const val KEY_ENABLE_TIMEOUT = "enableTimeout"
        const val KEY_ENVIRONMENT_MODE = "environmentMode"
        const val KEY_EOD_LAST_CHECKED = "end_of_day_last_checked"
        const val KEY_ERECEIPT = "eReceipt"
        const val KEY_FEEDBACK_URL = "feedback_url"
        const val KEY_FOOD_COURT = "food_court"
        const val KEY_GIVE_PAYMENT_RECEIPT_TO_CASHIER = "givePaymentReceiptToCashier"
        const val KEY_GUEST_PERSONALISATION_DOWNLOAD_TIME = "guest_personalisation_download_time"
        const val KEY_GUEST_SESSION = "guestSession"
        const val KEY_HAS_DATA = "has_data"
        const val KEY_HIDE_CONFIRM_ORDER_TEXT = "confirmOrderText"
        const val KEY_HIDE_EMENU_CALLSERVICE = "hide_emenu_callservice"
        const val KEY_HIDE_EMENU_FEEDBACK = "hide_emenu_feedback"
        const val KEY_HIDE_EMENU_HOME = "hide_emenu_home"
        const val KEY_HIDE_EMENU_MEMBERSHIP = "hide_emenu_membership"
        const val KEY_HIDE_EMENU_MENUSHARE = "hide_emenu_menushare"
        const val KEY_HIDE_EMENU_VIEWBILL = "hide_emenu_viewbill"
        const val KEY_HIDE_EMENU_VIEWORDER = "hide_emenu_vieworder"
        const val KEY_HIDE_LANGUAGE_SEARCH_IN_HOME = "hideLanguageSearchHome"
        const val KEY_HIDE_POPULAR_SEARCH_TAGS = "popularSearchTags"
        const val KEY_IS_KITCHEN_PRINTER_SAME_AS_RECEIPT_PRINTER = "isKitchenPrinterSameAsReceiptPrinter"
        const val KEY_IS_QR_FEEDBACK_ENABLE = "isQrFeedbackEnable"
        const val KEY_IS_SHOW_DISH_TAG = "isShowDishTag"
        const val KEY_IS_STANDALONE = "is_standalone"
        const val KEY_ITEM_CART_RECO = "show_item_cart_in_reco"
        const val KEY_KFC_BILL_NO_SEQ = "kfcBillNoSeq"
        const val KEY_KFC_CASHIER_CODE = "kfcCashierCode"
        const val KEY_KFC_DAY_SEQ = "kfcDaySeq"
        const val KEY_KFC_DB_IP_ADDRESS = "kfcDbIpAddress"
        const val KEY_KFC_DB_PASSWORD = "kfcDbPassword"
        const val KEY_KFC_DB_PORT = "kfcDbPort"
        const val KEY_KFC_DB_SCHEMA = "kfcDbSchema"
        const val KEY_KFC_DB_USERNAME = "kfcDbUsername"
        const val KEY_KFC_FORMATTED_BILL_NO = "kfcFormattedBillNo"
        const val KEY_KFC_FORMATTED_KDS_NO = "kfcFormattedKdsNo"
        const val KEY_KFC_IS_ALREADY_EOD = "kfcIsAlreadyEOD"
        const val KEY_KFC_IS_EOD_SAVED_TO_LOCAL = "kfcIsEodSavedToLocal"
        const val KEY_KFC_IS_POS_DAY_INSERTED = "kfcIsPosDayInserted"
        const val KEY_KFC_NEEDS_TO_UPDATE_EOD_TABLES = "kfcNeedsToUpdateEodTables"
        const val KEY_KFC_OUTLET_CODE = "kfcOutletCode"
        const val KEY_KFC_POS_CODE = "kfcPosCode"
        const val KEY_KFC_REGION_CODE = "kfcRegionCode"
        const val KEY_KFC_SHIFT_CODE = "kfcShiftCode"
        const val KEY_KFC_TRANS_DATE = "kfcTransDate"
        const val KEY_KIOSK_MODE = "kiosk_mode"
        const val KEY_KITCHEN_PRINTER = "kitchen_printer"
        const val KEY_LAST_AMOUNT_SUCCESS_TRANSACTION = "lastAmountSuccessTransaction"
        const val KEY_LAST_AMOUNT_TRANSACTION = "lastAmountTransaction"
        const val KEY_LAST_BILL = "lastBill"
        const val KEY_LAST_PAYMENT_METHOD = "lastPaymentMethod"
        const val KEY_LAST_SAVED_TODAY_TIME = "lastSavedTodayTime"
        const val KEY_LAST_SUCCESS_CONFIRMED_BILL = "lastSuccessConfirmedBill"
        const val KEY_LAST_SUCCESS_CONFIRMED_PAYMENT_METHOD_ENTITY = "lastSuccessConfirmedPaymentMethodEntity"
        const val KEY_LAST_SUCCESS_PAID_ORDER_ID = "lastSuccessPaidOrderId"
        const val KEY_LAST_SUCCESS_PAYMENT_RESPONSE = "lastSuccessCashlessPaymentResponse"
        const val KEY_LAST_SUCCESS_PAYMENT_TYRO_ENTITY = "lastSuccessPaymentTyroEntity"
        const val KEY_LOAD_DEFAULT_URL = "load_default_url"
        const val KEY_LOCAL_SERVER_URL = "local_server_url"
        const val KEY_LOCATION_LATITUDE = "latitude"
        const val KEY_LOCATION_LONGITUDE = "longitude"
        const val KEY_MANUAL_PROMO_ENTRY = "manualPromoEntry"
        const val KEY_MASTERDATA_LOG_ENABLED = "isMasterdataLogEnabled"
        const val KEY_MATCH_PERCENTAGE = "showMatchPercentage"
        const val KEY_MAX_OTO = "maxOto"
        const val KEY_MEMBERSHIP_URL = "membership_url"
        const val KEY_MENU_HEADER_ID = "menu_header_id"
        const val KEY_MERCHANT_KEY = "merchant_key"
        const val KEY_MIN_CODE = "minCode"
        const val KEY_MULTIPLE_QUANTITY = "multipleQuantity"
        const val KEY_MULTI_ROW_CUSTOMIZATION = "multiRowCustomization"
        const val KEY_NUMBER_OF_RETRY = "check_order_info_max_retry"
        const val KEY_OFFICIAL_RECEIPT = "officialReceipt"
        const val KEY_OFFLINE_BILL = "offline_bill"
        const val KEY_IFTTT_URL = "ifttt_url"
        const val KEY_PRINT_URL = "print_url"
        const val KEY_ENABLE_PROMOTIONS = "enable_promotions"
        const val KEY_PROMOTION_TYPE_DAYS_OF_WEEK = "promotion_type_days_of_week"
        const val KEY_OFFLINE_CONFIGURATION_ENTITY = "offline_configuration_entity"
        const val KEY_PROMOTION_SKU_FILE_URL = "promotion_sku_file_url"
        const val KEY_ECOMMERCE_MODE = "ecommerce_mode"
        const val KEY_ONLINE_MODE = "kioskOnlineMode"
        const val KEY_ORACLE_MODE = "oracle_mode"
        const val KEY_ORACLE_STORE_ID = "oracleStoreId"
        const val KEY_ORDER_HISTORY_CLEAR_TYPE = "confirm_order_history_clear"
        const val KEY_ORDER_HISTORY_ENABLE = "confirm_order_history"
        const val KEY_ORDER_HISTORY_LAST_CHECKED = "confirm_order_history_last_checked"
        const val KEY_ORDER_TYPE = "orderType"
        const val KEY_OVERRIDE_ITEM_SEQUENCE_BY_AI = "overrideItemSequenceByAI"
        const val KEY_OVERRIDE_SKU_SEQUENCE = "overrideSkuSequence"
        const val KEY_PAX = "pax"
        const val KEY_PAYMENT_BANK = "paymentBank"
        const val KEY_PAYMENT_BANK_CODE = "payment_bank"
        const val KEY_PAYMENT_CLOUD = "isPaymentCloud"
        const val KEY_PAYMENT_MANAGER_IP = "paymentManagerIp"
        const val KEY_PAYMENT_MANAGER_MAPPING_ASSOC = "paymentMappingIssueAssoc"
        const val KEY_PAYMENT_MANAGER_PORT = "paymentManagerPort"
        const val KEY_PAYMENT_MANAGER_TIMEOUT = "paymentManagerTimeout"
        const val KEY_PAYMENT_MAX_AMOUNT = "maxPaymentAmount"
        const val KEY_PAYMENT_PRINT_ON_RECEIPT = "printPaymentDetailOnReceipt"
        const val KEY_PERFORM_RESET = "perform_reset"
        const val KEY_PERSONALISATION_DOWNLOAD_FAIL = "personalisation_download_fail"
        const val KEY_PLASTIC_BAG_ID = "plasticBagId"
        const val KEY_POWERED_BY_ZENMETEC_IMAGE = "powered_by_zenmetec_image"
        const val KEY_PRINTER_CONNECTION_TYPE = "printerConnectionType"
        const val KEY_PRINTER_CONSOLE_INTEGRATION = "printerConsoleIntegration"
        const val KEY_PRINTER_KITCHEN_CONNECTION_TYPE = "printerKitchentconnectionType"
        const val KEY_PRINTER_KITCHEN_CONNECTION_TYPE_CODE = "kitchen_printer_connectiontype"
        const val KEY_PRINTER_KITCHEN_SETTING = "printerKitchenSetting"
        const val KEY_PRINTER_KITCHEN_TARGET = "printerKitchenTarget"
        const val KEY_PRINTER_QUEUE_NUMBER_LABEL = "queueNumberLabel"
        const val KEY_PRINTER_RECEIPT_COPY_MODE = "printerReceiptCopy"
        const val KEY_PRINTER_SETTING = "printerSetting"
        const val KEY_PRINTER_TARGET = "printerTarget"
        const val KEY_PROMO_ID = "promoId"
        const val KEY_PROMO_TAG_ID = "promoTagId"
        const val KEY_QR_BODY_TEXT = "qrBodyText"
        const val KEY_QR_DEMO = "gopayDemo"
        const val KEY_QR_EMENU_IDENTIFIER = "emenuQrIdentifier"
        const val KEY_QR_FOOTER_TEXT = "qrFooterText"
        const val KEY_QR_HEADER_TEXT = "qrHeaderText"
        const val KEY_QR_ONLY_PAYMENT = "qrOnlyPayment"
        const val KEY_QR_SCAN_FOR_CRM = "qrScanForCrm"
        const val KEY_QR_URL = "qr_url"
        const val KEY_QUICK_ADD_MODE = "quickAddMode"
        const val KEY_RECEIPT_PRINTER = "receipt_printer"
        const val KEY_RECEPT_PRINTER_CONNECTIONTYPE = "receipt_printer_connectiontype"
        const val KEY_RECOMMENDATION_CAP = "recommendationCap"
        const val KEY_RECOMMENDATION_MODE = "recommendationMode"
        const val KEY_REDCAT_LOYALTI = "redcat_loyalti"
        const val KEY_REDCAT_MODE = "redcat_mode"
        const val KEY_REDCAT_QR = "redcat_qr"
        const val KEY_REFRESH_INTERVAL = "refresh_interval"
        const val KEY_RESET_FROM_CLOUD = "reset_from_cloud"
        const val KEY_RESTAURANT_ID = "restaurant_id"
        const val KEY_RESTAURANT_IMAGE_HOME = "restaurant_image_in_home_page"
        const val KEY_RESTAURANT_NAME = "restaurant_name"
        const val KEY_RESTRICT_PROMO_QTY = "restrictPromoQty"
        const val KEY_RETRY_INTERVAL = "check_order_info_interval"
        const val KEY_RUM_SETTING = "isRumEnable"
        const val KEY_SANDBOX_MODE = "sandboxMode"
        const val KEY_SEND_ANALYTICS_DATA = "sendAnalyticsData"
        const val KEY_SERVICE_URL = "server_url"
        const val KEY_SESSION_EMENU = "sessionEmenu"
        /**
         * Read and written by the private sessionUser property, whose fallback when this key is
         * absent is the current formatted date.
         */
        const val KEY_SESSION_ID = "sessionId"
        const val KEY_SETTLEMENT_LAST_CHECKED = "settlement_last_checked"
        const val KEY_SINGLE_ROW_CUSTOMIZATION = "singleRowCustomization"
        const val KEY_SKIP_LOGIN = "skipLogin"
        const val KEY_SKIP_STOCK_OUT_VALIDATION = "skip_stock_out_validation"
        const val KEY_SKU_HIGHLIGHTED = "showSkuHighlighted"
        const val KEY_SKU_IN_CUSTOMIZATION_PAGE = "sku_name_in_customization_page"
        const val KEY_SKU_UPGRADE = "showSkuUpgrade"
        const val KEY_SMS_RECEIPT = "smsReceipt"
        const val KEY_SN_CODE = "snCode"
        const val KEY_SPECIAL_REQUEST = "specialRequest"
        const val KEY_SPEED_MODE = "speedMode"
        const val KEY_STAFF_ID = "staff_id"
        const val KEY_STAFF_PIN = "staff_pin"
        const val KEY_SYNC_WITH_FIRESTORE = "sync_with_firestore"
        const val KEY_TABLE_NO = "tableNo"
        const val KEY_TAKE_AWAY_CHARGE_ID = "takeAwayChargeId"
        const val KEY_TAKE_AWAY_ITEM_HIDE = "takeAwayItemHide"
        const val KEY_TAKE_AWAY_MULTIPLIER = "takeAwayChargeMultiplier"
        const val KEY_TERMINAL_ID = "terminalId"
        const val KEY_THEME_CACHE = "themeCache"
        const val KEY_TIMEOUT_DIALOG_SECOND = "timeOutDialogSecond"
        const val KEY_TIMEOUT_SECOND = "timeOutSecond"
        const val KEY_TWO_VIEW_ITEM_RECOMMENDATION = "twoViewItemRecommendation"
        const val KEY_TXN_SESSION_ID = "txn_session_id"
        const val KEY_VERSION = "version"
        const val KEY_WINDCAVE_PAYMENT = "windcave_payment"
        const val LAST_CHECKED_UPDATE = "last_checked_update"
    }
}
