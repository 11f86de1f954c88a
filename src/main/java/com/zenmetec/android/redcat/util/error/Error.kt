/*
 * Holds an error's message, numeric code and name, each defaulting to empty or zero when absent.
 */
package com.zenmetec.android.redcat.util.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    @Json(name = "message")
    val message: String = "",
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "name")
    val name: String = ""
)
