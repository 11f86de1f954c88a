/*
 * Holds one dish as parsed from JSON; every field is nullable except skus, and quantity is the
 * only property that can be changed after parsing.
 */
package com.zenmetec.ordercart.domain.model

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter at compile time; since skus is non-null with no
 * default, JSON lacking skus or giving null fails to parse.
 */
@JsonClass(generateAdapter = true)
data class Dish(
    val dishId: Long?,
    val name: String?,
    val shortDescription: String?,
    val description: String?,
    val isCombo: Boolean?,
    val hasSku: Boolean?,
    val onlyGroupDish: Boolean?,
    val image: String?,
    val isOpenItem: Int?,
    val plu: String?,
    val promotionId: String?,
    val isDeleted: Boolean?,
    val isActive: Boolean?,
    val openItemTypeId: Long?,
    val tags: String?,
    val hasStock: Boolean?,
    val linkMenuId: String?,
    val numberLinkMenuOption: String?,
    val orderTypeIds: String?,
    val hasSkuImage: Boolean?,
    val isComboFlag: Boolean?,
    val taxId: Long?,
    val tbdStatus: Int?,
    val isDishQuickAdditionMode: Int?,
    val isDishTrending: Boolean?,
    val isDishNew: Boolean?,
    val isDishAddedToCart: Boolean?,
    val skus: List<SKU>,
    val imagePath: String?,
    var quantity: Long?,
) {
}
