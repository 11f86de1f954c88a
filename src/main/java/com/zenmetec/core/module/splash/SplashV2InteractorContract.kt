/*
 * The splash master-data call as an interface, so callers depend on it rather than on
 * SplashV2Interactor itself.
 */
package com.zenmetec.core.module.splash

import com.zenmetec.commons.data.Result
import com.zenmetec.commons.data.model.viewparam.MasterDataViewParam

/**
 * Master data for the splash screen, as a success value or an error with the server's code.
 */
interface SplashV2InteractorContract {
    suspend fun loadMasterData(merchantKey: String, url: String, version: String): Result<MasterDataViewParam>
}
