/*
 * Defines the view model that the pre-login screen depends on, as an abstract BaseViewModel
 * subclass. Query methods return values at once. Commands return Unit and deliver their results
 * through the paired LiveData getters.
 */
package com.zenmetec.core.module.prelogin

import android.content.Context
import androidx.lifecycle.LiveData
import com.zenmetec.commons.base.BaseViewModel
import com.zenmetec.core.repository.entity.CustomerEntity
import com.zenmetec.core.repository.entity.LanguageEntity

abstract class PreLoginViewModelContract : BaseViewModel() {
    abstract fun getDiningOption(): Int
    abstract fun getDiningOptionTextLiveData(): LiveData<String>
    abstract fun getDineInTextLiveData(): LiveData<String>
    abstract fun getTakeAwayTextLiveData(): LiveData<String>
    abstract fun getLogoUrlLiveData(): LiveData<String?>
    abstract fun getDineInLogoUrlLiveData(): LiveData<String?>
    abstract fun getTakeAwayLogoUrlLiveData(): LiveData<String?>
    abstract fun isKioskQueueMode(): Boolean
    abstract fun isSkipLogin(): Boolean
    abstract fun getLangCode(): String
    /**
     * The results appear only through getLanguagesLiveData. A new observer still receives the
     * latest list.
     */
    abstract fun loadAllLanguages()
    abstract fun getLanguagesLiveData(): LiveData<List<LanguageEntity>?>
    abstract fun saveCustomerDetail(customer: CustomerEntity?)
    abstract fun saveGuestMode(guestMode: Boolean)
    abstract fun saveSelectedLanguage(languageCode: String, origin: String)
    abstract fun translateUI()
    /**
     * Depending on imageType, this fills one of the three URL LiveData.
     */
    abstract fun getLogoUrl(context: Context, imageType: String)
}
