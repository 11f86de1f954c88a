package com.zenmetec.kiosk.repository.database.model.dish

import androidx.room.Embedded
import androidx.room.Relation
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku

/**
 * This relation is used to define the one to many relationship on [ModelSku] to
 * [ModelDishCustomisation] with their customisations and customisation options.
 */
data class SkuWithCustomisations(
    @Embedded val sku: ModelSku,
    @Relation(
        entity = ModelDishCustomisation::class,
        parentColumn = "sku_id",
        entityColumn = "sku_id"
    )
    // This is another nested POJO which represents a one to many relationship on customisation
    // The customisation also has a list of customisation options in its POJO.
    val dishCustomisations: List<DishCustomisationWithCustomisationOptions>

) {
    /**
     * Retrieves the "filtered" customisation options
     */
    val customisation: List<CustomisationWithOptions>
        get() = dishCustomisations.map {
            // Entries whose customisationWithOptions is null are dropped by filterNotNull before
            // the option check.
            it.customisationWithOptions
        }.filterNotNull().filter {
            // A customisation with an empty option list is left out, so only customisations with
            // at least one option are returned; an SKU with none yields an empty list.
            it.customisationOptions.isNotEmpty()
        }


}
