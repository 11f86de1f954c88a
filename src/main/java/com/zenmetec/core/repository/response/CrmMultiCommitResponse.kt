/*
 * Gson model of a multi-commit reply: a status code, a data string, an error list and optional
 * messages.
 */
package com.zenmetec.core.repository.response

import com.google.gson.annotations.SerializedName

data class CrmMultiCommitResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: String = "",
    @SerializedName("errors") val errors: List<String>,
    @SerializedName("messages") val messages: String?
) {
}
