package com.zenmetec.commons.data.model.entity.cashback

import com.google.gson.annotations.SerializedName

/**
 * Reply to the customer registration that sends the OTP; message is "success" when it was sent.
 */
data class RegisterResponseEntity(
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("timestamp")
    val timestamp: Long?
)
