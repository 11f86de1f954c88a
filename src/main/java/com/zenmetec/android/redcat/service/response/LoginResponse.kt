/*
 * Holds the data, status and token of a login reply, each null when its JSON key is absent.
 */
package com.zenmetec.android.redcat.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "data")
    val data: ProfileResponse? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "token")
    val token: String? = null,
)
