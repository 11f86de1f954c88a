/*
 * Gson-mapped response envelope carrying a CloudSettingsModel payload plus result, status,
 * message, code and response metadata.
 */
package com.zenmetec.settings.data.response

import com.google.gson.annotations.SerializedName
import com.zenmetec.settings.domain.model.CloudSettingsModel

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and fields missing from the
 * JSON stay false, 0 or null.
 */
data class CloudSettingsResponse(
    @SerializedName("result")
    var result: Boolean = false,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("data")
    var data: CloudSettingsModel? = null,
    @SerializedName("response_id")
    var responseId: String? = null,
    @SerializedName("timestamp")
    var timestamp: Long = 0
)
