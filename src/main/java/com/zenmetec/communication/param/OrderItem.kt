/*
 * A line item of an order in which every property is nullable and defaults to null, so any key can
 * be missing from the JSON, and customizations holds nested OptionsItem values.
 */
package com.zenmetec.communication.param

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItem(

    @Json(name = "skuName")
    var skuName: String? = null,

    @Json(name = "itemName")
    var itemName: String? = null,

    @Json(name = "price")
    var price: String? = null,

    @Json(name = "qty")
    var qty: Int? = null,

    @Json(name = "customizations")
    var customizations: List<OptionsItem>? = null
)
