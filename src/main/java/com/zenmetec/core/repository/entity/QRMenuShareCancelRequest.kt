/*
 * Gson request body for cancelling a shared QR menu: the top level carries device, merchant, QR
 * type and source, and the nested object names the QR code and table.
 */
package com.zenmetec.core.repository.entity

import com.google.gson.annotations.SerializedName

data class QRMenuShareCancelRequest(

    @field:SerializedName("data")
    val data: Data? = null,

    @field:SerializedName("device_id")
    val deviceId: String? = null,

    @field:SerializedName("merchant_key")
    val merchantKey: String? = null,

    @field:SerializedName("qr_type")
    val qrType: String? = null,

    @field:SerializedName("request_from")
    val requestFrom: String? = null
) {
    /**
     * Serialized under the "data" key; both fields are nullable, and Gson's default settings leave
     * null fields out of the JSON.
     */
    data class Data(

        @field:SerializedName("qr_identifier")
        val qrIdentifier: String? = null,

        @field:SerializedName("table_no")
        val tableNo: String? = null
    )
}
