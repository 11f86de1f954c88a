/*
 * Declares the Retrofit endpoints for master data, cloud settings, table open and close, orders,
 * bills, staff login, QR menu sharing, stock toggling, waiter calls, QR payments and Smartweb
 * login. Each method takes its target address through @Url, so the caller chooses host and path
 * per call instead of relying on a base URL. Most replies are wrapped in ZenmeTecResponse, but the
 * QR payment calls and makeStockedInOut return a raw JsonObject. The RxJava streams are cold, so
 * no request is sent until something subscribes.
 */
package com.zenmetec.core.repository.service

import com.google.gson.JsonObject
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.repository.entity.CallWaiterRequest
import com.zenmetec.core.repository.entity.CloudSetting
import com.zenmetec.core.repository.entity.MasterDataEntity
import com.zenmetec.core.repository.entity.QRMenuShareCancelRequest
import com.zenmetec.core.repository.entity.QRMenushareRequest
import com.zenmetec.core.repository.entity.QrMenuShareReponse
import com.zenmetec.core.repository.entity.SmartwebLoginRequest
import com.zenmetec.core.repository.entity.SmartwebLoginResponse
import com.zenmetec.core.repository.entity.StaffEntity
import com.zenmetec.core.repository.entity.ViewBillEntity
import com.zenmetec.kiosk.module.payment.qrcode.params.QRCodePaymentParams

