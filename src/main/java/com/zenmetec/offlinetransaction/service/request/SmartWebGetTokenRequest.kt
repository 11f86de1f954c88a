/*
 * Request body with key and secret strings, each with a default that applies when the JSON leaves
 * it out.
 */
package com.zenmetec.offlinetransaction.service.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartWebGetTokenRequest(
    @Json(name = "key")
    val key: String = "YOUR_SMARTWEB_KEY",
    @Json(name = "secret")
    val secret: String = "YOUR_SMARTWEB_SECRET"
)
