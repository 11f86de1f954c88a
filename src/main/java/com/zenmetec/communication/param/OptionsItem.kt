/*
 * Describes an option with price and name; items nests further OptionsItem entries, so options can
 * form a tree.
 */
package com.zenmetec.communication.param

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionsItem(
    @Json(name = "price")
    var price: String? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "items")
    var items: List<OptionsItem>? = null
)
