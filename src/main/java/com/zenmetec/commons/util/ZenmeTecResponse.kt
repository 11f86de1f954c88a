/*
 * Gson-mapped envelope for API responses. Each property binds to the JSON name in its
 * SerializedName, and data holds the payload of type T. Fields missing from the JSON keep null,
 * false or 0.
 */
package com.zenmetec.commons.util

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

    @SerializedName("result")
    var result: Boolean = false

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("timestamp")
    var timestamp: Long = 0
}
