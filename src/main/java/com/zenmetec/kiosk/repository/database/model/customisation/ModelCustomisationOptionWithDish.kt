/*
 * Room query result that pairs one customisation option row with the dish and the SKU it refers
 * to. Each is loaded through its own relation, matching equal dish_id and sku_id columns.
 */
package com.zenmetec.kiosk.repository.database.model.customisation

import androidx.room.Embedded
import androidx.room.Relation
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku

data class ModelCustomisationOptionWithDish(
    @Embedded val customsiationOption: ModelCustomisationOption,
    @Relation(
        entity = ModelDish::class,
        parentColumn = "dish_id",
        entityColumn = "dish_id"
    )
    val dish: ModelDish,
    @Relation(
        entity = ModelSku::class,
        parentColumn = "sku_id",
        entityColumn = "sku_id"
    )
    val sku: ModelSku
)
