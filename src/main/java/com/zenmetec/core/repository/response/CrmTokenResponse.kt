/*
 * Gson model of a token reply; every property has a default, so a missing JSON key keeps its
 * default.
 */
package com.zenmetec.core.repository.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class CrmTokenResponse(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("data") val data: JsonObject = JsonObject(),
    @SerializedName("errors") val errors: List<String> = emptyList(),
    @SerializedName("messages") val messages: String? = null
) {
    /**
     * Typed, nullable accessToken and multiCommitId, kept apart from the untyped data object.
     */
    data class Data(
        @SerializedName("accessToken") val accessToken: String?,
        @SerializedName("multiCommitId") val multiCommitId: String?
    )
}
