/*
 * Exposes intro-screen data to the UI by forwarding each call straight to the injected interactor.
 * Only the intro images go through LiveData: getIntroImages fetches the list from the interactor
 * and publishes it. Observers of getIntroImagesLiveData see nothing until that call has run at
 * least once.
 */
package com.zenmetec.core.module.intro

import androidx.lifecycle.MutableLiveData
import com.zenmetec.core.repository.entity.DynamicUIEntity

class IntroV2ViewModel(private val interactor: IntroV2InteractorContract) :
    IntroV2ViewModelContract() {

    private val languageLiveData: MutableLiveData<List<DynamicUIEntity>> by lazy { MutableLiveData<List<DynamicUIEntity>>() }

    override fun clearOrderAndPersonalisation() {
        interactor.clearOrderAndPersonalisation()
    }

    override fun getCashBackClientSecret(): String {
        return interactor.getCashBackClientSecret()
    }

    override fun getCrmToken(): String {
        return interactor.getCrmToken()
    }

    override fun getDiningOption(): Int {
        return interactor.getDiningOption()
    }

    override fun getIntroImages() {
        // Assigning value uses LiveData.setValue, so this must run on the main thread; each call
        // republishes the list to every active observer.
        languageLiveData.value = interactor.getIntroImages()
    }

    override fun getIntroImagesLiveData() = languageLiveData

    override fun getMerchantKey(): String {
        return interactor.getMerchantKey()
    }

    override fun getTranslations(key: String): List<String> {
        return interactor.getTranslations(key)
    }

    override fun isCashBackEnabled(): Boolean {
        return interactor.isCashBackEnabled()
    }

    override fun isCrmEnabled(): Boolean {
        return interactor.isCrmEnabled()
    }

    override fun isSandBoxMode(): Boolean {
        return interactor.isSandBoxMode()
    }
}
