/*
 * Forwards each pre-login call unchanged to the repository it is built with and keeps no state, so
 * reads and writes take effect exactly as the repository performs them.
 */
package com.zenmetec.core.module.prelogin

import android.content.Context
import com.zenmetec.core.repository.entity.CustomerEntity
import com.zenmetec.core.repository.entity.LanguageEntity

/**
 * Passes calls straight through to the repository.
 */
class PreLoginInteractor(private val repository: PreLoginRepositoryContract) : PreLoginInteractorContract {

    override fun getDiningOption(): Int = repository.getDiningOption()

    override fun getLangCode(): String = repository.getLangCode()

    override fun isKioskQueueMode(): Boolean = repository.isKioskQueueMode()

    override fun isSkipLogin(): Boolean = repository.isSkipLogin()

    override fun loadAllLanguages(): List<LanguageEntity> = repository.loadAllLanguages()

    /**
     * A null customer is passed on as null.
     */
    override fun saveCustomerDetail(customer: CustomerEntity?) = repository.saveCustomerDetail(customer)

    override fun saveGuestMode(guestMode: Boolean) = repository.saveGuestMode(guestMode)

    override fun saveSelectedLanguage(languageCode: String, origin: String) =
        repository.saveSelectedLanguage(languageCode, origin)

    override fun translateUI(text: String): String = repository.translateUI(text)

    /**
     * The one renamed call: getLogoUrl reads through getImageUrl, with imageType choosing the
     * image, and may return null.
     */
    override fun getLogoUrl(context: Context, imageType: String): String? = repository.getImageUrl(context, imageType)
}
