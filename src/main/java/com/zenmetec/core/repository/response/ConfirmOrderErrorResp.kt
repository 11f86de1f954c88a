/*
 * Gson model for an order confirmation error body; timestamp, status and message default to null.
 */
package com.zenmetec.core.repository.response

import com.google.gson.annotations.SerializedName

data class ConfirmOrderErrorResp(

    @SerializedName("timestamp")
    val timestamp: Long? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("message")
    val message: String? = null

)
