/*
 * Holds a charge's optional amount and label strings under same-named JSON keys.
 */
package com.zenmetec.communication.param

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargesItem(

    @Json(name = "amount")
    var amount: String? = null,

    @Json(name = "label")
    var label: String? = null
)
