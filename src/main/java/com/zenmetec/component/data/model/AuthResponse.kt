/*
 * Generic Gson-mapped response wrapper carrying status, message, response_id and a typed data
 * payload.
 */
package com.zenmetec.component.data.model

import com.google.gson.annotations.SerializedName

data class AuthResponse<T>(
    val status: Int?,
    val result: Boolean = false,
    val message: String?,
    val data: T?,
    @SerializedName("response_id")
    val responseId: String?
)
