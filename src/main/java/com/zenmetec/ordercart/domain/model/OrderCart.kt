/*
 * Holds one immutable cart entry: the chosen dish and SKU, its customisations, quantity and
 * ordering fields, and an optional parent item, SKU, quantity and parent cart for nested entries.
 */
package com.zenmetec.ordercart.domain.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates a JSON adapter for this class, and because no property has a default, a non-null
 * property missing from the JSON fails the read.
 */
@JsonClass(generateAdapter = true)
data class OrderCart(
    val orderId: String,
    val dish: Dish?,
    val selectedSku: SKU?,
    val customisationOptionList: List<CustomisationOption>?,
    val customisationList: List<Customisation>?,
    val specialRequest: String?,
    val quantity: Long,
    val lastUpdate: Long,
    val type: String?,
    val parentItem: Dish?,
    val parentSku: SKU?,
    val parentQuantity: Long?,
    val category: Category?,
    val subCategory: Category?,
    val itemType: String,
    val positionInList: Long?,
    val isPersonalized: Long,
    val selectionGroupId: String?,
    val sequence: Long,
    val isOTO: Boolean,
    val orderAction: OrderAction,
    val parentOrder: OrderCart?,
)
