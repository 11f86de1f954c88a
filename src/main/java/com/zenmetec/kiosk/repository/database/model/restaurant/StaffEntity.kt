/*
 * Room table staff storing one password for each merchantKey primary key.
 */
package com.zenmetec.kiosk.repository.database.model.restaurant

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "staff")
data class StaffEntity(
    @PrimaryKey
    val merchantKey: String,
    val password: String
)
