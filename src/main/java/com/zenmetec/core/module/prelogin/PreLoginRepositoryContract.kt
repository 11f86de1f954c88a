/*
 * Declares the data operations the pre-login flow needs on top of BaseRepositoryContract. These
 * cover saving customer and language choices, listing languages, translating UI text and looking
 * up image URIs.
 */
package com.zenmetec.core.module.prelogin

import android.content.Context
import com.zenmetec.core.module.base.BaseRepositoryContract
import com.zenmetec.core.repository.entity.CustomerEntity
import com.zenmetec.core.repository.entity.LanguageEntity

interface PreLoginRepositoryContract : BaseRepositoryContract {
    fun saveCustomerDetail(customer: CustomerEntity?)
    fun loadAllLanguages(): List<LanguageEntity>
    fun saveSelectedLanguage(languageCode: String, origin: String)
    fun translateUI(text: String): String
    fun getImageUrl(context: Context, imageType: String): String?
}
