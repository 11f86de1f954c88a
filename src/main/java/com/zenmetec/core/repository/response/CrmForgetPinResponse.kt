/*
 * Gson model of a forget-PIN reply with a nullable code, error list and messages string.
 */
package com.zenmetec.core.repository.response

import com.google.gson.annotations.SerializedName

data class CrmForgetPinResponse(
    @SerializedName("code")
    val code: Int?,

    @SerializedName("errors")
    val errors: List<Any?>?,

    @SerializedName("messages")
    val messages: String?
)
