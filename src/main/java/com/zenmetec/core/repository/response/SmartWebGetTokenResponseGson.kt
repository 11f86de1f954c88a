/*
 * Gson shape of a token reply; a second constructor turns a caught exception into the same type.
 */
package com.zenmetec.core.repository.response

import com.google.gson.annotations.SerializedName

data class SmartWebGetTokenResponseGson(
    @field:SerializedName("status")
    val status: Int,
    @field:SerializedName("message")
    val message: String?,
    @field:SerializedName("data")
    val data: Data?,
    val error: String?
) {

    /**
     * Status 0, an empty message and null data mark a failure, with error holding the exception
     * message or an empty string.
     */
    constructor(e: Exception) : this(0, "", null, e.message.orEmpty())
    class Data(
        @field:SerializedName("token")
        val token: String
    )
}
