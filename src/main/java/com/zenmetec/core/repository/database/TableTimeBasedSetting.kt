/*
 * Maps time-based settings between TimeBasedSettingEntity objects and one SQLite table, where each
 * boolean flag is an INTEGER column holding 1 for true. saveTimeBasedSetting turns the flags into
 * 1 or 0 and upserts the row by id, and cursorToTimeBasedSetting turns them back; every reader in
 * the class builds its entities through it. The two id lookups return only rows with is_active 1
 * and is_deleted 0, while getAllFromTable, which fulfils the TableMigration contract, returns
 * every row. With a null database the id lookups give an empty list or a default entity, and save
 * and deleteAll do nothing.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.repository.entity.TimeBasedSettingEntity
import com.zenmetec.migrate.TableMigration

/**
 * The database may be null; every call here except forEachRowInTable goes through ?., so a null
 * database turns those calls into no-ops that yield null.
 */
class TableTimeBasedSetting(
    private val database: SQLiteDatabase?
) : TableMigration<TimeBasedSettingEntity>() {

    /**
     * Looks columns up by name rather than by position, so the cursor may list them in any order
     * but must contain every column read here; a missing name gives index -1 and the read fails. A
     * flag is true only when the stored integer is exactly 1, so 0 and any other value, such as 2,
     * read as false.
     */
    fun cursorToTimeBasedSetting(cursor: Cursor): TimeBasedSettingEntity {
        val timeBasedSetting = TimeBasedSettingEntity()
        timeBasedSetting.id = cursor.getInt(cursor.getColumnIndex(TABLE_TIME_BASED_SETTING_ID))
        timeBasedSetting.sundayEnable =
            cursor.getInt(cursor.getColumnIndex(TABLE_TIME_BASED_SETTING_SUNDAY_ENABLE)) == 1
        timeBasedSetting.mondayEnable =
            cursor.getInt(cursor.getColumnIndex(TABLE_TIME_BASED_SETTING_MONDAY_ENABLE)) == 1
        timeBasedSetting.tuesdayEnable =
            cursor.getInt(cursor.getColumnIndex(TABLE_TIME_BASED_SETTING_TUESDAY_ENABLE)) == 1
        timeBasedSetting.wednesdayEnable =
            cursor.getInt(cursor.getColumnIndex(TABLE_TIME_BASED_SETTING_WEDNESDAY_ENABLE)) == 1
        timeBasedSetting.thursdayEnable =
            cursor.getInt(cursor.getColumnIndex(TABLE_TIME_BASED_SETTING_THURSDAY_ENABLE)) == 1
        timeBasedSetting.fridayEnable =
            cursor.getInt(cursor.getColumnIndex(TABLE_TIME_BASED_SETTING_FRIDAY_ENABLE)) == 1
        timeBasedSetting.saturdayEnable =
            cursor.getInt(cursor.getColumnIndex(TABLE_TIME_BASED_SETTING_SATURDAY_ENABLE)) == 1
        timeBasedSetting.allDaysWeek =
            cursor.getInt(cursor.getColumnIndex(TABLE_TIME_BASED_SETTING_ALL_DAYS_IN_WEEK)) == 1
        timeBasedSetting.allTime =
            cursor.getInt(cursor.getColumnIndex(TABLE_TIME_BASED_SETTING_ALL_TIME)) == 1
        timeBasedSetting.allDay =
            cursor.getInt(cursor.getColumnIndex(TABLE_TIME_BASED_SETTING_ALL_DAY)) == 1
        timeBasedSetting.showHide =
            cursor.getInt(cursor.getColumnIndex(TABLE_TIME_BASED_SETTING_SHOW_HIDE)) == 1
        timeBasedSetting.isActive =
            cursor.getInt(cursor.getColumnIndex(TABLE_TIME_BASED_SETTING_IS_ACTIVE)) == 1
        timeBasedSetting.isDeleted =
            cursor.getInt(cursor.getColumnIndex(TABLE_TIME_BASED_SETTING_IS_DELETED)) == 1

        return timeBasedSetting
    }

    fun deleteAll() {
        database?.execSQL("DELETE FROM $TABLE_TIME_BASED_SETTING")
    }

    /**
     * Collects every row regardless of is_active or is_deleted; each cursor handed to the block is
     * converted by cursorToTimeBasedSetting.
     */
    override fun getAllFromTable() : List<TimeBasedSettingEntity> {
        val mAllTimeBasedSetting: MutableList<TimeBasedSettingEntity> = ArrayList()

        database.forEachRowInTable(TABLE_TIME_BASED_SETTING) {
            mAllTimeBasedSetting.add(cursorToTimeBasedSetting(it))
        }


        return mAllTimeBasedSetting
    }

    /**
     * Returns a list, but because id is the primary key it holds zero or one entity. It is empty
     * when the id is absent, inactive or deleted, or when the database is null. The id is bound as
     * a ? argument.
     */
    fun getAllTimeBasedSettingsById(id: Int): MutableList<TimeBasedSettingEntity> {
        val mAllTimeBasedSetting : MutableList<TimeBasedSettingEntity> = ArrayList()
        val cursor = database?.rawQuery(
            "SELECT * FROM $TABLE_TIME_BASED_SETTING " +
                    "WHERE $TABLE_TIME_BASED_SETTING_ID = ? " +
                    "AND $TABLE_TIME_BASED_SETTING_IS_ACTIVE = 1 " +
                    "AND $TABLE_TIME_BASED_SETTING_IS_DELETED = 0",
            arrayOf(id.toString())
        )

        // On an empty result, isAfterLast is already true after moveToFirst, so the loop body
        // never runs.
        cursor?.moveToFirst()

        while (cursor != null && !cursor.isAfterLast) {
            mAllTimeBasedSetting.add(cursorToTimeBasedSetting(cursor))
            cursor.moveToNext()
        }

        cursor?.close()

        return mAllTimeBasedSetting
    }

    /**
     * Uses the same filter as getAllTimeBasedSettingsById, but when nothing matches it returns a
     * freshly constructed TimeBasedSettingEntity rather than null, so callers cannot detect a
     * missing setting with a null check. The loop keeps the last row it reads, which is the only
     * row because id is unique.
     */
    fun getTimeBasedSettingById(id: Int): TimeBasedSettingEntity {
        var mTimeBasedSetting = TimeBasedSettingEntity()
        val cursor = database?.rawQuery(
            "SELECT * FROM $TABLE_TIME_BASED_SETTING " +
                    "WHERE $TABLE_TIME_BASED_SETTING_ID = ? " +
                    "AND $TABLE_TIME_BASED_SETTING_IS_ACTIVE = 1 " +
                    "AND $TABLE_TIME_BASED_SETTING_IS_DELETED = 0",
            arrayOf(id.toString())
        )

        cursor?.moveToFirst()

        while (cursor != null && !cursor.isAfterLast) {
            mTimeBasedSetting = cursorToTimeBasedSetting(cursor)
            cursor.moveToNext()
        }

        cursor?.close()

        return mTimeBasedSetting
    }

    /**
     * Writes each flag as 1 only when it equals true; false, and null if the property allows it,
     * become 0. This matches the reader's == 1 test, so a saved flag reads back unchanged.
     */
    fun saveTimeBasedSetting(timeBasedSetting: TimeBasedSettingEntity) {
        val newValues = ContentValues()
        newValues.put(TABLE_TIME_BASED_SETTING_ID, timeBasedSetting.id)
        newValues.put(
            TABLE_TIME_BASED_SETTING_SUNDAY_ENABLE,
            if (timeBasedSetting.sundayEnable == true) 1 else 0
        )
        newValues.put(
            TABLE_TIME_BASED_SETTING_MONDAY_ENABLE,
            if (timeBasedSetting.mondayEnable == true) 1 else 0
        )
        newValues.put(
            TABLE_TIME_BASED_SETTING_TUESDAY_ENABLE,
            if (timeBasedSetting.tuesdayEnable == true) 1 else 0
        )
        newValues.put(
            TABLE_TIME_BASED_SETTING_WEDNESDAY_ENABLE,
            if (timeBasedSetting.wednesdayEnable == true) 1 else 0
        )
        newValues.put(
            TABLE_TIME_BASED_SETTING_THURSDAY_ENABLE,
            if (timeBasedSetting.thursdayEnable == true) 1 else 0
        )
        newValues.put(
            TABLE_TIME_BASED_SETTING_FRIDAY_ENABLE,
            if (timeBasedSetting.fridayEnable == true) 1 else 0
        )
        newValues.put(
            TABLE_TIME_BASED_SETTING_SATURDAY_ENABLE,
            if (timeBasedSetting.saturdayEnable == true) 1 else 0
        )
        newValues.put(
            TABLE_TIME_BASED_SETTING_ALL_DAYS_IN_WEEK,
            if (timeBasedSetting.allDaysWeek == true) 1 else 0
        )
        newValues.put(
            TABLE_TIME_BASED_SETTING_ALL_TIME,
            if (timeBasedSetting.allTime == true) 1 else 0
        )
        newValues.put(
            TABLE_TIME_BASED_SETTING_ALL_DAY,
            if (timeBasedSetting.allDay == true) 1 else 0
        )
        newValues.put(
            TABLE_TIME_BASED_SETTING_SHOW_HIDE,
            if (timeBasedSetting.showHide == true) 1 else 0
        )
        newValues.put(
            TABLE_TIME_BASED_SETTING_IS_ACTIVE,
            if (timeBasedSetting.isActive == true) 1 else 0
        )
        newValues.put(
            TABLE_TIME_BASED_SETTING_IS_DELETED,
            if (timeBasedSetting.isDeleted == true) 1 else 0
        )

        // CONFLICT_REPLACE deletes an existing row with the same id before inserting, so any
        // column not put in newValues, such as timeDisplayRanges and dateDisplayRanges, is NULL on
        // the new row. If the database is null, id is null, the -1 check is false and nothing is
        // written.
        val id = database?.insertWithOnConflict(
            TABLE_TIME_BASED_SETTING,
            null,
            newValues,
            SQLiteDatabase.CONFLICT_REPLACE
        )

        // -1 means the insert failed; the same values are then applied as an update on the row
        // whose id matches.
        if (id == -1L) {
            val whereClause = "$TABLE_TIME_BASED_SETTING_ID = ?"
            val whereArgs = arrayOf(timeBasedSetting.id.toString())
            database?.update(TABLE_TIME_BASED_SETTING, newValues, whereClause, whereArgs)
        }
    }

    companion object {
        /**
         * These column names are shared by the CREATE statement, the reader, the save and the
         * queries, so a change here changes all of them together, but not a table already created
         * on a device.
         */
        const val TABLE_TIME_BASED_SETTING_ID = "id"
        const val TABLE_TIME_BASED_SETTING_SUNDAY_ENABLE = "sunday_enable"
        const val TABLE_TIME_BASED_SETTING_MONDAY_ENABLE = "monday_enable"
        const val TABLE_TIME_BASED_SETTING_TUESDAY_ENABLE = "tuesday_enable"
        const val TABLE_TIME_BASED_SETTING_WEDNESDAY_ENABLE = "wednesday_enable"
        const val TABLE_TIME_BASED_SETTING_THURSDAY_ENABLE = "thursday_enable"
        const val TABLE_TIME_BASED_SETTING_FRIDAY_ENABLE = "friday_enable"
        const val TABLE_TIME_BASED_SETTING_SATURDAY_ENABLE = "saturday_enable"
        const val TABLE_TIME_BASED_SETTING_ALL_DAYS_IN_WEEK = "all_days_in_week"
        const val TABLE_TIME_BASED_SETTING_ALL_TIME = "all_time"
        const val TABLE_TIME_BASED_SETTING_ALL_DAY = "all_day"
        const val TABLE_TIME_BASED_SETTING_SHOW_HIDE = "show_hide"
        const val TABLE_TIME_BASED_SETTING_IS_ACTIVE = "is_active"
        const val TABLE_TIME_BASED_SETTING_IS_DELETED = "is_deleted"

        const val TABLE_TIME_BASED_SETTING_OBJECT_TIME_DISPLAY_RANGES = "timeDisplayRanges"

        const val TABLE_TIME_BASED_SETTING_OBJECT_DATE_DISPLAY_RANGES = "dateDisplayRanges"

        const val TABLE_TIME_BASED_SETTING = "time_based_setting"

        /**
         * Declaring id as INTEGER PRIMARY KEY makes it an alias of SQLite's rowid, so it is unique
         * and is the value insertWithOnConflict returns. The flag columns have no default and hold
         * 0 or 1 as written by saveTimeBasedSetting.
         */
        const val DATABASE_CREATE_TIME_BASED_SETTING = "CREATE TABLE ${TABLE_TIME_BASED_SETTING}(" +
                "$TABLE_TIME_BASED_SETTING_ID INTEGER PRIMARY KEY, " +
                "$TABLE_TIME_BASED_SETTING_SUNDAY_ENABLE INTEGER, " +
                "$TABLE_TIME_BASED_SETTING_MONDAY_ENABLE INTEGER, " +
                "$TABLE_TIME_BASED_SETTING_TUESDAY_ENABLE INTEGER, " +
                "$TABLE_TIME_BASED_SETTING_WEDNESDAY_ENABLE INTEGER, " +
                "$TABLE_TIME_BASED_SETTING_THURSDAY_ENABLE INTEGER, " +
                "$TABLE_TIME_BASED_SETTING_FRIDAY_ENABLE INTEGER, " +
                "$TABLE_TIME_BASED_SETTING_SATURDAY_ENABLE INTEGER, " +
                "$TABLE_TIME_BASED_SETTING_ALL_DAYS_IN_WEEK INTEGER, " +
                "$TABLE_TIME_BASED_SETTING_ALL_TIME INTEGER, " +
                "$TABLE_TIME_BASED_SETTING_ALL_DAY INTEGER, " +
                "$TABLE_TIME_BASED_SETTING_SHOW_HIDE INTEGER, " +
                "$TABLE_TIME_BASED_SETTING_IS_ACTIVE INTEGER, " +
                "$TABLE_TIME_BASED_SETTING_IS_DELETED INTEGER, " +
                "$TABLE_TIME_BASED_SETTING_OBJECT_TIME_DISPLAY_RANGES INTEGER, " +
                "$TABLE_TIME_BASED_SETTING_OBJECT_DATE_DISPLAY_RANGES INTEGER " +
                ");"
    }

}
