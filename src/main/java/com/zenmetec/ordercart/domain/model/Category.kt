/*
 * Holds one category record as a mutable data class whose every property has a default, so it can
 * be built empty or filled from JSON.
 */
package com.zenmetec.ordercart.domain.model

import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds this class's JSON adapter, and keys missing from the JSON keep
 * their constructor defaults, such as categoryId -1 and tbdStatus -1.
 */
@JsonClass(generateAdapter = true)
data class Category(
    var categoryId: Long = -1,
    var categoryName: String = "",
    var parentCategoryId: Long = 0,
    var isHighlightFirstItem: Boolean = false,
    var level: Int = 0,
    var image: String = "",
    var isActive: Boolean = false,
    var lastUpdate: Long = 0,
    var sequence: Int = 0,
    var isDeleted: Boolean = false,
    var descriptionHeader: String = "",
    var dishesPerPage: String = "",
    var displayMode: Int = 0,
    var orderTypeIds: String = "",
    var tbdStatus: Int = -1,
    var isStockOut: Boolean = false,
    var hasNewMenu: Boolean = false,
    var hasDiscount: Boolean = false,
    var imagePath: String = "",
    var isForYouCategory: Boolean = false,
    var isHorizontalView: Boolean = false
)
