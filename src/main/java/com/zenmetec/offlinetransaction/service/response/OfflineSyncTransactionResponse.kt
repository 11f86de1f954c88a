/*
 * Models an offline sync reply as a status code with an optional message and an optional error.
 */
package com.zenmetec.offlinetransaction.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineSyncTransactionResponse(

    @Json(name = "status")
    val status: Int,

    @Json(name = "message")
    val message: String?,

    val error: String?
){
    /**
     * Builds a reply from a caught exception, with status 0 and the exception's message, if any,
     * as the error.
     */
    constructor(e: Exception): this(
        status = 0,
        message = "",
        error = e.message ?: ""
    )
}
