/*
 * Retrofit interface that checks a staff PIN against a URL the caller supplies, sending merchant
 * key, PIN and app key as query parameters.
 */
package com.zenmetec.component.data.remote.source

import com.zenmetec.component.data.model.AuthResponse
import com.zenmetec.component.data.model.ModelAuthentication
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface AuthenticationRemoteDataSource {

    /**
     * The app_key query parameter falls back to a fixed default when the caller omits it.
     */
    @GET
    suspend fun authenticateStaff(
        @Url url: String,
        @Query("merchant_key") merchantKey: String,
        @Query("password") pinCode: String,
        @Query("app_key") appKey: String = "noValue"
    ):
            Response<AuthResponse<ModelAuthentication>>

}
