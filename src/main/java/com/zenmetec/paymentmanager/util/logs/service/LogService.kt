/*
 * Retrofit endpoint that POSTs a PaymentLog body to a caller-supplied URL and returns a call
 * yielding a JsonObject.
 */
package com.zenmetec.paymentmanager.util.logs.service

import com.google.gson.JsonObject
import com.zenmetec.paymentmanager.util.logs.request.PaymentLog
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface LogService {

    @POST
    fun saveLog(@Url url: String, @Body paymentLog: PaymentLog): Call<JsonObject>
}
