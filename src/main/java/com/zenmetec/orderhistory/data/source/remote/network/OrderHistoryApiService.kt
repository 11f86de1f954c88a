/*
 * Declares the Retrofit call that posts the confirm-order params as the request body to a URL
 * supplied on each call. The reply wraps a list of ConfirmOrderResponse.
 */
package com.zenmetec.orderhistory.data.source.remote.network

import com.zenmetec.orderhistory.data.source.remote.request.ConfirmOrderParams
import com.zenmetec.orderhistory.data.source.remote.response.ConfirmOrderResponse
import com.zenmetec.orderhistory.data.source.remote.response.ZenmeTecResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface OrderHistoryApiService {

    @POST
    suspend fun confirmOrder(
        @Url url: String,
        @Body params: ConfirmOrderParams
    ): ZenmeTecResponse<List<ConfirmOrderResponse>>

}
