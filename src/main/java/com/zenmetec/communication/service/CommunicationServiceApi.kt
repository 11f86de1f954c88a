/*
 * Retrofit endpoints that POST a communication request or customer info as the body to a URL given
 * at each call.
 */
package com.zenmetec.communication.service

import com.zenmetec.communication.param.CommunicationRequest
import com.zenmetec.communication.param.CustomerInfo
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CommunicationServiceApi {
    @POST
    suspend fun sendEmail(@Url url: String, @Body requestCommunication: CommunicationRequest)

    @POST
    suspend fun updateUserEmail(@Url url: String, @Body customerInfo: CustomerInfo)
}
