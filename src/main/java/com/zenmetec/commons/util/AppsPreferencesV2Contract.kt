/*
 * Declares the preference reads and writes that AppsPreferencesV2 implements, so callers can
 * depend on this interface instead of on SharedPreferences. Setters return nothing and getters
 * return non-null values, which leaves the default for a missing entry to the implementation.
 */
package com.zenmetec.commons.util

interface AppsPreferencesV2Contract {
    fun setTxnSessionId(value: String)
    fun setCustomerFirstName(firstName: String)
    fun setCustomerLastName(lastName: String)
    fun setCustomerPhoneNo(phoneNo: String)
    fun saveLangCode(value: String)
    fun gettTakeAwayChargeId() : String
    fun isSkipLogin(): Boolean
    fun isSandBoxMode(): Boolean
    fun guestSession(): Boolean
    fun saveGuestSession(guestMode: Boolean)
    fun getLangCode(): String
    fun getAppMode(): Int
    fun getDiningOptions(): Int
    fun getKioskMode(): Int
    fun isCashBackEnabled(): Boolean
    fun getPax(): Int
    fun getQuickAddMode(): Boolean
    fun restrictedPromoQty(): Boolean
    /**
     * In AppsPreferencesV2 this is worked out from getAppMode and getKioskMode, not read from its
     * own key.
     */
    fun isKioskQueueMode(): Boolean
    fun getCustomerId(): Int
    fun setCustomerId(id: Int)
    fun getTerminalId(): String
    fun getCrmToken(): String
    fun getSessionId(): String
    fun getMerchantKey(): String
    fun getCashBackClientSecret(): String
    fun isCrmEnabled(): Boolean
    fun getTableNo(): String
    fun isOverrideSku(): Boolean
    fun isAiEnabled(): Boolean
    fun showMatchPercentage(): Boolean

    fun getPersonalizationDownloadFailed(): Boolean


}
