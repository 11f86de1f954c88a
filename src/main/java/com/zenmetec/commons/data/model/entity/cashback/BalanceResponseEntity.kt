/*
 * Gson target for the balance reply, with the amount at data.cashback_available. Every field is
 * nullable, so absent JSON keys arrive as null.
 */
package com.zenmetec.commons.data.model.entity.cashback

import com.google.gson.annotations.SerializedName

data class BalanceResponseEntity(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("timestamp")
    val timestamp: Long?
) {
    data class Data(
        @SerializedName("cashback_available")
        val cashbackAvailable: Double?
    )
}
