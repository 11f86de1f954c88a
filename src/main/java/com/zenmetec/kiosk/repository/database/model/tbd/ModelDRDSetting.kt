/*
 * Room entity that maps a date display id to a time-based id and a from/until pair, both stored as
 * Long.
 */
package com.zenmetec.kiosk.repository.database.model.tbd

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The class is open rather than a data class, so it gets no generated equals, hashCode or copy.
 */
@Entity(tableName = "tbd_drd_setting")
open class ModelDRDSetting(

    @PrimaryKey
    @ColumnInfo(name = "date_display_id")
    var dateDisplayId: Long = -1,

    @ColumnInfo(name = "time_based_id")
    var timeBasedId: Long = -1,

    @ColumnInfo(name = "from_date")
    var fromDate: Long = 0L,

    @ColumnInfo(name = "until_date")
    var untilDate: Long = 0L,

)
