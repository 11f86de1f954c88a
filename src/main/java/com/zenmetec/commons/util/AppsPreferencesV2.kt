/*
 * Wraps one SharedPreferences instance as typed getters and setters behind
 * AppsPreferencesV2Contract, each tied to a key string in the companion object. Every setter here
 * opens its own editor and calls apply(), which updates the in-memory value at once and writes to
 * disk in the background. Getters return a fixed default when a key is absent. isKioskQueueMode is
 * the only value worked out from two others: it reads getAppMode and getKioskMode. The class keeps
 * no state besides the injected preferences.
 */
package com.zenmetec.commons.util

import android.content.SharedPreferences
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.KioskMode
import java.util.Date

class AppsPreferencesV2(private val preference: SharedPreferences) : AppsPreferencesV2Contract {

    //region Save
    override fun setCustomerFirstName(firstName: String) {
        // Each setter applies a single key, so two setters called in a row are two separate
        // writes, not one atomic batch.
        preference.run {
            edit().putString(KEY_CUSTOMER_FIRST_NAME, firstName).apply()
        }
    }

    override fun setCustomerLastName(lastName: String) {
        preference.run {
            edit().putString(KEY_CUSTOMER_LAST_NAME, lastName).apply()
        }
    }

    override fun setCustomerPhoneNo(phoneNo: String) {
        preference.run {
            edit().putString(KEY_CUSTOMER_PHONE_NUMBER, phoneNo).apply()
        }
    }

    override fun setTxnSessionId(value: String) {
        preference.run {
            edit().putString(KEY_TXN_SESSION_ID, value).apply()
        }
    }

    override fun saveLangCode(value: String) {
        preference.run {
            edit().putString(KEY_APP_LANGUAGE, value)
                .apply()
        }
    }

    /**
     * The charge id is stored as text, and both an absent key and a null read give "0".
     */
    override fun gettTakeAwayChargeId(): String = preference.getString(KEY_TAKE_AWAY_CHARGE_ID, "0") ?: "0"
    override fun isSkipLogin(): Boolean = preference.getBoolean(KEY_SKIP_LOGIN, false)
    override fun isSandBoxMode(): Boolean = preference.getBoolean(KEY_SANDBOX_MODE, false)
    override fun isCrmEnabled(): Boolean = preference.getBoolean(KEY_CRM_ENABLE, false)
    override fun guestSession(): Boolean = (preference.getBoolean(KEY_GUEST_SESSION, false))
    override fun getMerchantKey(): String = (preference.getString(KEY_MERCHANT_KEY, "") ?: "")
    /**
     * Like isOverrideSku and getPersonalizationDownloadFailed, these default to true, so they read
     * as on until false is written under the key.
     */
    override fun isAiEnabled(): Boolean = preference.getBoolean(KEY_AI_ENABLED, true)
    override fun showMatchPercentage(): Boolean = preference.getBoolean(KEY_MATCH_PERCENTAGE, true)

    override fun saveGuestSession(guestMode: Boolean) {
        preference.run {
            edit().putBoolean(KEY_GUEST_SESSION, guestMode).apply()
        }
    }

    /**
     * Falls back to "en" until saveLangCode has stored a value.
     */
    override fun getLangCode(): String = (preference.getString(KEY_APP_LANGUAGE, "en") ?: "en")

    /**
     * Returns the raw stored integer code; isKioskQueueMode compares it with
     * AppMode.KIOSK.preferenceCode.
     */
    override fun getAppMode(): Int = preference.getInt(KEY_APP_MODE, 3)

    override fun getDiningOptions(): Int = preference.getInt(KEY_DINING_OPTION, 3)

    override fun getKioskMode(): Int = preference.getInt(KEY_KIOSK_MODE, 1)
    override fun isCashBackEnabled(): Boolean = preference.getBoolean(KEY_ENABLE_CASHBACK, false)
    override fun getPax(): Int = preference.getInt(KEY_PAX, 1)
    override fun getQuickAddMode(): Boolean = preference.getBoolean(KEY_QUICK_ADD_MODE, false)
    override fun isOverrideSku(): Boolean = preference.getBoolean(KEY_OVERRIDE_SKU_SEQUENCE, true)

