/*
 * Room entity for busing_table: each row pairs a source and a destination table layout id with its
 * creator and creation date.
 */
package com.zenmetec.kiosk.repository.database.model.restaurant

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "busing_table")
data class ModelBusingTable(
    @PrimaryKey
    var id : Long = 0,
    var createdBy : Long = 0,
    var createdDate : String? = null,
    var tableLayoutsIdDest : Long? = null,
    var tableLayoutsIdSrc : Long? = null
)
