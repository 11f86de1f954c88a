/*
 * Backs the pre-login screen with data from the SQLite database, the stored app preferences,
 * analytics and the translation service. Image and language lookups wrap the shared database in a
 * new table helper on each call. Customer and language choices are written to preferences, and a
 * language change also logs an analytics event. Nothing is cached here, so every call reads
 * current state.
 */
package com.zenmetec.core.module.prelogin

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.commons.util.AppsPreferencesV2Contract
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.ChangeLanguage
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.base.BaseRepository
import com.zenmetec.core.repository.database.TableDynamicUI
import com.zenmetec.core.repository.database.TableLanguage
import com.zenmetec.core.repository.entity.CustomerEntity
import com.zenmetec.core.repository.entity.LanguageEntity
import com.zenmetec.core.util.extension.toZenmeTecUriFile

class PreLoginRepository(
    private val appsPreferences: AppsPreferencesV2Contract,
    private val database: SQLiteDatabase,
    private val zenmeTecAnalytics: ZenmeTecAnalytics,
    private val zenmetecLanguage: ZenmeTecLanguage
) : BaseRepository(appsPreferences), PreLoginRepositoryContract {

    override fun getImageUrl(context: Context, imageType: String): String? {
        // If the stored image name is null, the safe call returns null instead of building a URI.
        return TableDynamicUI(database).getImage(imageType).imageName?.toZenmeTecUriFile(context)
    }

    override fun loadAllLanguages(): List<LanguageEntity> {
        return TableLanguage(database).getAllLanguage()
    }

    override fun saveCustomerDetail(customer: CustomerEntity?) {
        // Only non-null fields are written, so a partial customer overwrites just what it carries
        // and older values stay in place.
        if (customer != null) {
            customer.id?.toInt()?.let { appsPreferences.setCustomerId(it) }
            customer.phone?.let { appsPreferences.setCustomerPhoneNo(it) }
            customer.firstName?.let { appsPreferences.setCustomerFirstName(it) }
            customer.lastName?.let { appsPreferences.setCustomerLastName(it) }
            // The session id is written only in this branch; the null branch below never clears
            // it.
            customer.sessionId?.let { appsPreferences.setTxnSessionId(it) }
        } else {
            // A null customer resets the id to -1 and the phone and names to empty strings.
            appsPreferences.setCustomerId(-1)
            appsPreferences.setCustomerPhoneNo("")
            appsPreferences.setCustomerFirstName("")
            appsPreferences.setCustomerLastName("")
        }
    }

    override fun saveSelectedLanguage(languageCode: String, origin: String) {
        // The old code must be read before saving, or the event would record the new code as the
        // old one.
        val oldLanguage = appsPreferences.getLangCode()
        appsPreferences.saveLangCode(languageCode)

        val changeLanguage = ChangeLanguage.generateParams(appsPreferences, oldLanguage, languageCode, origin)

        // The event is logged only after the new code is saved.
        zenmeTecAnalytics.logEvent(changeLanguage)
    }

    override fun translateUI(text: String): String {
        return zenmetecLanguage.getTranslation(text)
    }
}
