/*
 * Describes the JSON body of a payment request for Gson, with each property mapped to a snake_case
 * key by @SerializedName and client credentials nested under client_info.
 */
package com.zenmetec.commons.data.model.entity.windcave

import com.google.gson.annotations.SerializedName

data class WindcaveRequestBody(
    @SerializedName("merchant_id")
    val merchantId: String = "1",
    @SerializedName("customer_id")
    val customerId: String,
    val mode: String = "kiosk-android",
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("table_no")
    val tableNo: String,
    @SerializedName("total_amount")
    val totalAmount: Double,
    @SerializedName("currency_code")
    val currencyCode: String,
    @SerializedName("txn_identifier")
    var txnIdentifier: String,
    @SerializedName("client_info")
    val clientInfo: ClientInfo = ClientInfo("YOUR_APP_KEY"),
    @SerializedName("qrcode")
    val qrcode: String? = null
) {
    data class ClientInfo(
        @SerializedName("app_key")
        val appKey: String
    )
}
