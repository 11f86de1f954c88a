/*
 * Room entity describing one payment option, stored as a row of the payment_method table.
 */
package com.zenmetec.kiosk.repository.database.model.restaurant

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unset id and sequence default to -1, and a method is enabled for both dine-in and take-away
 * unless set otherwise.
 */
@Entity(tableName = "payment_method")
data class ModelPaymentMethod(
    @PrimaryKey
    var id: Long = -1L,
    var paymentId: Int? = null,
    var paymentType: String? = null,
    var terminalId: String? = null,
    var postPaymentType: String? = null,
    var acquirerBank: String? = null,
    var sequence: Int? = -1,
    var isDineIn: Boolean = true,
    var isTakeAway: Boolean = true
)
