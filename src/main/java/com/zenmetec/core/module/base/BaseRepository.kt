/*
 * Implements the contract by passing each call straight to the injected preferences object. The
 * only extra logic is in saveGuestMode, which also wipes the stored customer details.
 */
package com.zenmetec.core.module.base

import com.zenmetec.commons.util.AppsPreferencesV2Contract

open class BaseRepository(private val appsPreferences: AppsPreferencesV2Contract) :
    BaseRepositoryContract {

    override fun getMerchantKey(): String {
        return appsPreferences.getMerchantKey()
    }

    override fun getLangCode(): String {
        return appsPreferences.getLangCode()
    }

    override fun isSkipLogin(): Boolean {
        return appsPreferences.isSkipLogin()
    }

    override fun saveGuestMode(guestMode: Boolean) {
        appsPreferences.saveGuestSession(guestMode)

        // The id -1 and the empty strings clear the last customer's stored details whether guest
        // mode is being turned on or off.
        appsPreferences.setCustomerId(-1)
        appsPreferences.setCustomerFirstName("")
        appsPreferences.setCustomerLastName("")
        appsPreferences.setCustomerPhoneNo("")
    }

    override fun isSandBoxMode(): Boolean {
        return appsPreferences.isSandBoxMode()
    }

    override fun isKioskQueueMode(): Boolean {
        return appsPreferences.isKioskQueueMode()
    }

    override fun getCrmToken(): String {
        return appsPreferences.getCrmToken()
    }

    override fun getCashBackClientSecret(): String {
        return appsPreferences.getCashBackClientSecret()
    }

    override fun isCrmEnabled(): Boolean {
        return appsPreferences.isCrmEnabled()
    }

    override fun isCashBackEnabled(): Boolean {
        return appsPreferences.isCashBackEnabled()
    }

    /**
     * This contract method maps to the preferences method named getDiningOptions, in the plural.
     */
    override fun getDiningOption(): Int {
        return appsPreferences.getDiningOptions()
    }

}
