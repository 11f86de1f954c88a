/*
 * Exposes pre-login screen state to the view through LiveData and delegates every lookup and save
 * to the interactor. Plain queries and saves pass straight through and return at once.
 * loadAllLanguages, translateUI and getLogoUrl instead push their results into private
 * MutableLiveData, which the view reads through read-only LiveData getters. Because these methods
 * assign value directly, they must run on the main thread. Observers see nothing until the
 * matching push method has been called.
 */
package com.zenmetec.core.module.prelogin

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenmetec.core.repository.entity.CustomerEntity
import com.zenmetec.core.repository.entity.LanguageEntity

class PreLoginViewModel(private val interactor: PreLoginInteractorContract) : PreLoginViewModelContract() {
    /**
     * Each holder is created on first access, whether that comes from a getter or a push method.
     */
    private val diningOptionTextMutable by lazy { MutableLiveData<String>() }
    private val dineInTextMutable by lazy { MutableLiveData<String>() }
    private val takeOutTextMutable by lazy { MutableLiveData<String>() }
    private val logoUrlMutable by lazy { MutableLiveData<String?>() }
    private val dineInUrlMutable by lazy { MutableLiveData<String?>() }
    private val takeAwayUrlMutable by lazy { MutableLiveData<String?>() }
    private val languagesMutable by lazy { MutableLiveData<List<LanguageEntity>?>() }

    override fun getDiningOption(): Int = interactor.getDiningOption()

    override fun getLangCode(): String = interactor.getLangCode()

    override fun isKioskQueueMode(): Boolean = interactor.isKioskQueueMode()

    override fun isSkipLogin(): Boolean = interactor.isSkipLogin()

    override fun loadAllLanguages() {
        // Replaces the whole list at once, so observers always receive a complete list.
        languagesMutable.value = interactor.loadAllLanguages()
    }

    override fun saveCustomerDetail(customer: CustomerEntity?) {
        interactor.saveCustomerDetail(customer)
    }

    override fun saveGuestMode(guestMode: Boolean) {
        interactor.saveGuestMode(guestMode)
    }

    override fun saveSelectedLanguage(languageCode: String, origin: String) {
        interactor.saveSelectedLanguage(languageCode, origin)
    }

    /**
     * Fills all three labels in one pass, and the keys are sent to the interactor unchanged.
     */
    override fun translateUI() {
        diningOptionTextMutable.value = interactor.translateUI("txtChooseYourDiningLocationWithLineBreak")
        dineInTextMutable.value = interactor.translateUI("txt_DineIn")
        takeOutTextMutable.value = interactor.translateUI("txt_Takeout")
    }

    override fun getDiningOptionTextLiveData(): LiveData<String> = diningOptionTextMutable
    override fun getDineInTextLiveData(): LiveData<String> = dineInTextMutable
    /**
     * The take-away getter is backed by the field named takeOut.
     */
    override fun getTakeAwayTextLiveData(): LiveData<String> = takeOutTextMutable
    override fun getLogoUrlLiveData(): LiveData<String?> = logoUrlMutable
    override fun getDineInLogoUrlLiveData(): LiveData<String?> = dineInUrlMutable
    override fun getTakeAwayLogoUrlLiveData(): LiveData<String?> = takeAwayUrlMutable
    override fun getLanguagesLiveData(): LiveData<List<LanguageEntity>?> = languagesMutable
    override fun getLogoUrl(context: Context, imageType: String) {
        // The lookup runs before the type is matched, so an unknown type still costs a lookup but
        // its result is dropped.
        val logoUrl = interactor.getLogoUrl(context, imageType)
        // For example, "kiosk_android_dine_in" updates only dineInUrlMutable. A null result is
        // still posted and replaces any earlier URL.
        when (imageType) {
            "kiosk_android_logo_big_color" -> {
                logoUrlMutable.value = logoUrl
            }
            "kiosk_android_dine_in" -> {
                dineInUrlMutable.value = logoUrl
            }
            "kiosk_android_takeaway" -> {
                takeAwayUrlMutable.value = logoUrl
            }
        }
    }
}
