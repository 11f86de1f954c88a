/*
 * Gson-mapped authentication result holding staff_id, position, result and error, each mutable and
 * defaulting to null or false.
 */
package com.zenmetec.component.data.model

import com.google.gson.annotations.SerializedName

data class ModelAuthentication(
    @SerializedName("staff_id")
    var staffId: String? = null,
    @SerializedName("position")
    var position: String? = null,
    @SerializedName("result")
    var result: Boolean = false,
    @SerializedName("error")
    var error: String? = null
)
