/*
 * Pairs one personalisation row with the dish rows whose dish_id matches its own, so Room loads
 * both together.
 */
package com.zenmetec.kiosk.repository.database.model.personalisation

import androidx.room.Embedded
import androidx.room.Relation

import com.zenmetec.kiosk.repository.database.model.dish.DishWithSku
import com.zenmetec.kiosk.repository.database.model.dish.ModelDish

/**
 * dishSku is null when no dish has that dish_id.
 */
data class ModelPersonalisationWithDishSKU(
    @Embedded val personalisation: ModelPersonalisation,
    @Relation(
        entity = ModelDish::class,
        parentColumn = "dish_id",
        entityColumn = "dish_id"
    )
    val dishSku: DishWithSku?
)
