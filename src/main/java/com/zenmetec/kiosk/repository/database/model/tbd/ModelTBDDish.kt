/*
 * Room entity for a row that links a time-based id to a dish id under its own key.
 */
package com.zenmetec.kiosk.repository.database.model.tbd

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tbd_dish")
data class ModelTBDDish(

    @PrimaryKey
    var id: Long = 0,

    @ColumnInfo(name = "time_based_id")
    var timeBasedId: Long = 0,

    @ColumnInfo(name = "dish_id")
    var dishId: Long = 0
)
