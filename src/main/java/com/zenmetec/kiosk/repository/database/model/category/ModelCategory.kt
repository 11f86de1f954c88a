/*
 * Defines the Room row stored in the category table and converts it into the domain Category.
 * Almost every column is nullable. mapToCategory is the one place where those nulls are replaced
 * by concrete defaults, so the Category it builds gets a value for every field it sets.
 */
package com.zenmetec.kiosk.repository.database.model.category

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zenmetec.kiosk.repository.constant.RepositoryConstant
import com.zenmetec.kiosk.repository.entity.Category

@Entity(tableName = "category")
data class ModelCategory(
    @PrimaryKey
    @ColumnInfo(name = "category_id")
    var categoryId: Long = -1,

    @ColumnInfo(name = "category_name")
    var categoryName: String? = null,

    @ColumnInfo(name = "parent_category_id")
    var parentCategoryId: Long? = null,

    @ColumnInfo(name = "is_highlight_first_item")
    var isHighlightFirstItem: Boolean? = null,

    var level: Int? = null,
    var image: String? = null,

    @ColumnInfo(name = "is_active")
    var isActive: Boolean? = null,

    @ColumnInfo(name = "last_update")
    var lastUpdate: Long? = null,

    var sequence: Int? = null,

    @ColumnInfo(name = "is_deleted")
    var isDeleted: Boolean? = null,

    @ColumnInfo(name = "description_header")
    var descriptionHeader: String? = null,

    @ColumnInfo(name = "dishes_per_page")
    var dishesPerPage: String? = null,

    @ColumnInfo(name = "display_mode")
    var displayMode: Int? = null,

    @ColumnInfo(name = "order_type_ids")
    var orderTypeIds: String? = "",

    @ColumnInfo(name = "tbd_status")
    var tbdStatus: Int = -1,

    @ColumnInfo(name = "is_stock_out")
    var isStockOut: Boolean? = null,

    @ColumnInfo(name = "image_path")
    var imagePath: String? = null
) {
    /**
     * A row with null isDeleted and null isActive maps to deleted and inactive. A null parent
     * becomes -1 and a null displayMode becomes 6. The tbd lookup uses first, so it throws
     * NoSuchElementException when no TbdRuleDictionary entry's value equals tbdStatus.
     */
    fun mapToCategory() = Category(
        categoryId = categoryId,
        categoryName = categoryName.orEmpty(),
        categoryImage = image.orEmpty(),
        parent = parentCategoryId ?: -1,
        level = level ?: 0,
        sequence = sequence ?: 0,
        isHighlightFirstItem = isHighlightFirstItem ?: false,
        orderTypeIds = orderTypeIds.orEmpty(),
        displayMode = displayMode ?: 6,
        isDeleted = isDeleted ?: true,
        isActive = isActive ?: false,
        isTbdAllowed = RepositoryConstant.TbdRuleDictionary.values().first { it.value == tbdStatus }
    )
}
