/*
 * Declares the bill endpoints: generating and confirming bills, fetching and posting bill info,
 * posting a sql form field, getting a Smartweb token and syncing offline transactions.
 * generateBill and confirmOrder each exist twice. One form is RxJava without a header, and the
 * other is a suspend form with an Authorization header. Kotlin picks between them by argument
 * count and call context.
 */
package com.zenmetec.core.repository.service

import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.params.BillInfoParams
import com.zenmetec.core.repository.params.BillParams
import com.zenmetec.core.repository.params.ConfirmOrderParams
import com.zenmetec.core.repository.params.OfflineSyncTransactionRequestGson
import com.zenmetec.core.repository.params.SmartWebGetTokenRequestGson
import com.zenmetec.core.repository.response.BillInfoResponseV2
import com.zenmetec.core.repository.response.OfflineSyncTransactionResponseGson
import com.zenmetec.core.repository.response.SmartWebGetTokenResponseGson

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface BillService {

    @POST
    fun generateBill(@Url url:String,@Body billParams: BillParams):Observable<ZenmeTecResponse<List<BillEntity>>>

    /**
     * As a suspend function, Retrofit returns the parsed body directly. It throws, rather than
     * emitting an error, when the HTTP status is not successful.
     */
    @POST
    suspend fun generateBill(
        @Url url:String,
        @Header("Authorization") token: String,
        @Body billParams: BillParams
    ):ZenmeTecResponse<List<BillEntity>>

    @POST
    fun confirmOrder(
        @Url url:String,
        @Body confirmParams: ConfirmOrderParams
    ):Observable<ZenmeTecResponse<List<BillEntity>>>

    @POST
    suspend fun confirmOrder(
        @Url url:String,
        @Header("Authorization") token: String,
        @Body confirmParams: ConfirmOrderParams
    ):ZenmeTecResponse<List<BillEntity>>

    @POST
    fun getBillInfo(@Url url:String, @Body request: BillInfoParams): Observable<BillInfoResponseV2>

    @POST
    fun postOrderInfo(@Url url:String, @Body request: BillInfoParams): Observable<BillInfoResponseV2>

    /**
     * This is form-encoded: the text goes in a single sql field, and the reply data is typed as
     * String.
     */
    @FormUrlEncoded
    @POST
    fun getDataFromOracle(@Url url: String, @Field("sql") sql: String): Observable<ZenmeTecResponse<String>>

    @FormUrlEncoded
    @POST
    fun insertDataToOracle(@Url url: String, @Field("sql") sql: String): Observable<ZenmeTecResponse<String>>

    @POST
    fun getSmartWebToken(
        @Url url:String,
        @Body request: SmartWebGetTokenRequestGson
    ):Observable<SmartWebGetTokenResponseGson>

    /**
     * Here the Authorization value comes first, ahead of the url, unlike the other methods in this
     * interface.
     */
    @POST
    fun syncTransaction(
        @Header("Authorization") session: String,
        @Url url: String,
        @Body requestSync: OfflineSyncTransactionRequestGson
    ): Observable<OfflineSyncTransactionResponseGson>

}
