/*
 * Room table tax_rule holding one tax name and rate per taxRuleId key.
 */
package com.zenmetec.kiosk.repository.database.model.restaurant

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tax_rule")
data class ModelTax(
    @PrimaryKey
    var taxRuleId: Long? = null,
    var taxName: String? = null,
    var taxValue: Float? = null
)
