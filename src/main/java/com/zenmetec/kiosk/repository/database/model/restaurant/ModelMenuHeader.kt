/*
 * Room entity for menu_header, keyed by id, holding a named header with optional sequence, last
 * update, active and deleted flags.
 */
package com.zenmetec.kiosk.repository.database.model.restaurant

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "menu_header")
data class ModelMenuHeader (
    @PrimaryKey
    var id: Long = 0,
    var name: String? = null,
    var sequence: Int? = null,
    var lastUpdate: Long? = null,
    var isActive: Boolean? = null,
    var isDeleted: Boolean? = null,
    var createdBy: Long ? = null,
)
