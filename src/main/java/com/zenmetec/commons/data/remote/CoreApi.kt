/*
 * Fetches a merchant's master data with a suspending GET to a full URL, sending merchant and
 * version keys as query parameters.
 */
package com.zenmetec.commons.data.remote

import com.zenmetec.commons.data.model.entity.master.MasterDataEntity
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface CoreApi {

    @GET
    suspend fun loadMasterData(
        @Url url: String,
        @Query("merchant_key") merchantKey: String,
        @Query("version_key") version: String
    ): MasterDataEntity?
}
