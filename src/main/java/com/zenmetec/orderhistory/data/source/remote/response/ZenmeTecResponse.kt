/*
 * Generic response envelope whose data field holds a payload of type T, with status fields beside
 * it.
 */
package com.zenmetec.orderhistory.data.source.remote.response

import com.google.gson.annotations.SerializedName

class ZenmeTecResponse<T> {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("data")
    var data: T? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("response_id")
    var responseId: String? = null

    /**
     * These three fields are non-null and default to false, 0 and 0L, so a missing key leaves that
     * value.
     */
    @SerializedName("result")
    var result: Boolean = false

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("timestamp")
    var timestamp: Long = 0L

}
