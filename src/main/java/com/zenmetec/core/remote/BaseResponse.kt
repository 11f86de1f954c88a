/*
 * Gson-mapped response envelope; every field is nullable, and response_id maps to responseId.
 */
package com.zenmetec.core.remote

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    val status: Int?,
    val message: String?,
    val data: T?,
    @SerializedName("response_id") val responseId: String?
)
