/*
 * Builds the analytics payload for a successful payment and keeps every value as a string.
 * generateParams fills it from the saved preferences, the bill, the cashback preview and the
 * payment method. The finished instance yields either a Firestore event object through
 * getFirestoreEvent or a Bundle through getParamsBundle. getParamsBundle serializes the instance
 * with Gson and flattens the JSON through the base class's generateBundle.
 */
package com.zenmetec.core.analytics.params

import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.analytics.params.firestore.SuccessfulPaymentEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.extension.getOrderType
import com.zenmetec.core.util.preferences.AppsPreferences
import kotlin.jvm.JvmStatic

class SuccessfulPayment : TabAnalyticsParams("successful_payment") {

    @SerializedName("bill_value")
    var billValue: String = ""

    @SerializedName("cashback_available")
    var cashbackAvailable: String = ""

    @SerializedName("cashback_earn_expiry")
    var cashbackEarnExpiry: String = ""

    @SerializedName("cashback_earned")
    var cashbackEarned: String = ""

    @SerializedName("cashback_redeemed")
    var cashbackRedeemed: String = ""

    @SerializedName("currency")
    var currency: String = ""

    @SerializedName("customer_id")
    var customerId: String = ""

    @SerializedName("menu_mode")
    var menuMode: String = ""

    @SerializedName("merchant_key")
    var merchantKey: String = ""

    @SerializedName("order_id")
    var orderId: String = ""

    @SerializedName("order_type")
    var orderType: String = ""

    @SerializedName("pax")
    var pax: String = ""

    @SerializedName("payment_mode")
    var paymentMode: String = ""

    @SerializedName("payment_submode")
    var paymentSubMode: String = ""

    @SerializedName("pos_order_id")
    var posOrderId: String = ""

    @SerializedName("session_id")
    var sessionId: String = ""

    @SerializedName("table_no")
    var tableNo: String = ""

    var tabsOrderId: String = ""

    @SerializedName("tax")
    var tax: String = ""

    /**
     * Copies the values field by field into the Firestore event. merchantKey lands in merchantId
     * and tableNo in tableNumber, and origin is always set to "Android" whatever the instance
     * holds.
     */
    override fun getFirestoreEvent(): Any? {
        return SuccessfulPaymentEvent().apply {
            billValue = this@SuccessfulPayment.billValue
            cashbackAvailable = this@SuccessfulPayment.cashbackAvailable
            cashbackEarnExpiry = this@SuccessfulPayment.cashbackEarnExpiry
            cashbackEarned = this@SuccessfulPayment.cashbackEarned
            cashbackRedeemed = this@SuccessfulPayment.cashbackRedeemed
            currency = this@SuccessfulPayment.currency
            customerId = this@SuccessfulPayment.customerId
            menuMode = this@SuccessfulPayment.menuMode
            merchantId = this@SuccessfulPayment.merchantKey
            orderType = this@SuccessfulPayment.orderType
            origin = "Android"
            pax = this@SuccessfulPayment.pax
            paymentMode = this@SuccessfulPayment.paymentMode
            posOrderId = this@SuccessfulPayment.posOrderId
            sessionId = this@SuccessfulPayment.sessionId
            tableNumber = this@SuccessfulPayment.tableNo
            tabsOrderId = this@SuccessfulPayment.tabsOrderId
            tax = this@SuccessfulPayment.tax
        }
    }

    @Exclude
    override fun getParamsBundle(): Bundle {
        // Gson also serializes the base class fields, so the JSON carries created_at and
        // eventName. generateBundle then drops eventName and turns each remaining value into a
        // string entry.
        val gson = GsonBuilder().create()
        val jsonData = gson.toJson(this, SuccessfulPayment::class.java)
        return generateBundle(jsonData)
    }

    companion object {
        /**
         * Each value is set by calling toString on a chain that may be null, so a missing bill or
         * cashback gives the literal text "null" rather than an empty string. For example, with
         * cashback null, cashbackEarned becomes "null".
         */
        @JvmStatic
        fun generateParams(
            appsPreferences: AppsPreferences,
            bill: BillEntity?,
            cashback: PreviewResponseEntity?,
            payment: PaymentMethodEntity
        ): SuccessfulPayment {
            return SuccessfulPayment().apply {
                // Prefers the bill's own total and falls back to billInfo.total. For example,
                // total null and billInfo.total 12.5 give "12.5", while a null bill gives "null".
                billValue = bill?.total?.toString() ?: bill?.billInfo?.total.toString()
                cashbackAvailable = cashback?.data?.cashbackAvailable.toString()
                cashbackEarnExpiry = cashback?.data?.earnExpiredDate.toString()
                cashbackEarned = cashback?.data?.earn.toString()
                cashbackRedeemed = cashback?.data?.redeem.toString()
                currency = appsPreferences.currencyCode
                customerId = appsPreferences.customerId.toString()
                menuMode = appsPreferences.appMode.getAppModeString()
                merchantKey = appsPreferences.merchantKey
                orderType = appsPreferences.orderType.getOrderType()
                pax = appsPreferences.pax.toString()
                // A null paymentType is recorded as "CRCARD".
                paymentMode = payment.paymentType ?: "CRCARD"
                posOrderId = bill?.queueNo.toString()
                sessionId = appsPreferences.sessionId
                // in kiosk app mode the terminal id stands in for the table number
                tableNo =
                    if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo
                tabsOrderId = bill?.orderNo.toString()
                // Uses the same fallback as billValue: totalTax first, then billInfo.totalTax, and
                // "null" when bill is null.
                tax = bill?.totalTax?.toString() ?: bill?.billInfo?.totalTax.toString()
            }
        }
    }
}
