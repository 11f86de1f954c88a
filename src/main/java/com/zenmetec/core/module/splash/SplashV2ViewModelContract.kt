/*
 * Declares the splash view model's API on top of BaseViewModel: master-data and error streams,
 * plus a master-data load that returns its Job.
 */
package com.zenmetec.core.module.splash

import androidx.lifecycle.LiveData
import com.zenmetec.commons.base.BaseViewModel
import com.zenmetec.commons.data.model.viewparam.MasterDataViewParam
import kotlinx.coroutines.Job

abstract class SplashV2ViewModelContract : BaseViewModel() {

    abstract fun getErrorLiveData(): LiveData<Pair<String, Throwable>>
    abstract fun getMasterLiveData(): LiveData<MasterDataViewParam>

    abstract fun loadMasterData(merchantKey: String, url: String, version: String): Job
}
