/*
 * Defines the JSON payload for one e-menu order item, mapping each Kotlin property to its
 * snake_case key through Gson's @SerializedName. Every property has a default of an empty string,
 * zero, false or an empty list, so an item built with no arguments still carries a value for every
 * key instead of null.
 */
package com.zenmetec.core.repository.params

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * All properties are var and the lists are mutable, so callers can fill or edit an item in place
 * before sending it. The customisations list can never be null, while dishesOptions is nullable
 * and holds untyped entries.
 */
@StabilityInferred(parameters = 0)
data class EmenuOrderItemParam(
    @SerializedName("client_item_order_id")
    var clientItemOrderId: String? = "",
    @SerializedName("client_key_parent")
    var clientKeyParent: String? = "",
    @SerializedName("client_key_root")
    var clientKeyRoot: String? = "",
    @SerializedName("customisations")
    var customisations: MutableList<CustomisationsEmenuParam> = mutableListOf(),
    @SerializedName("dish_id")
    var dishId: String? = "",
    @SerializedName("dish_id_display")
    var dishIdDisplay: String? = "",
    @SerializedName("dish_name")
    var dishName: String? = "",
    @SerializedName("dishes_options")
    var dishesOptions: MutableList<Any>? = mutableListOf(),
    @SerializedName("group_id")
    var groupId: String? = "",
    @SerializedName("has_changed")
    var hasChanged: String? = "",
    @SerializedName("is_recommendation")
    var isRecommendation: Boolean? = false,
    @SerializedName("item_order_id")
    var itemOrderId: String? = "",
    @SerializedName("link_item_type")
    var linkItemType: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("open_item_type_id")
    var openItemTypeId: String? = "",
    @SerializedName("price")
    var price: String? = "",
    @SerializedName("promo_discount")
    var promoDiscount: String? = "",
    @SerializedName("quantity")
    var quantity: Int? = 0,
    @SerializedName("recommendation_set_id")
    var recommendationSetId: String? = "",
    @SerializedName("selected_sub_category_id")
    var selectedSubCategoryId: String? = "",
    @SerializedName("sku_id")
    var skuId: String? = ""
)
