/*
 * Request body sent by every QR payment call, serialized by Gson under snake_case keys, with the
 * order details nested under "payload".
 */
package com.zenmetec.kiosk.module.payment.qrcode.params

import com.google.gson.annotations.SerializedName

data class QRCodePaymentParams(
    @SerializedName("type")
    val type: String,

    @SerializedName("merchant_key")
    val merchantKey: String,

    @SerializedName("mode")
    val mode: String,

    @SerializedName("payload")
    val paymentPayload: QRCodePaymentPayload
)
