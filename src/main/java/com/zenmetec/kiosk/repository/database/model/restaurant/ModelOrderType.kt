/*
 * Room entity for order_type, keyed by orderTypeId, holding an order type's name, its charge and
 * discount with their type strings, minimum and maximum values, and an optional tax rule id.
 */
package com.zenmetec.kiosk.repository.database.model.restaurant

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "order_type")
data class ModelOrderType(
    @PrimaryKey
    var orderTypeId: Long = 0,
    var charge: Double = 0.0,
    var chargeType: String = "",
    var discount: Double = 0.0,
    var discountType: String = "",
    var maximumValue: Double = 0.0,
    var minimumValue: Double = 0.0,
    var orderTypeName: String = "",
    var taxRuleId: Long? = null
)
