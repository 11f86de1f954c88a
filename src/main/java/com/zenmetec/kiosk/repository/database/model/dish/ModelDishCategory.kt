/*
 * Room entity for dish_category rows, each tying a dish to a category and subcategory with an
 * order and active and deleted flags.
 */
package com.zenmetec.kiosk.repository.database.model.dish

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * category_id sits outside the composite key, so rows that differ only in category collide.
 */
@Entity(
    tableName = "dish_category",
    primaryKeys = [
        "id",
        "dish_id",
        "subcategory_id"
    ]
)
data class ModelDishCategory(
    var id: Long = -1,
    @ColumnInfo(name = "dish_id")
    var dishId: Long = -1,
    @ColumnInfo(name = "category_id")
    var categoryId: Long = -1,
    @ColumnInfo(name = "subcategory_id")
    var subCategoryId: Long = -1,
    var sequence: Int? = null,
    @ColumnInfo(name = "is_active")
    var isActive: Boolean? = null,
    @ColumnInfo(name = "is_deleted")
    var isDeleted: Boolean? = null
)
