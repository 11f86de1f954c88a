/*
 * Declares the intro ViewModel surface on top of BaseViewModel, so callers depend on this abstract
 * type rather than on a concrete implementation.
 */
package com.zenmetec.core.module.intro

import androidx.lifecycle.LiveData
import com.zenmetec.commons.base.BaseViewModel
import com.zenmetec.core.repository.entity.DynamicUIEntity

abstract class IntroV2ViewModelContract : BaseViewModel() {
    /**
     * Returned as read-only LiveData, so observers cannot push values; new lists arrive only when
     * getIntroImages runs.
     */
    abstract fun getIntroImagesLiveData(): LiveData<List<DynamicUIEntity>>
    abstract fun getIntroImages()
    abstract fun getCashBackClientSecret(): String
    abstract fun getCrmToken(): String
    abstract fun getDiningOption(): Int
    abstract fun getMerchantKey(): String
    abstract fun getTranslations(key: String): List<String>
    abstract fun isCashBackEnabled(): Boolean
    abstract fun isCrmEnabled(): Boolean
    abstract fun clearOrderAndPersonalisation()
    abstract fun isSandBoxMode(): Boolean
}
