/*
 * Builds the "make_payment" analytics record from app preferences, the current bill and the chosen
 * payment method. generateParams fills the fields in one pass. The same instance can then become a
 * MakePaymentEvent for Firestore through getFirestoreEvent, or a Bundle through getParamsBundle,
 * which serializes it to JSON with Gson. Every field is a string, so nullable sources end up as
 * text rather than as missing values.
 */
package com.zenmetec.core.analytics.params

import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.params.firestore.MakePaymentEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.extension.getOrderType
import com.zenmetec.core.util.preferences.AppsPreferences

class MakePayment : TabAnalyticsParams {
    @SerializedName("table_no")
    var tableNo = ""

    @SerializedName("session_id")
    var sessionId = ""

    @SerializedName("bill_value")
    var billValue = ""

    @SerializedName("merchant_key")
    var merchantId = ""

    @SerializedName("order_id")
    var orderId = ""

    @SerializedName("customer_id")
    var customerId = ""

    @SerializedName("payment_mode")
    var paymentMode = ""

    @SerializedName("payment_submode")
    var paymentSubMode = ""

    @SerializedName("menu_mode")
    var menuMode = ""

    @SerializedName("currency")
    var currency = ""

    @SerializedName("pax")
    var pax = ""

    var orderType: String = ""
    var posOrderId: String = ""
    var tabsOrderId: String = ""

    /**
     * The event name is fixed here and passed to the TabAnalyticsParams constructor.
     */
    constructor() : super("make_payment")
    companion object {

        @JvmStatic
        fun generateParams(
            appsPreferences: AppsPreferences,
            bill: BillEntity?,
            payment: PaymentMethodEntity
        ): MakePayment {
            return MakePayment().apply {
                // Uses bill.total first and falls back to the billInfo total when it is null; if
                // the bill or both totals are null, calling toString on null yields the text
                // "null".
                this.billValue = bill?.total?.toString() ?: (bill?.billInfo?.total.toString())
                this.currency = appsPreferences.currencyCode
                this.customerId = appsPreferences.customerId.toString()
                this.menuMode = appsPreferences.appMode.getAppModeString()
                this.merchantId = appsPreferences.merchantKey
                this.orderType = appsPreferences.orderType.getOrderType()
                this.pax = appsPreferences.pax.toString()
                // A payment method with no paymentType is reported as "CRCARD".
                this.paymentMode = payment.paymentType ?: "CRCARD"

                // Nulls are handled as for the bill value, so a missing bill or queueNo is
                // recorded as "null"; a bill with queueNo 12 gives "12".
                this.posOrderId = bill?.queueNo.toString()
                this.sessionId = appsPreferences.sessionId
                this.tabsOrderId = bill?.orderNo.toString()
                // Kiosk app mode reports the terminal id instead of the table number
                this.tableNo = when (appsPreferences.appMode) {
                    AppMode.KIOSK.preferenceCode -> appsPreferences.terminalId
                    else -> appsPreferences.tableNo
                }
            }
        }

    }


    /**
     * Copies the filled fields into the Firestore event one by one, and tableNo is stored there
     * under tableNumber.
     */
    override fun getFirestoreEvent(): Any? {
        return MakePaymentEvent().apply {

            this.billValue = this@MakePayment.billValue
            this.currency = this@MakePayment.currency
            this.customerId = this@MakePayment.customerId
            this.menuMode = this@MakePayment.menuMode
            this.merchantId = this@MakePayment.merchantId
            this.orderType = this@MakePayment.orderType
            this.pax = this@MakePayment.pax
            this.paymentMode = this@MakePayment.paymentMode
            this.posOrderId = this@MakePayment.posOrderId
            this.sessionId = this@MakePayment.sessionId
            this.tableNumber = this@MakePayment.tableNo
            this.tabsOrderId = this@MakePayment.tabsOrderId
        }
    }

    /**
     * Firestore's Exclude keeps this getter out of Firestore object mapping, so the Bundle is not
     * mapped as a property.
     */
    @Exclude
    override fun getParamsBundle(): Bundle {
        val gson = GsonBuilder().create()
        // Gson writes the SerializedName keys such as "table_no", while orderType, posOrderId and
        // tabsOrderId have no annotation and appear under their property names.
        return generateBundle(gson.toJson(this, MakePayment::class.java))
    }
}
