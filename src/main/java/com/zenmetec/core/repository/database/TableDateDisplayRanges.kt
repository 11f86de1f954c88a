/*
 * Stores date ranges that belong to a time-based parent record, each keyed by its own id and
 * grouped by time_based_id. Rows are saved one at a time with replace-on-conflict, read back by
 * group, and removed per group or all at once. Reads map columns by position, so they depend on
 * SELECT * returning columns in the order of the create statement.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.repository.entity.DateDisplayRangesEntity

class TableDateDisplayRanges(private val database: SQLiteDatabase?){
    companion object {
        const val TABLE_DATE_DISPLAY_RANGES = "date_display_ranges"
        const val DATE_DISPLAY_RANGES_ID = "id"
        const val DATE_DISPLAY_RANGES_TIME_BASED_ID = "time_based_id"
        const val DATE_DISPLAY_RANGES_TO_DATE = "to_date"
        const val DATE_DISPLAY_RANGES_UNTIL_DATE = "until_date"
        const val DATE_DISPLAY_RANGES_TO_DATE_LOCAL = "to_date_local"
        const val DATE_DISPLAY_RANGES_UNTIL_DATE_LOCAL = "until_date_local"
        const val DATABASE_CREATE_DATE_DISPLAY_RANGES = "CREATE TABLE " +
                TABLE_DATE_DISPLAY_RANGES + "(" +
                DATE_DISPLAY_RANGES_ID + " INTEGER PRIMARY KEY, " +
                DATE_DISPLAY_RANGES_TIME_BASED_ID + " INTEGER, " +
                DATE_DISPLAY_RANGES_TO_DATE + " TEXT, " +
                DATE_DISPLAY_RANGES_UNTIL_DATE + " TEXT, " +
                DATE_DISPLAY_RANGES_TO_DATE_LOCAL + " INTEGER, " +
                DATE_DISPLAY_RANGES_UNTIL_DATE_LOCAL + " INTEGER " +
                ");"
    }

    /**
     * Column indexes 0 to 5 follow the order in DATABASE_CREATE_DATE_DISPLAY_RANGES; adding or
     * reordering a column there shifts every field read here.
     */
    private fun cursorToDateDisplayRanges(cursor: Cursor): DateDisplayRangesEntity {
        val dateDisplayRanges = DateDisplayRangesEntity()
        dateDisplayRanges.id = cursor.getInt(0)
        dateDisplayRanges.timeBasedId = cursor.getInt(1)
        dateDisplayRanges.toDate = cursor.getString(2)
        dateDisplayRanges.untilDate = cursor.getString(3)
        dateDisplayRanges.toDateLocal = cursor.getLong(4)
        dateDisplayRanges.untilDateLocal = cursor.getLong(5)
        return dateDisplayRanges
    }

    /**
     * The id argument is matched against time_based_id, so this returns every range in that group,
     * with no ORDER BY; the list is empty when none match or the database is null.
     */
    fun getAllDateDisplayRangesById(id: Int): List<DateDisplayRangesEntity> {
        val dateDisplayRangesList: ArrayList<DateDisplayRangesEntity> = ArrayList()
        val selectQuery = "SELECT * FROM $TABLE_DATE_DISPLAY_RANGES WHERE $DATE_DISPLAY_RANGES_TIME_BASED_ID = $id"
        val cursor = database?.rawQuery(selectQuery, null)

        cursor?.moveToFirst().apply {
            while (cursor != null && !cursor.isAfterLast) {
                val dateDisplayRanges = cursorToDateDisplayRanges(cursor)
                dateDisplayRangesList.add(dateDisplayRanges)
                cursor.moveToNext()
            }
        }
        cursor?.close()
        return dateDisplayRangesList
    }

    /**
     * Upserts by id the same way as saveCustomisations, replacing any row with the same id; the
     * outcome of the update fallback is not reported to the caller.
     */
    fun saveDateDisplayRanges(dateDisplayRanges: DateDisplayRangesEntity) {
        val contentValue = ContentValues()
        contentValue.put(DATE_DISPLAY_RANGES_ID, dateDisplayRanges.id)
        contentValue.put(DATE_DISPLAY_RANGES_TIME_BASED_ID, dateDisplayRanges.timeBasedId)
        contentValue.put(DATE_DISPLAY_RANGES_TO_DATE, dateDisplayRanges.toDate)
        contentValue.put(DATE_DISPLAY_RANGES_UNTIL_DATE, dateDisplayRanges.untilDate)
        contentValue.put(DATE_DISPLAY_RANGES_TO_DATE_LOCAL, dateDisplayRanges.toDateLocal)
        contentValue.put(DATE_DISPLAY_RANGES_UNTIL_DATE_LOCAL, dateDisplayRanges.untilDateLocal)

        val entryId = database?.insertWithOnConflict(TABLE_DATE_DISPLAY_RANGES, null,
            contentValue, SQLiteDatabase.CONFLICT_REPLACE)
        if (entryId == -1L) {
            database?.update(TABLE_DATE_DISPLAY_RANGES, contentValue,
                "$DATE_DISPLAY_RANGES_ID = ?",
                arrayOf(dateDisplayRanges.id.toString()))
        }
    }

    /**
     * Removes every range whose time_based_id equals id; id is an Int, so the interpolated SQL
     * holds only a number.
     */
    fun deleteWithTimeBasedId(id: Int) {
        database?.execSQL("DELETE FROM $TABLE_DATE_DISPLAY_RANGES WHERE $DATE_DISPLAY_RANGES_TIME_BASED_ID = $id")
    }

    /**
     * Empties the table but keeps its schema.
     */
    fun deleteAll() {
        database?.execSQL("DELETE FROM $TABLE_DATE_DISPLAY_RANGES")
    }
}
