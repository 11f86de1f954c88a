/*
 * Gson request body for sharing a QR menu, pairing device and source at the top level with
 * customer, merchant, phone, party size and table in a nested object.
 */
package com.zenmetec.core.repository.entity

import com.google.gson.annotations.SerializedName

/**
 * posSource is written under the request_from key, the same key the cancel request uses for
 * requestFrom.
 */
data class QRMenushareRequest(

    @field:SerializedName("data")
    val data: Data? = null,

    @field:SerializedName("device_id")
    val deviceId: String? = null,

    @field:SerializedName("request_from")
    val posSource: String? = null
) {
    /**
     * JSON keys differ from property names: phone goes out as mobile_no and tableNumber as
     * table_no, so renaming these properties leaves the wire format unchanged.
     */
    data class Data(

        @field:SerializedName("customer_id")
        val customerId: Int? = null,

        @field:SerializedName("merchant_key")
        val merchantKey: String? = null,

        @field:SerializedName("mobile_no")
        val phone: String? = null,

        @field:SerializedName("pax")
        val pax: Int? = null,

        @field:SerializedName("table_no")
        val tableNumber: String? = null
    )
}
