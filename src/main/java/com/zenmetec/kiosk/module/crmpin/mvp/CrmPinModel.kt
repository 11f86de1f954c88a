/*
 * Builds the CRM requests for the PIN screen. Each call targets the environment's CRM base URL
 * plus a path, and all but the token request send the stored CRM token as a Bearer header. The
 * customer's phone is split into a two-digit country code and the rest. The bill, the amount
 * payable and any other payment method come from the activity's launching intent, and
 * redeemMultiCommit turns them into JSON arrays of offer and redemption entries. redeemMultiCommit
 * sends whatever id saveMultiCommitId last stored.
 */
package com.zenmetec.kiosk.module.crmpin.mvp

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.response.CrmForgetPinResponse
import com.zenmetec.core.repository.response.CrmLoginPhoneResponse
import com.zenmetec.core.repository.response.CrmMultiCommitResponse
import com.zenmetec.core.repository.response.CrmTokenResponse
import com.zenmetec.core.repository.response.VerifyPinResponse
import com.zenmetec.core.repository.response.VerifyPinResponseData
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.repository.service.CrmService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatDate
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.crmpin.CrmPinActivity
import io.reactivex.Observable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class CrmPinModel(private val activity: CrmPinActivity,
                  private val preferences: AppsPreferences,
                  database: SQLiteDatabase,
                  private val authService: AppCoreService,
                  zenmeTecLanguage: ZenmeTecLanguage,
                  styleManager: StyleManager,
                  zenmeTecAnalytics: ZenmeTecAnalytics,
                  private val crmService: CrmService,
                  private val apiCoreConstant: ApiCoreConstant) : BaseModel(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics){

    /**
     * Drops the first character, taken as a leading plus: +6281234 becomes 6281234, split below
     * into country code 62 and number 81234. If fewer than two characters remain, substring(0, 2)
     * throws.
     */
    private fun getPhoneNumberWithoutPlus() = preferences.customerPhone.drop(1)

    /**
     * *****************************************
     * CRM
     * *****************************************
     */
    fun saveCrmPin(pinCode: String) {
        preferences.crmPin = pinCode
    }

    /**
     * Both phone parts are recomputed from preferences on each call.
     */
    fun forgetPin(): Observable<CrmForgetPinResponse> = crmService.forgetPin(
        apiCoreConstant.getCrmUrl(preferences.environmentMode) + "customer/forget-pin",
        "Bearer " + preferences.crmToken,
        countryCode = getPhoneNumberWithoutPlus().substring(0, 2),
        phoneNumber = getPhoneNumberWithoutPlus().drop(2)
    )

    /**
     * The response wraps a Boolean payload.
     */
    fun verifyPin(pinCode: String): Observable<VerifyPinResponse<Boolean>> = crmService.verifyPin(
        apiCoreConstant.getCrmUrl(preferences.environmentMode) + "customer/verify-pin",
        "Bearer " + preferences.crmToken,
        countryCode = getPhoneNumberWithoutPlus().substring(0, 2),
        phoneNumber = getPhoneNumberWithoutPlus().drop(2),
        pin = pinCode
    )

    /**
     * Country code and number are passed positionally here, in the same order as the named calls
     * above.
     */
    fun customerWallet(): Observable<CrmLoginPhoneResponse> = crmService.getCustomerDetailByPhone(
        apiCoreConstant.getCrmUrl(preferences.environmentMode) + "customer/details",
        "Bearer " + preferences.crmToken,
        getPhoneNumberWithoutPlus().substring(0, 2),
        getPhoneNumberWithoutPlus().drop(2)
    )

    /**
     * Null when the intent has no bill extra; the JSON builders then fall back to 0.
     */
    fun getBill(): BillEntity? = activity.intent?.getParcelableExtra("bill")

    /** The amount payable the payment page handed over, else [billTotal]. */
    fun getAmountPayable(billTotal: Double): Double =
        activity.intent.getDoubleExtra(CrmPinActivity.KEY_AMOUNT_PAYABLE, billTotal)

    /**
     * Fetches a new multi-commit id; it must go through saveMultiCommitId before redeemMultiCommit
     * can send it.
     */
    fun getMultiCommitId(): Observable<CrmMultiCommitResponse> = crmService.generateMultiCommitId(
        apiCoreConstant.getCrmUrl(preferences.environmentMode) + "transactions/generate-multicommit-id",
        "Bearer " + preferences.crmToken
    )

    fun saveMultiCommitId(data: String) {
        preferences.crmMultiCommitId = data
    }

    private fun generateTransactionOffer(): String {
        val jsonArray = JSONArray()
        // With no bill this is 0, so no entry is added and the result is "[]".
        val totalTspOffer = getBill()?.totalOtoItem() ?: 0
        if (totalTspOffer > 0) {
            JSONObject().also {
                it.put("campaignId", preferences.crmPrepaidId)
                it.put("campaignType", "one-time-offer")
                // The total is sent as a string, e.g. 3 becomes "3".
                it.put("value", totalTspOffer.toString())
                it.put("isSend", true)
                jsonArray.put(it)
            }
        }
        return jsonArray.toString()
    }

    /**
     * Stored-value redemption is only sent when the amount payable is positive and no other payment
     * method was passed, so mixed payments send "[]". A total of 12.5 is sent as the string
     * "12.5".
     */
    private fun generateTransactionRedemption(): String {
        val payment = getOtherPaymentMethod()
        val jsonArray = JSONArray()
        // The bill total is only the fallback for a missing amount-payable extra; with neither,
        // the amount is 0.0 and nothing is sent.
        val totalAmount = getAmountPayable(getBill()?.billInfo?.total ?: 0.0)
        if ((totalAmount > 0) && (payment == null)) {
            JSONObject().also {
                it.put("campaignId", preferences.crmStoreValueId)
                it.put("campaignType", "stored-value")
                it.put("value", totalAmount.toString())
                it.put("isSend", true)
                jsonArray.put(it)
            }
        }
        return jsonArray.toString()
    }

    private fun getOtherPaymentMethod(): PaymentMethodEntity? =
        activity.intent.getParcelableExtra("paymentMethod")

    /**
     * total is the caller's value, separate from the amount inside the redemption entry; receiptNo
     * is the session id and salesDateTime is the current time.
     */
    fun redeemMultiCommit(pinCode: String, value: Double): Observable<CrmLoginPhoneResponse> = crmService.redeemMultiCommit(
        apiCoreConstant.getCrmUrl(preferences.environmentMode) + "transactions/multi-commit",
        "Bearer " + preferences.crmToken,
        customerId = getCrmCustomerId(),
        multiCommitId = preferences.crmMultiCommitId,
        outletId = preferences.crmOutletId,
        terminalId = preferences.terminalId,
        pin = pinCode,
        receiptNo = preferences.sessionId,
        salesDateTime = Date().formatDate(),
        total = value,
        transactionsRedemption = generateTransactionRedemption(),
        transactionsOffer = generateTransactionOffer()
    )

    /**
     * No Bearer header is sent; the merchant is identified by getRestaurantId().
     */
    fun refreshToken(): Observable<CrmTokenResponse> = crmService.getTokenCrm(
        apiCoreConstant.getCrmUrl(preferences.environmentMode) + "get-token",
        merchantId = getRestaurantId()
    )

    /**
     * Posts to the same multi-commit path as redeemMultiCommit, but as one stored-value campaign
     * for crmCustomerId, with the value already a string and a fixed "1" as the last argument.
     */
    fun redeem(pinCode: String, value: String): Observable<VerifyPinResponse<VerifyPinResponseData>> = crmService.redeem(
        apiCoreConstant.getCrmUrl(preferences.environmentMode) + "transactions/multi-commit",
        "Bearer " + preferences.crmToken,
        "stored-value",
        preferences.crmStoreValueId,
        preferences.crmCustomerId,
        pinCode,
        value,
        "1"
    )
}
