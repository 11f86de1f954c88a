/*
 * Declares Retrofit POST calls that send a body to a URL supplied at call time and return the raw
 * Response, so callers check success and the body themselves.
 */
package com.zenmetec.home.data.remote.source

import com.zenmetec.core.remote.BaseResponse
import com.zenmetec.home.data.remote.AidenResponse
import com.zenmetec.home.data.remote.model.ModelCustomer
import com.zenmetec.home.data.remote.model.ModelPersonalization
import com.zenmetec.home.domain.param.IdentificationParam
import com.zenmetec.home.domain.param.PersonalizationParam
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PersonalizationRemoteDataSource {

    @POST
    suspend fun getPersonalization(
        @Url url: String,
        @Body param: PersonalizationParam
    ): Response<AidenResponse<List<ModelPersonalization>>>

    /**
     * Uses the same pattern, with the reply wrapped in BaseResponse.
     */
    @POST
    suspend fun customerDetails(
        @Url url: String,
        @Body param: IdentificationParam
    ): Response<BaseResponse<ModelCustomer>>
}
