package com.zenmetec.core.repository.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Reply to the CRM login call. status is the HTTP-like code as text ("200" on success) and data
 * the raw object, which holds "token" when the login succeeds.
 */
data class CrmLoginResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("data") val data: JsonObject = JsonObject()
)
