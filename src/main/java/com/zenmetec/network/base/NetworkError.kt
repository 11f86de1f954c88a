/*
 * Moshi model of an error body; any field missing from the JSON takes its default here.
 */
package com.zenmetec.network.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkError(
    @Json(name = "result")
    val result: Boolean = false,
    @Json(name = "code")
    val code: Int = 0,
    @Json(name = "message")
    val message: String = ""
)
