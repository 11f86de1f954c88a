/*
 * Holds the fields of a payment request as strings. Gson and Moshi both serialize them under
 * snake_case keys, and the class can be passed between Android components as a Parcelable.
 * getFirestoreEvent copies these values onto an analytics event.
 */
package com.zenmetec.orderhistory.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenmetec.core.analytics.params.firestore.MakePaymentEvent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MakePaymentParams(
    @SerializedName("table_no") @Json(name = "table_no") var tableNo: String = "",
    @SerializedName("session_id") @Json(name = "session_id") var sessionId: String = "",
    @SerializedName("bill_value") @Json(name = "bill_value") var  billValue: String = "",
    @SerializedName("merchant_key") @Json(name = "merchant_key") var  merchantId: String = "",
    @SerializedName("order_id") @Json(name = "order_id") var  orderId: String = "",
    @SerializedName("customer_id") @Json(name = "customer_id") var  customerId: String = "",
    @SerializedName("payment_mode") @Json(name = "payment_mode") var  paymentMode: String = "",
    @SerializedName("payment_submode") @Json(name = "payment_submode") var  paymentSubMode: String = "",
    @SerializedName("menu_mode") @Json(name = "menu_mode") var  menuMode: String = "",
    @SerializedName("currency") @Json(name = "currency") var  currency: String = "",
    @SerializedName("pax") @Json(name = "pax") var  pax: String = "",
    var orderType: String = "",
    var posOrderId: String = "",
    var tabsOrderId: String = "",
) : Parcelable {

    /**
     * orderId and paymentSubMode are not copied. Unset fields reach the event as empty strings.
     */
    fun getFirestoreEvent(): MakePaymentEvent {
        // Each call builds a new event, so later changes to these vars do not reach an event
        // already returned.
        val event = MakePaymentEvent()

        event.tableNumber = tableNo
        event.sessionId = sessionId
        event.billValue = billValue
        event.merchantId = merchantId
        event.customerId = customerId
        event.paymentMode = paymentMode
        event.currency = currency
        event.orderType = orderType
        event.menuMode = menuMode
        event.tabsOrderId = tabsOrderId
        event.posOrderId = posOrderId
        event.pax = pax

        return event
    }

}
