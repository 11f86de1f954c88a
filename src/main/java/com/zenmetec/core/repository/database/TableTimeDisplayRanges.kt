/*
 * Stores time display ranges in one SQLite table; each range is tied to a time-based id and holds
 * two text times and two integer local times. saveTimeDisplayRanges upserts a range by id and then
 * reads the stored row back through the allTimeDisplayRanges projection.
 * getAlltimeDisplayRangesById returns every range for one time-based id. Both build entities with
 * the position-based cursorToTimeDisplayRanges, and the deletes remove either every range or the
 * ranges of one time-based id.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.zenmetec.core.repository.entity.TimeDisplayRangesEntity

class TableTimeDisplayRanges(
    private val database: SQLiteDatabase?
) {

    /**
     * The order must stay id, time_based_id, to_time, until_time, to_time_local, until_time_local,
     * because cursorToTimeDisplayRanges reads columns 0 to 5 by position. The CREATE statement
     * uses the same order, which lets SELECT * work as well.
     */
    private val allTimeDisplayRanges = arrayOf(
        TIME_DISPLAY_RANGES_ID,
        TIME_DISPLAY_RANGES_TIME_BASED_ID,
        TIME_DISPLAY_RANGES_TO_TIME,
        TIME_DISPLAY_RANGES_UNTIL_TIME,
        TIME_DISPLAY_RANGES_TO_TIME_LOCAL,
        TIME_DISPLAY_RANGES_UNTIL_TIME_LOCAL
    )

    /**
     * A null cursor gives an entity with every field null; a non-null cursor must be positioned on
     * a row.
     */
    private fun cursorToTimeDisplayRanges(cursor: Cursor?): TimeDisplayRangesEntity {

        val timeDisplayRanges = TimeDisplayRangesEntity()
        timeDisplayRanges.id = cursor?.getInt(0)
        timeDisplayRanges.timeBasedId = cursor?.getInt(1)
        timeDisplayRanges.toTime = cursor?.getString(2)
        timeDisplayRanges.untilTime = cursor?.getString(3)
        timeDisplayRanges.toTimeLocal = cursor?.getLong(4)
        timeDisplayRanges.untilTimeLocal = cursor?.getLong(5)

        return timeDisplayRanges
    }

    fun deleteAll() {
        database?.execSQL("DELETE FROM $TABLE_TIME_DISPLAY_RANGES")
    }

    fun deleteWithTimeBasedId(timeBasedId: Int) {
        database?.execSQL("DELETE FROM $TABLE_TIME_DISPLAY_RANGES WHERE $TIME_DISPLAY_RANGES_TIME_BASED_ID = $timeBasedId")
    }

    /**
     * itemId is matched against time_based_id, not id, so the list holds every range of that
     * time-based setting; it is empty when none match or the database is null.
     */
    fun getAlltimeDisplayRangesById(itemId: Int): MutableList<TimeDisplayRangesEntity> {
        val mAlltimeDisplayRanges : MutableList<TimeDisplayRangesEntity> = ArrayList()
        val cursor = database?.rawQuery("SELECT * FROM $TABLE_TIME_DISPLAY_RANGES WHERE $TIME_DISPLAY_RANGES_TIME_BASED_ID = ${itemId}", null)

        cursor?.moveToFirst()

        while (cursor != null && !cursor.isAfterLast) {
            mAlltimeDisplayRanges.add(cursorToTimeDisplayRanges(cursor))
            cursor.moveToNext()
        }

        cursor?.close()

        return mAlltimeDisplayRanges
    }

    fun saveTimeDisplayRanges(timeDisplayRanges: TimeDisplayRangesEntity) : TimeDisplayRangesEntity {
        val newValues = ContentValues()
        newValues.put(TIME_DISPLAY_RANGES_ID, timeDisplayRanges.id)
        newValues.put(TIME_DISPLAY_RANGES_TIME_BASED_ID, timeDisplayRanges.timeBasedId)
        newValues.put(TIME_DISPLAY_RANGES_TO_TIME, timeDisplayRanges.toTime)
        newValues.put(TIME_DISPLAY_RANGES_UNTIL_TIME, timeDisplayRanges.untilTime)
        newValues.put(TIME_DISPLAY_RANGES_TO_TIME_LOCAL, timeDisplayRanges.toTimeLocal)
        newValues.put(TIME_DISPLAY_RANGES_UNTIL_TIME_LOCAL, timeDisplayRanges.untilTimeLocal)


        // With a null entity id, the INTEGER PRIMARY KEY column takes a new rowid: if the largest
        // id is 7, the insert normally returns 8, and the reread below finds row 8 with its
        // generated id filled in. An existing id is replaced and returned unchanged.
        val id = database?.insertWithOnConflict(TABLE_TIME_DISPLAY_RANGES, null, newValues, SQLiteDatabase.CONFLICT_REPLACE)

        if (id == -1L) {
            val whereClause = ("$TIME_DISPLAY_RANGES_ID = ?")
            val whereArgs = arrayOf(timeDisplayRanges.id.toString())

            database?.update(TABLE_TIME_DISPLAY_RANGES, newValues, whereClause, whereArgs)
        }

        // The reread filters on the value the insert returned, not on the entity id, so after a
        // failed insert it queries id = -1. With a null database, id is null but the cursor is
        // null too, so an all-null entity comes back.
        val cursor = database?.query(TABLE_TIME_DISPLAY_RANGES, allTimeDisplayRanges, "$TIME_DISPLAY_RANGES_ID = $id",null, null, null, null)
        cursor?.moveToFirst()
        val timeDisplayRangesList = cursorToTimeDisplayRanges(cursor)
        cursor?.close()

        Log.d(ContentValues.TAG, " Table TimeDisplayRanges Successfull")

        return timeDisplayRangesList
    }

    companion object {
        const val TABLE_TIME_DISPLAY_RANGES = "time_display_ranges"
        const val TIME_DISPLAY_RANGES_ID = "id"
        const val TIME_DISPLAY_RANGES_TIME_BASED_ID = "time_based_id"
        const val TIME_DISPLAY_RANGES_TO_TIME = "to_time"
        const val TIME_DISPLAY_RANGES_UNTIL_TIME = "until_time"
        const val TIME_DISPLAY_RANGES_TO_TIME_LOCAL = "to_time_local"
        const val TIME_DISPLAY_RANGES_UNTIL_TIME_LOCAL = "until_time_local"

        const val DATABASE_CREATE_TIME_DISPLAY_RANGES = "create table $TABLE_TIME_DISPLAY_RANGES(" +
                "$TIME_DISPLAY_RANGES_ID integer primary key, " +
                "$TIME_DISPLAY_RANGES_TIME_BASED_ID integer, " +
                "$TIME_DISPLAY_RANGES_TO_TIME text, " +
                "$TIME_DISPLAY_RANGES_UNTIL_TIME text, " +
                "$TIME_DISPLAY_RANGES_TO_TIME_LOCAL integer, " +
                "$TIME_DISPLAY_RANGES_UNTIL_TIME_LOCAL integer " +
                ");"
    }
}
