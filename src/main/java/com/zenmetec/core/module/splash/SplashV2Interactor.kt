/*
 * Turns the repository's master-data reply into a Result for the splash screen, so a null reply, a
 * failed reply and a thrown exception all come back as errors instead of escaping the coroutine.
 */
package com.zenmetec.core.module.splash

import com.zenmetec.commons.data.Result
import com.zenmetec.commons.data.model.base.BaseAPIResponse
import com.zenmetec.commons.data.model.viewparam.MasterDataViewParam
import com.zenmetec.commons.util.getError
import com.zenmetec.core.repository.repo.SplashV2RepositoryContract

/**
 * Loads master data through the repository and maps the response to what the splash shows; a
 * response without SUCCESS becomes an error carrying the server's code and message.
 */
class SplashV2Interactor(private val repository: SplashV2RepositoryContract) : SplashV2InteractorContract {

    override suspend fun loadMasterData(merchantKey: String, url: String, version: String): Result<MasterDataViewParam> {
        return try {
            // A null reply never reaches getResultWithCode; it ends here as an error whose message
            // is BaseAPIResponse.GENERAL_ERROR.
            val response = repository.loadMasterData(merchantKey, url, version)
                ?: return Result.Error(Throwable(BaseAPIResponse.GENERAL_ERROR))
            // Only a success payload is wrapped in MasterDataViewParam; an error from
            // getResultWithCode is passed on as it is.
            when (val result = response.getResultWithCode(response)) {
                is Result.Success -> Result.Success(MasterDataViewParam(result.data))
                is Result.Error -> result
            }
        } catch (e: Exception) {
            e.getError()
        }
    }
}
