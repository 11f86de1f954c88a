/*
 * Read access to stored preferences plus one guest-mode write. BaseRepository implements every
 * method by delegating to a preferences contract.
 */
package com.zenmetec.core.module.base

interface BaseRepositoryContract {

    // Preferences
    fun getMerchantKey(): String
    fun getLangCode(): String
    fun isSkipLogin(): Boolean
    fun saveGuestMode(guestMode: Boolean)
    fun isSandBoxMode(): Boolean
    fun isKioskQueueMode(): Boolean
    fun getCrmToken(): String
    fun getCashBackClientSecret(): String
    fun isCrmEnabled(): Boolean
    fun isCashBackEnabled(): Boolean
    fun getDiningOption(): Int

}
