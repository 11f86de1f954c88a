/*
 * Room query result holding one customisation row with every option row that shares its
 * customisation_id. A customisation with no options yields an empty list.
 */
package com.zenmetec.kiosk.repository.database.model.dish

import androidx.room.Embedded
import androidx.room.Relation
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisation
import com.zenmetec.kiosk.repository.database.model.customisation.ModelCustomisationOption

data class CustomisationWithOptions(
    @Embedded val customisation: ModelCustomisation,
    @Relation(
        entity = ModelCustomisationOption::class,
        parentColumn = "customisation_id",
        entityColumn = "customisation_id"
    )
    val customisationOptions: List<ModelCustomisationOption>
)
