/*
 * Room query result loading a dish together with its category and subcategory through the
 * ModelDishCategory junction, plus every SKU row sharing its dish_id.
 */
package com.zenmetec.kiosk.repository.database.model.dish

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.zenmetec.kiosk.repository.database.model.category.ModelCategory
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku

/**
 * Both category relations read ModelCategory rows by category_id. For category the junction column
 * is category_id, while for subCategory it is subcategory_id, so one junction row can point at two
 * different categories. Each is a single nullable value, left null when no junction row matches.
 */
data class DishSkuWithCategorySubCategoryRelation(
    @Embedded val dish: ModelDish,
    @Relation(
        entity = ModelCategory::class,
        parentColumn = "dish_id",
        entityColumn = "category_id",
        associateBy = Junction(
            value = ModelDishCategory::class,
            parentColumn = "dish_id",
            entityColumn = "category_id"
        )
    )
    val category: ModelCategory?,
    @Relation(
        entity = ModelCategory::class,
        parentColumn = "dish_id",
        entityColumn = "category_id",
        associateBy = Junction(
            value = ModelDishCategory::class,
            parentColumn = "dish_id",
            entityColumn = "subcategory_id"
        )
    )
    val subCategory: ModelCategory?,
    @Relation(
        entity = ModelSku::class,
        parentColumn = "dish_id",
        entityColumn = "dish_id"
    )
    val skus: List<ModelSku>
)
