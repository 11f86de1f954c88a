/*
 * Gson-serialised line item for recommendation requests. Its modifiers are items of the same type,
 * so an item and its add-ons form a tree.
 */
package com.zenmetec.aiden.recommendation.data.request

import com.google.gson.annotations.SerializedName

class AidenRecommendationItem {

    @SerializedName("dish_id")
    var dishId: Int? = null

    @SerializedName("price")
    var price: Double? = null

    @SerializedName("quantity")
    var quantity: Int? = null

    @SerializedName("remarks")
    var remarks: String? = null

    @SerializedName("sku_id")
    var skuId: Int? =null

    /**
     * Starts empty rather than null, so an item with no modifiers serialises as an empty array.
     */
    @SerializedName("modifiers")
    var modifiers: List<AidenRecommendationItem> = ArrayList()
}
