/*
 * Generic reply envelope that Gson fills from JSON; every field may be null.
 */
package com.zenmetec.home.data.remote

import com.google.gson.annotations.SerializedName

data class AidenResponse<T>(
    val status: Int?,
    val message: String?,
    val data: T?,
    @SerializedName("response_id")
    val responseId: String?
)
