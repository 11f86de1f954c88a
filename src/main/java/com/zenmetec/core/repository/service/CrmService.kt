/*
 * Declares the CRM endpoints for getting a token, loading details, logging in, looking up
 * customers by phone, redeeming singly or through a multi-commit, and resetting or verifying a
 * PIN. Apart from getTokenCrm and loginCrm, every call carries an Authorization header that the
 * caller supplies. The form-encoded calls send each value as text, and the JSON calls post a
 * params object as the body.
 */
package com.zenmetec.core.repository.service

import com.zenmetec.core.repository.params.CrmDetailParams
import com.zenmetec.core.repository.params.CrmLoginParams
import com.zenmetec.core.repository.response.CrmDetailReponse
import com.zenmetec.core.repository.response.CrmForgetPinResponse
import com.zenmetec.core.repository.response.CrmLoginPhoneResponse
import com.zenmetec.core.repository.response.CrmLoginResponse
import com.zenmetec.core.repository.response.CrmMultiCommitResponse
import com.zenmetec.core.repository.response.CrmTokenResponse
import com.zenmetec.core.repository.response.VerifyPinResponse
import com.zenmetec.core.repository.response.VerifyPinResponseData

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CrmService{

    /**
     * merchantId is an Int, sent as its decimal text in the merchant_id form field.
     */
    @FormUrlEncoded
    @POST
    fun getTokenCrm(
        @Url crmGetTokenUrl:String,
        @Field("merchant_id")merchantId:Int,
    ):Observable<CrmTokenResponse>

    @POST
    fun getDetailCrm(
        @Header("Authorization") token:String,
        @Url crmDetailUrl:String,
        @Body params: CrmDetailParams
    ):Observable<CrmDetailReponse>

    @POST
    fun loginCrm(
        @Url crmLoginUrl:String,
        @Body params: CrmLoginParams
    ):Observable<CrmLoginResponse>

    /**
     * This GET sends country code and phone number as separate query parameters. Its reply type is
     * shared with redeemMultiCommit.
     */
    @GET
    fun getCustomerDetailByPhone(
        @Url crmCustomerUrl:String,
        @Header("Authorization") token:String,
        @Query("country_code")countryCode:String,
        @Query("phone_number")phoneNumber:String
    ):Observable<CrmLoginPhoneResponse>

    /**
     * Every field, including value and is_send, is a string that the caller formats. The reply
     * data is a VerifyPinResponseData.
     */
    @FormUrlEncoded
    @POST
    fun redeem(
        @Url crmDetailUrl:String,
        @Header("Authorization") token:String,
        @Field("type")type:String,
        @Field("campaign_id")campaignId:String,
        @Field("customer_id")customerId:String,
        @Field("pin")pin:String,
        @Field("value")value:String,
        @Field("is_send")is_send:String
    ):Observable<VerifyPinResponse<VerifyPinResponseData>>

    @POST
    fun generateMultiCommitId(
        @Url crmDetailUrl:String,
        @Header("Authorization") token:String
    ):Observable<CrmMultiCommitResponse>

    /**
     * terminalId is sent under the cashierName key. total goes out through toString, so 12.5
     * becomes "12.5" and 10.0 becomes "10.0". sales_details and transactions_topup default to the
     * empty JSON array "[]". The redemption and offer lists have no default and must be serialised
     * by the caller.
     */
    @FormUrlEncoded
    @POST
    fun redeemMultiCommit(
        @Url crmDetailUrl:String,
        @Header("Authorization") token:String,
        @Field("customer_id")customerId:String,
        @Field("multicommit_id")multiCommitId:String,
        @Field("outlet_id")outletId:String,
        @Field("cashierName")terminalId:String,
        @Field("pin")pin:String,
        @Field("receipt_no")receiptNo:String,
        @Field("sales_date_time")salesDateTime:String,
        @Field("total")total:Double,
        @Field("transactions_redemption")transactionsRedemption:String,
        @Field("transactions_offer")transactionsOffer:String,
        @Field("sales_details")salesDetails:String="[]",
        @Field("transactions_topup")transactionTopUp:String="[]"
    ):Observable<CrmLoginPhoneResponse>

    @FormUrlEncoded
    @POST
    fun forgetPin(
        @Url crmCustomerUrl:String,
        @Header("Authorization") token:String,
        @Field("country_code")countryCode:String,
        @Field("phone_number")phoneNumber:String
    ):Observable<CrmForgetPinResponse>

    /**
     * Unlike redeem, this reply carries a plain Boolean as its data.
     */
    @FormUrlEncoded
    @POST
    fun verifyPin(
        @Url crmDetailUrl:String,
        @Header("Authorization") token:String,
        @Field("country_code")countryCode:String,
        @Field("phone_number")phoneNumber:String,
        @Field("pin")pin:String
    ):Observable<VerifyPinResponse<Boolean>>
}
