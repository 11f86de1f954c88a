/*
 * Synchronous interface of the pre-login screen, implemented by PreLoginInteractor through
 * forwarding; the save methods write through to the repository and return nothing.
 */
package com.zenmetec.core.module.prelogin

import android.content.Context
import com.zenmetec.core.repository.entity.CustomerEntity
import com.zenmetec.core.repository.entity.LanguageEntity

/**
 * What the pre-login screen reads and stores: settings, languages, customer and image URLs.
 */
interface PreLoginInteractorContract {
    fun getDiningOption(): Int
    fun getLangCode(): String
    fun isKioskQueueMode(): Boolean
    fun isSkipLogin(): Boolean
    fun loadAllLanguages(): List<LanguageEntity>
    fun saveCustomerDetail(customer: CustomerEntity?)
    fun saveGuestMode(guestMode: Boolean)
    fun saveSelectedLanguage(languageCode: String, origin: String)
    fun translateUI(text: String): String
    /**
     * Needs a Context and returns a nullable URL, so callers must handle null.
     */
    fun getLogoUrl(context: Context, imageType: String): String?
}
