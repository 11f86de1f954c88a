/*
 * Declares a Retrofit call that form-posts a merchant key, terminal id and error message to an
 * IFTTT webhook, returning the response body as an Observable.
 */
package com.zenmetec.core.module.ifttt

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IftttService {
    @FormUrlEncoded
    @POST("https://maker.ifttt.com/trigger/android_kiosk/with/key/YOUR_IFTTT_WEBHOOK_KEY")
    fun submitIfttt(
        @Field("value1") merchantKey: String,
        @Field("value2") terminalId : String,
        @Field("value3") errorMessage : String
    ): Observable<String>
}
