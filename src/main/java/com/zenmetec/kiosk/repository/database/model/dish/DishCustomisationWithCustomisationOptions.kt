/*
 * Room query result linking a dish-customisation row to its customisation and, through the nested
 * CustomisationWithOptions, to that customisation's options.
 */
package com.zenmetec.kiosk.repository.database.model.dish

import androidx.room.Embedded
import androidx.room.Relation
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisation

/**
 * The relation is nullable, so it stays null when no customisation row matches.
 */
data class DishCustomisationWithCustomisationOptions(
    @Embedded val dishCustomisation: ModelDishCustomisation,
    @Relation(
        entity = ModelCustomisation::class,
        parentColumn = "customisation_id",
        entityColumn = "customisation_id"
    )
    val customisationWithOptions: CustomisationWithOptions?
)
