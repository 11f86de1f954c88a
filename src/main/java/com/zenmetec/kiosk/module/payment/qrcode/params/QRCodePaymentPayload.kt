/*
 * Order details nested under "payload" in the QR payment request. Every value, including the
 * amount, is serialized as a string under its snake_case key.
 */
package com.zenmetec.kiosk.module.payment.qrcode.params

import com.google.gson.annotations.SerializedName

data class QRCodePaymentPayload(
    @SerializedName("order_id")
    val orderId: String,

    @SerializedName("table_no")
    val tableNo: String,

    @SerializedName("total_amount")
    val totalAmount: String,

    @SerializedName("currency_code")
    val currencyCode: String,

    @SerializedName("txn_identifier")
    val txnIdentifier: String
)
