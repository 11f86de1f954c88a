/*
 * Sends receipts by email or SMS; both post an SmsParam body and return the unparsed ResponseBody,
 * which the subscriber must read and close.
 */
package com.zenmetec.core.repository.service

import com.zenmetec.core.repository.params.SmsParam

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface ReceiptService {

    /**
     * Only the email call carries the Authorization and cookie headers.
     */
    @POST
    fun sendEmail(
        @Header("Authorization")authHeader:String,
        @Header("cookie")cookie:String,
        @Url url:String,
        @Body smsParam: SmsParam
    ):Observable<ResponseBody>

    @POST
    fun sendSms(
        @Url url:String,
        @Body smsParam: SmsParam
    ):Observable<ResponseBody>
}
