/*
 * Gson model mapping the JSON keys "Length" and "type" to nullable fields.
 */
package com.zenmetec.core.repository.response

import com.google.gson.annotations.SerializedName

data class Authentication(

    @SerializedName("Length")
    val length: Int? = null,

    @SerializedName("type")
    val type: String? = null
)
