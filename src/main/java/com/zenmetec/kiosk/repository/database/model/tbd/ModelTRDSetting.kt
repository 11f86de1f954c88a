/*
 * Room entity for one row of tbd_trd_setting, tying a time_based_id to a from time and an until
 * time.
 */
package com.zenmetec.kiosk.repository.database.model.tbd

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tbd_trd_setting")
open class ModelTRDSetting(
    @PrimaryKey
    @ColumnInfo(name = "time_range_display_id")
    var timeRangeDisplayId: Long = -1,
    @ColumnInfo(name = "time_based_id")
    var timeBasedId: Long = -1,
    @ColumnInfo(name = "from_time")
    var fromTime: Long = 0,
    @ColumnInfo(name = "until_time")
    var untilTime: Long = 0
)
