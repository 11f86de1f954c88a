/*
 * Declares the cashback HTTP calls for Retrofit. Each call takes its full endpoint through @Url
 * and returns an unexecuted Call of raw JsonObject, which the caller runs and then reads fields
 * from. Most calls send Content-Type application/json and Via app headers by default and put a
 * token in Authorization. The configured converter serializes the request bodies.
 */
package com.zenmetec.commons.data.remote

import com.google.gson.JsonObject
import com.zenmetec.commons.data.model.entity.cashback.AuthenticateRequest
import com.zenmetec.commons.data.model.entity.cashback.CashbackTransactionRequest
import com.zenmetec.commons.data.model.entity.cashback.PreviewRequest
import com.zenmetec.commons.data.model.entity.cashback.SendOtpRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url

interface CashbackApiService {

    /**
     * Uses PATCH, not POST. The body comes after defaulted headers, so Kotlin callers pass
     * previewRequest by name.
     */
    @PATCH
    fun getPreview(
        @Url url: String,
        @Header("Authorization") bearerToken: String,
        @Header("Content-Type") type: String = "application/json",
        @Header("Via") via: String = "app",
        @Body previewRequest: PreviewRequest
    ): Call<JsonObject>

    /**
     * Authorization defaults to an empty string, unlike the other calls here.
     */
    @POST
    fun authenticateCall(
        @Url url: String,
        @Body authenticateRequest: AuthenticateRequest,
        @Header("Authorization") bearerToken: String = ""
    ): Call<JsonObject>

    /**
     * Authorization comes after defaulted parameters and has no default of its own, so Kotlin
     * callers must name it.
     */
    @POST
    fun sendOtp(
        @Url url: String,
        @Header("Content-Type") type: String = "application/json",
        @Body request: SendOtpRequest,
        @Header("Via") via: String = "app",
        @Header("Authorization") bearerToken: String
    ): Call<JsonObject>

    /**
     * Sends no body, and Authorization carries the merchant token here.
     */
    @GET
    fun getCustomerBalance(
        @Url url: String,
        @Header("Authorization") merchantToken: String,
        @Header("Content-Type") type: String = "application/json",
        @Header("Via") via: String = "app"
    ): Call<JsonObject>

    /**
     * As with sendOtp, the customer token must be passed by name.
     */
    @POST
    fun doTransaction(
        @Url url: String,
        @Header("Content-Type") type: String = "application/json",
        @Body doTransactionRequest: CashbackTransactionRequest,
        @Header("Via") via: String = "app",
        @Header("Authorization") customerToken: String
    ): Call<JsonObject>
}
