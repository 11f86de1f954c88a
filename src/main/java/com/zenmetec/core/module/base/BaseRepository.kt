package com.zenmetec.core.module.base

import com.zenmetec.commons.util.AppsPreferencesV2Contract

open class BaseRepository(private val appsPreferences: AppsPreferencesV2Contract) :
    BaseRepositoryContract {

    override fun getMerchantKey(): String {
        return appsPreferences.merchantKey
    }

    override fun getLangCode(): String {
        return appsPreferences.langCode
    }

    override fun isSkipLogin(): Boolean {
        return appsPreferences.isSkipLogin()
    }

    /**
     * Switching guest mode always clears the stored customer identity. A customerId of -1 marks
     * that no customer is set.
     */
    override fun saveGuestMode(guestMode: Boolean) {
        appsPreferences.saveGuestSession(guestMode)

        appsPreferences.customerId = -1
        appsPreferences.customerFirstName = ""
        appsPreferences.customerLastName = ""
        appsPreferences.customerPhoneNo = ""
    }

    override fun isSandBoxMode(): Boolean {
        return appsPreferences.isSandBoxMode()
    }

    override fun isKioskQueueMode(): Boolean {
        return appsPreferences.isKioskQueueMode()
    }

    override fun getCrmToken(): String {
        return appsPreferences.crmToken
    }

    override fun getCashBackClientSecret(): String {
        return appsPreferences.cashBackClientSecret
    }

    override fun isCrmEnabled(): Boolean {
        return appsPreferences.isCrmEnabled()
    }

    override fun isCashBackEnabled(): Boolean {
        return appsPreferences.isCashBackEnabled()
    }

    override fun getDiningOption(): Int {
        return appsPreferences.diningOptions
    }

}
