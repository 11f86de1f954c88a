/*
 * Models the token request reply as a status code, an optional message, optional data holding the
 * token, and an optional error.
 */
package com.zenmetec.offlinetransaction.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartWebGetTokenResponse(

    @Json(name = "status")
    val status: Int,

    @Json(name = "message")
    val message: String?,

    @Json(name = "data")
    val data: Data?,

    val error : String?
) {
    /**
     * Builds a failed reply from an exception: status 0, no data, and the exception's message, if
     * any, as the error.
     */
    constructor(e: Exception): this(
        status = 0,
        message = "",
        data = null,
        error = e.message ?: ""
    )
    @JsonClass(generateAdapter = true)
    class Data(
        @Json(name = "token")
        val token: String
    )
}
