/*
 * Room query result pairing a dish with every SKU row whose dish_id matches, giving an empty list
 * when the dish has none.
 */
package com.zenmetec.kiosk.repository.database.model.dish

import androidx.room.Embedded
import androidx.room.Relation
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku

data class DishWithSku(
    @Embedded val dish: ModelDish,
    @Relation(
        entity = ModelSku::class,
        parentColumn = "dish_id",
        entityColumn = "dish_id"
    )
    val skus: List<ModelSku>
)
