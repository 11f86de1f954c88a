/*
 * Gson-parsed reply to a share request, holding the QR identifier and passcode, QR code content,
 * end URL and a validity time as a Long.
 */
package com.zenmetec.core.repository.entity

import com.google.gson.annotations.SerializedName

data class QrMenuShareReponse(

    @field:SerializedName("endurl")
    val endurl: String? = null,

    @field:SerializedName("qr_identifier")
    val qrIdentifier: String? = null,

    @field:SerializedName("qr_passcode")
    val qrPasscode: String? = null,

    @field:SerializedName("smartweb_qr_code")
    val smartwebQrCode: String? = null,

    @field:SerializedName("valid_time")
    val validTime: Long? = null
)
