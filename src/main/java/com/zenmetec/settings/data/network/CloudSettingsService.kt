/*
 * Retrofit interface that GETs cloud settings from a caller-supplied full URL and sends the
 * merchant key as the merchant_key query parameter.
 */
package com.zenmetec.settings.data.network

import com.zenmetec.settings.data.response.CloudSettingsResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface CloudSettingsService {
    @GET
    suspend fun loadSettingFromCloud(
        @Url url: String,
        @Query(value = "merchant_key") merchantKey: String
    ): CloudSettingsResponse
}
