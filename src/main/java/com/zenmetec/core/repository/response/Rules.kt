/*
 * Gson shape holding nullable min_oto and max_oto bounds, each null when absent.
 */
package com.zenmetec.core.repository.response

import com.google.gson.annotations.SerializedName

data class Rules(

    @field:SerializedName("min_oto")
    val minOto: Int? = null,

    @field:SerializedName("max_oto")
    val maxOto: Int? = null
)
