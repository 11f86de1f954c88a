/*
 * Generic JSON envelope that Gson fills with a status code, a success flag, a typed data payload,
 * a timestamp and a response id.
 */
package com.zenmetec.core.repository.entity

import com.google.gson.annotations.SerializedName

class AidenResponse<T> {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("result")
    var result: Boolean = false

    @SerializedName("data")
    var data: T? = null

    @SerializedName("timestamp")
    var timestamp: Long = 0L

    @SerializedName("response_id")
    var responseId: String? = null
}
