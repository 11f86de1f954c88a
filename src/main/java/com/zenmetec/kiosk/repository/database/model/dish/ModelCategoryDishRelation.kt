/*
 * Room query result loading a category with its dishes through the ModelDishCategory junction.
 */
package com.zenmetec.kiosk.repository.database.model.dish

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.zenmetec.kiosk.repository.database.model.category.ModelCategory

/**
 * The category_id is matched against the junction's subcategory_id, so only dishes filed under
 * this category as subcategory appear. Each one arrives as a DishWithSku with its SKUs loaded.
 */
data class ModelCategoryDishRelation(
    @Embedded val category: ModelCategory,
    @Relation(
        entity = ModelDish::class,
        parentColumn = "category_id",
        entityColumn = "dish_id",
        associateBy = Junction(
            value = ModelDishCategory::class,
            parentColumn = "subcategory_id",
            entityColumn = "dish_id"
        )
    )
    val dishes: List<DishWithSku>
)
