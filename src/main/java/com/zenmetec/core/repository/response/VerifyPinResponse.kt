/*
 * Generic Gson envelope for a PIN-verification reply; data's concrete type comes from the type
 * given when parsing.
 */
package com.zenmetec.core.repository.response

import com.google.gson.annotations.SerializedName

class VerifyPinResponse<T> {

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("errors")
    var errors: List<String>? = null

    @SerializedName("messages")
    var messages: String? = null

    @SerializedName("data")
    var data: T? = null
}
