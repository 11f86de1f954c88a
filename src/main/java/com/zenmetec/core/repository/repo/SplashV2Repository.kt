/*
 * Loads a merchant's master data by passing the request straight to CoreApi; the result is neither
 * cached nor mapped.
 */
package com.zenmetec.core.repository.repo

import com.zenmetec.commons.data.model.entity.master.MasterDataEntity
import com.zenmetec.commons.data.remote.CoreApi

class SplashV2Repository(
    private val coreApi: CoreApi,
) : SplashV2RepositoryContract {

    /**
     * A null from the API reaches the caller as is.
     */
    override suspend fun loadMasterData(
        merchantKey: String,
        url: String,
        version: String
    ): MasterDataEntity? {
        // The version argument is sent as the version_key query parameter.
        return coreApi.loadMasterData(
            url = url,
            merchantKey = merchantKey,
            version = version
        )
    }
}
