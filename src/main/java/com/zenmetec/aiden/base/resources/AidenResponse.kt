/*
 * Generic Gson envelope for API replies. The typed data payload stays null when the reply omits
 * it.
 */
package com.zenmetec.aiden.base.resources

import com.google.gson.annotations.SerializedName

class AidenResponse<T> {

    @SerializedName("code")
    var code: String? = null

    @SerializedName("data")
    var data: T? = null

    @SerializedName("result")
    var result = false

    @SerializedName("timestamp")
    var timestamp: Long = 0

    @SerializedName("response_id")
    var responseId: String? = null
}