import io.reactivex.Flowable
import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AppCoreService {

    /**
     * Sends the same request as loadMasterDataObservable, but as a Flowable for consumers that
     * need backpressure.
     */
    @GET
    fun loadMasterDataFlowable(
        @Url url:String,
        @Query("merchant_key") merchantKey: String,
        @Query("version_key") version:String
    ): Flowable<ZenmeTecResponse<MasterDataEntity>>

    @GET
    fun loadMasterDataObservable(
        @Url url:String,
        @Query("merchant_key") merchantKey: String,
        @Query("version_key") version:String
    ): Observable<ZenmeTecResponse<MasterDataEntity>>

    @GET
    fun loadSettingFromCloud(
        @Url url:String,
        @Query("merchant_key") merchantKey: String
    ):Observable<ZenmeTecResponse<CloudSetting>>

    /**
     * Unlike loadSettingFromCloud, no merchant_key is added, so any identification must already be
     * part of the url.
     */
    @GET
    fun loadSettingFromEcmsCloud(
        @Url url:String
    ):Observable<ZenmeTecResponse<CloudSetting>>

    /**
     * Closes a table by sending order, table, payment type and transaction id as query parameters;
     * the reply payload is left untyped as Any.
     */
    @GET
    fun tableClose(
        @Url url:String,
        @Query("merchant_key") merchantKey: String,
        @Query("order_no") orderNo: String,
        @Query("table_no") tableNo:String,
        @Query("payment_type")paymentType:String,
        @Query("transaction_id")transactionId:String
    ):Observable<ZenmeTecResponse<Any>>

    /**
     * This is a form-encoded POST. orderList travels as a single string field, so the caller must
     * serialise the order lines beforehand. If the caller omits them, app_key is sent as "noValue"
     * and confirm_mode as "0". The booleans go out as the text "true" or "false".
     */
    @FormUrlEncoded
    @POST
    fun sendOrder(
        @Url url:String,
        @Field("table_no") tableNo: String,
        @Field("staff_id") staffId: String,
        @Field("app_key") appKey: String = "noValue",
        @Field("menu_header_id") menuHeader_id: Int,
        @Field("print_order") printOrder: Boolean,
        @Field("order_list") orderList: String,
        @Field("pax") pax: String,
        @Field("merchant_key") merchantKey: String,
        @Field("confirm_mode") confirmMode: String = "0",
        @Field("sub_total_of_order") subTotalOrder:String,
        @Field("total_discount") totalDiscount:String,
        @Field("promotion_id") promotionId:String,
        @Field("use_sms_payment")useSmsPayment:Boolean,
        @Field("customer_id") customerId:String,
        @Field("transaction_id") transactionId:String
    ): Observable<ZenmeTecResponse<Any>>

    /**
     * Here pax and menu_header_id are strings, while getBillInfo takes them as Int. app_key falls
     * back to "noValue".
     */
    @GET
    fun tableOpen(
        @Url url:String,
        @Query("table_no") table_no: String,
        @Query("menu_header_id") menuHeaderId: String,
        @Query("pax") pax: String,
        @Query("staff_id") staff_id: String,
        @Query("app_key") app_key: String = "noValue",
        @Query("merchant_key") merchantKey: String
    ): Observable<ZenmeTecResponse<Any>>

    /**
     * The argument named customerId is sent under menu_header_id, and clientId is sent under
     * customer_id. mode defaults to "portrait".
     */
    @GET
    fun getBillInfo(
        @Url url:String,
        @Query("merchant_key") merchantKey: String,
        @Query("table_no") tableNumber: String,
        @Query("menu_header_id") customerId: Int,
        @Query("pax") pax: Int,
        @Query("staff_id") staffPin: String,
        @Query("app_key") app_key: String = "noValue",
        @Query("customer_id") clientId:String,
        @Query("mode") mode:String="portrait"
    ): Observable<ZenmeTecResponse<ViewBillEntity>>

    /**
     * The staff PIN is sent as the password query parameter of a GET, and the reply is parsed as a
     * StaffEntity.
     */
    @GET
    fun authenticateStaff(
        @Url url:String,
        @Query("merchant_key") merchantKey: String,
        @Query("app_key") appKey:String,
        @Query("password") pinCode:String
    ): Observable<ZenmeTecResponse<StaffEntity>>

    /**
     * The token string is put into the Authorization header exactly as given, so the caller must
     * add any scheme prefix itself.
     */
    @POST
    fun generateQr(
        @Url url:String,
        @Header("Authorization") token:String,
        @Body request: QRMenushareRequest
    ):Observable<ZenmeTecResponse<QrMenuShareReponse>>

    @POST
    fun cancelQr(
        @Url url:String,
        @Header("Authorization") token:String,
        @Body qrMenuShareCancelRequest: QRMenuShareCancelRequest
    ):Observable<ZenmeTecResponse<Any>>

    @GET
    fun updatePax(
        @Url url:String,
        @Query("table_no") tableNo: String,
        @Query("pax") pax: String,
        @Query("merchant_key") merchantKey: String
    ): Observable<ZenmeTecResponse<Any>>

    /**
     * Returns raw JsonObject rather than ZenmeTecResponse, so callers parse the result fields
     * themselves.
     */
    @GET
    fun makeStockedInOut(
        @Url url:String,
        @Query("merchant_key") merchantKey: String,
        @Query("item_id") itemId: Int
    ): Observable<JsonObject>

    @POST
    fun callWaiter(
        @Url url:String,
        @Body callWaiterRequest : CallWaiterRequest
    ): Observable<ZenmeTecResponse<Any>>

    /**
     * requestQRCode, requestQRStatus and requestReversalQRCode share one signature and differ only
     * by the url passed. The caller reads the result fields from the raw JsonObject itself.
     */
    @POST
    fun requestQRCode(
        @Url url:String,
        @Body data: QRCodePaymentParams
    ): Observable<JsonObject>

    @POST
    fun requestQRStatus(
        @Url url:String,
        @Body data: QRCodePaymentParams
    ): Observable<JsonObject>

    @POST
    fun requestReversalQRCode(
        @Url url:String,
        @Body data: QRCodePaymentParams
    ): Observable<JsonObject>

    @POST
    fun getLoginSmartweb(
        @Url url:String,
        @Body request: SmartwebLoginRequest
    ): Observable<ZenmeTecResponse<SmartwebLoginResponse>>
}
