/*
 * Builds the analytics payload for viewing a bill and keeps every value as a string.
 * generateParams fills it from the saved preferences and the bill total. getFirestoreEvent copies
 * it into a ViewBillEvent, and getParamsBundle serializes it with Gson and flattens the JSON
 * through generateBundle.
 */
package com.zenmetec.core.analytics.params

import android.os.Bundle
import com.google.firebase.firestore.Exclude
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.params.firestore.ViewBillEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.extension.getOrderType
import com.zenmetec.core.util.preferences.AppsPreferences
import kotlin.jvm.JvmStatic

class ViewBill : TabAnalyticsParams("view_bill") {
    @SerializedName("bill_value")
    var billValue: String = ""

    var currency: String = ""

    @SerializedName("customer_id")
    var customerId: String = ""

    @SerializedName("menu_mode")
    var menuMode: String = ""

    /**
     * The field is called merchantId, but Gson writes it as merchant_key, the same key
     * SuccessfulPayment uses.
     */
    @SerializedName("merchant_key")
    var merchantId: String = ""

    var orderType: String = ""

    @SerializedName("pax")
    var pax: String = ""

    @SerializedName("session_id")
    var sessionId: String = ""

    @SerializedName("table_no")
    var tableNo: String = ""

    /**
     * Each field is copied under the same name except tableNo, which goes to tableNumber. Unlike
     * SuccessfulPayment, no origin is set here.
     */
    override fun getFirestoreEvent(): Any? {
        return ViewBillEvent().apply {
            billValue = this@ViewBill.billValue
            currency = this@ViewBill.currency
            customerId = this@ViewBill.customerId
            menuMode = this@ViewBill.menuMode
            orderType = this@ViewBill.orderType
            merchantId = this@ViewBill.merchantId
            pax = this@ViewBill.pax
            sessionId = this@ViewBill.sessionId
            tableNumber = this@ViewBill.tableNo
        }
    }

    @Exclude
    override fun getParamsBundle(): Bundle {
        val gson = GsonBuilder().create()
        val json: String = gson.toJson(this, ViewBill::class.java)
        return generateBundle(json)
    }

    companion object {
        @JvmStatic
        fun generateParams(appsPreferences: AppsPreferences, totalPrice: Double?): ViewBill {
            return ViewBill().apply {
                merchantId = appsPreferences.merchantKey
                sessionId = appsPreferences.sessionId
                // in kiosk app mode the terminal id stands in for the table number
                tableNo =
                    if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo
                orderType = appsPreferences.orderType.getOrderType()
                customerId = appsPreferences.customerId.toString()
                menuMode = appsPreferences.appMode.getAppModeString()
                pax = appsPreferences.pax.toString()
                // A null totalPrice becomes the text "null", and 42.0 becomes "42.0".
                billValue = totalPrice.toString()
                currency = appsPreferences.currencyCode
            }
        }
    }
}