    /**
     * Returns the text "-1" when no table number is stored.
     */
    override fun getTableNo(): String = ((preference.getString(KEY_TABLE_NO, "-1")) ?: "-1")
    override fun restrictedPromoQty(): Boolean = preference.getBoolean(KEY_RESTRICT_PROMO_QTY, false)

    /**
     * True only when both codes match. With neither key stored, it compares the defaults 3 and 1
     * against the enum codes.
     */
    override fun isKioskQueueMode(): Boolean = getAppMode() == AppMode.KIOSK.preferenceCode && getKioskMode() == KioskMode.QUEUE.preferenceCode

    /**
     * Gives -1 until setCustomerId writes this key.
     */
    override fun getCustomerId(): Int = preference.getInt(KEY_CUSTOMER_ID, -1)

    override fun setCustomerId(id: Int) {
        preference.run {
            edit().putInt(KEY_CUSTOMER_ID, id).apply()
        }
    }
    override fun getCrmToken(): String = preference.getString(KEY_CRM_TOKEN, "") ?: ""


    override fun getCashBackClientSecret(): String = (preference.getString(KEY_CLIENT_SECRET, "") ?: "")

    /**
     * With no stored session id, the fallback is the current time formatted by formatDate as
     * "yyyy-MM-dd HH:mm:ss". Nothing is written back, so repeated calls while the key is absent
     * can return different values.
     */
    override fun getSessionId(): String = (preference.getString(KEY_SESSION_ID, Date().formatDate()) ?: Date().formatDate())

    /**
     * Defaults to "K1" when no terminal id is stored.
     */
    override fun getTerminalId(): String = (preference.getString(KEY_TERMINAL_ID, "K1") ?: "K1")
    override fun getPersonalizationDownloadFailed(): Boolean = (preference.getBoolean(KEY_PERSONALISATION_DOWNLOAD_FAIL, true))

    /**
     * Renaming any of these strings leaves values already saved under the old name unreachable.
     */
    companion object {
        const val KEY_AI_ENABLED = "isAiEnabled"
        const val KEY_APP_LANGUAGE = "lang"
        const val KEY_APP_MODE = "appMode"
        const val KEY_CARD_VIEW = "cardViewMode"
        const val KEY_CLIENT_SECRET = "client_secret"
        const val KEY_CRM_ENABLE = "crmEnable"
        const val KEY_CRM_TOKEN = "crmToken"
        const val KEY_CUSTOMER_ADDRESS = "customer_address"
        const val KEY_CUSTOMER_BUSINESS_STYLE = "customer_business_style"
        const val KEY_CUSTOMER_FIRST_NAME = "customer_first_name"
        const val KEY_CUSTOMER_ID = "customer_id"
        const val KEY_CUSTOMER_LAST_NAME = "customer_last_name"
        const val KEY_CUSTOMER_PHONE_NUMBER = "customer_phone_number"
        const val KEY_CUSTOMER_TIN = "customer_tin"
        const val KEY_DINING_OPTION = "diningOptions"
        const val KEY_ENABLE_CASHBACK = "enable_cashback"
        const val KEY_GUEST_SESSION = "guestSession"
        const val KEY_KIOSK_MODE = "kiosk_mode"
        const val KEY_MATCH_PERCENTAGE = "showMatchPercentage"
        const val KEY_MERCHANT_KEY = "merchant_key"
        const val KEY_OVERRIDE_SKU_SEQUENCE = "overrideSkuSequence"
        const val KEY_PAX = "pax"
        const val KEY_PERSONALISATION_DOWNLOAD_FAIL = "personalisation_download_fail"
        const val KEY_QUICK_ADD_MODE = "quickAddMode"
        const val KEY_RESTRICT_PROMO_QTY = "restrictPromoQty"
        const val KEY_SANDBOX_MODE = "sandboxMode"
        const val KEY_SESSION_ID = "sessionId"
        const val KEY_SKIP_LOGIN = "skipLogin"
        const val KEY_TABLE_NO = "tableNo"
        const val KEY_TAKE_AWAY_CHARGE_ID = "takeAwayChargeId"
        const val KEY_TERMINAL_ID = "terminalId"
        const val KEY_TXN_SESSION_ID = "txn_session_id"
    }
}
