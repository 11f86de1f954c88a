/*
 * Room entity holding one row per time-based setting id, with a days_enable string and flags for
 * all days in week, all time, all day, showing in the app, active and deleted.
 */
package com.zenmetec.kiosk.repository.database.model.tbd

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tbd_setting")
data class ModelTBDSettings(

    @PrimaryKey
    @ColumnInfo(name = "time_based_setting_id")
    var timeBasedSettingId: Long = -1,

    @ColumnInfo(name = "days_enable")
    var daysEnable: String = "",

    @ColumnInfo(name = "all_days_in_week")
    var allDaysInWeek: Boolean = false,

    @ColumnInfo(name = "all_time")
    var allTime: Boolean = false,

    @ColumnInfo(name = "all_day")
    var allDay: Boolean = false,

    @ColumnInfo(name = "show_in_app")
    var showInApp: Boolean = false,

    @ColumnInfo(name = "is_active")
    var isActive: Boolean = true,

    @ColumnInfo(name = "is_deleted")
    var isDeleted: Boolean = false

)
