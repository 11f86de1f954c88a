/*
 * Room entity for one row of the rounding_rule table, holding a rule's up and down intervals,
 * keyed by id.
 */
package com.zenmetec.kiosk.repository.database.model.restaurant

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to 0 and both intervals to 0.00 when they are not supplied.
 */
@Entity(tableName = "rounding_rule")
data class ModelRoundingRule (

    @PrimaryKey
    var id: Long = 0,
    var code: String? = null,
    var countryId: String? = null,
    var createdBy: Long? = null,
    var downInterval: Double = 0.00,
    var isDeleted: Boolean? = null,
    var upInterval: Double = 0.00

)
