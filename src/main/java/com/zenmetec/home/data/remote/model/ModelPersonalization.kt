/*
 * Holds one personalization entry that Gson reads from JSON, with each property bound to its
 * snake_case key, plus an optional nested customization and nullable prices.
 */
package com.zenmetec.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep these defaults.
 */
data class ModelPersonalization(
    @SerializedName("minimum_order_value")
    val minimumOrderValue : String = "",
    @SerializedName("score")
    val score: Int = 0,
    @SerializedName("sequence")
    val sequence: Int = 0,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("dish_id")
    val dishId: Int = 0,
    @SerializedName("sku_id")
    val skuId: String = "",
    @SerializedName("customization")
    val customizations: ModelPersonalizationCustomization? = null,
    @SerializedName("original_price")
    val originalPrice: Double? = 0.0,
    @SerializedName("discounted_price")
    val discountedPrice: Double? = 0.0,
    @SerializedName("discount_amount")
    val discountAmount: Double? = 0.0,
)
