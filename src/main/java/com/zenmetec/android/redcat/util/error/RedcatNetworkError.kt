/*
 * Combines an optional nested Error with message, status and error text; missing values default to
 * null, empty or zero.
 */
package com.zenmetec.android.redcat.util.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedcatNetworkError(
    @Json(name = "errors")
    val errors: Error? = null,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "status")
    val status: Int = 0,
    @Json(name = "error")
    val error: String = ""
)
