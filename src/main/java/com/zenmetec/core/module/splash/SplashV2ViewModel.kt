/*
 * Loads master data for a merchant key, URL and version through the interactor on the io
 * scheduler, then publishes the outcome: success data goes to the master LiveData, and a failure's
 * code and exception go to the error LiveData. A loading flag is set before the call and cleared
 * after the result is published.
 */
package com.zenmetec.core.module.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenmetec.commons.data.Result
import com.zenmetec.commons.data.model.viewparam.MasterDataViewParam
import com.zenmetec.commons.util.SchedulerProviderContract
import com.zenmetec.commons.util.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashV2ViewModel(
    private val splashV2Interactor: SplashV2InteractorContract,
    private val scheduler: SchedulerProviderContract
) : SplashV2ViewModelContract() {

    /**
     * Both holders are created on first access. The getters return these same instances typed as
     * read-only LiveData, so observers can read values but cannot post them.
     */
    private val masterLiveData by lazy { MutableLiveData<MasterDataViewParam>() }
    private val errorLiveData by lazy { SingleLiveEvent<Pair<String, Throwable>>() }

    override fun getErrorLiveData(): LiveData<Pair<String, Throwable>> = errorLiveData

    override fun getMasterLiveData(): LiveData<MasterDataViewParam> = masterLiveData

    override fun loadMasterData(
        merchantKey: String,
        url: String,
        version: String
    ): Job = launch(scheduler.ui()) {
        setLoadingStatus(true)

        // Only the interactor call runs on io(). The when branches run after withContext resumes
        // on the ui() dispatcher, so the LiveData assignments happen there.
        when (val result = withContext(scheduler.io()) {
            splashV2Interactor.loadMasterData(merchantKey, url, version)
        }) {
            is Result.Success -> masterLiveData.value = result.data
            is Result.Error -> errorLiveData.value = Pair(result.code, result.exception)
        }

        setLoadingStatus(false)
    }
}
