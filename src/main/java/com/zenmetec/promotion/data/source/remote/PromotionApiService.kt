/*
 * Retrofit interface for the promotion service, with one suspend call each for a kiosk token,
 * customer status and voucher details. Each call takes its address through @Url rather than from a
 * fixed path.
 */
package com.zenmetec.promotion.data.source.remote

import com.zenmetec.promotion.data.source.remote.request.KioskTokenRequest
import com.zenmetec.promotion.data.source.remote.response.CustomerStatusResponse
import com.zenmetec.promotion.data.source.remote.response.KioskTokenResponse
import com.zenmetec.promotion.data.source.remote.response.PromotionVoucherResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.TimeZone

interface PromotionApiService {

    /**
     * Posts a KioskTokenRequest body; if the caller passes none, the request's own default key and
     * secret are sent.
     */
    @POST
    suspend fun getKioskToken(
        @Url url: String,
        @Body param: KioskTokenRequest = KioskTokenRequest(),
    ): KioskTokenResponse

    /**
     * The token string is sent as the Authorization header exactly as given, so any scheme prefix
     * must already be part of it.
     */
    @GET
    suspend fun getCustomerStatus(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("merchantKey") merchantKey: String,
        @Query("customerId") customerId: Int,
    ): CustomerStatusResponse

    /**
     * Only url, token, merchantKey and orderTypeId are required, and defaults fill the other
     * queries. A caller passing just those four sends customerId -1 and newCustomer false.
     * timezone is read from the device's default zone each time the method is called.
     */
    @GET
    suspend fun getPromotionVoucherDetail(
        @Url url: String,
        @Header("Authorization") token: String,
        @Query("merchantKey") merchantKey: String,
        @Query("orderTypeId") orderTypeId: Int,
        @Query("customerId") customerId: Int = -1,
        @Query("newCustomer") newCustomer: Boolean = false,
        @Query("isCustomer") isCustomer: Int = 0,
        @Query("timezone") timeZone: String = TimeZone.getDefault().id,
        @Query("crmProvider") crmProvider: String = "ZENMETEC",
        @Query("tierSettingId") tierSettingId: Int = 616,
        @Query("appType") appType: Int = 3,
    ): PromotionVoucherResponse

}
