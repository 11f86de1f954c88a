/*
 * Stores and clears rows that link a time-based id to a sub-sub-category id, in one SQLite table
 * whose schema is the companion's CREATE statement. Writes go through
 * saveTimeBasedDisplaySubSubCategories as an upsert keyed on id. Deletes remove either every row
 * or the rows for one time-based id. The row reader depends on the column order that schema fixes.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.repository.entity.TimeBasedDisplaySubSubCategoryEntity

class TableTimeBasedDisplaySubSubCategory(
    private val database: SQLiteDatabase
) {

    /**
     * Reads columns by position, so the cursor must list them as id, time_based_id,
     * sub_sub_category_id, which is the order of the CREATE statement and therefore of SELECT *.
     */
    private fun cursorToTimeBasedDisplaySubSubCategory(cursor: Cursor): TimeBasedDisplaySubSubCategoryEntity {

        val timeBasedDisplaySubSubCategory = TimeBasedDisplaySubSubCategoryEntity()
        timeBasedDisplaySubSubCategory.id = cursor.getInt(0)
        timeBasedDisplaySubSubCategory.timeBasedId = cursor.getInt(1)
        timeBasedDisplaySubSubCategory.subSubCategoryId = cursor.getInt(2)

        return timeBasedDisplaySubSubCategory
    }

    fun deleteAll() {
        database.execSQL("DELETE FROM $TABLE_TIME_BASED_DISPLAY_SUB_SUB_CATEGORIES")
    }

    fun deleteWithTimeBasedId(timeBasedId: Int) {
        database.execSQL("DELETE FROM $TABLE_TIME_BASED_DISPLAY_SUB_SUB_CATEGORIES WHERE $TIME_BASED_DISPLAY_SUB_SUB_CATEGORIES_TIME_BASED_ID = $timeBasedId")
    }

    /**
     * Upsert by id: with CONFLICT_REPLACE, saving id 5 when row 5 already exists deletes that row
     * and inserts the new values, so the insert returns 5, not -1. Only a failed insert returns
     * -1, and then the same values are written by an update on id = 5.
     */
    fun saveTimeBasedDisplaySubSubCategories(timeBasedDisplaySubSubCategory: TimeBasedDisplaySubSubCategoryEntity) {
        val newValues = ContentValues()
        newValues.put(TIME_BASED_DISPLAY_SUB_SUB_CATEGORIES_ID, timeBasedDisplaySubSubCategory.id)
        newValues.put(TIME_BASED_DISPLAY_SUB_SUB_CATEGORIES_TIME_BASED_ID, timeBasedDisplaySubSubCategory.timeBasedId)
        newValues.put(TIME_BASED_DISPLAY_SUB_SUB_CATEGORIES_SUB_SUB_CATEGORY_ID, timeBasedDisplaySubSubCategory.subSubCategoryId)

        val id = database.insertWithOnConflict(TABLE_TIME_BASED_DISPLAY_SUB_SUB_CATEGORIES, null, newValues, SQLiteDatabase.CONFLICT_REPLACE)

        if (id == -1L) {
            val whereClause = ("$TIME_BASED_DISPLAY_SUB_SUB_CATEGORIES_ID = ?")
            val whereArgs = arrayOf(timeBasedDisplaySubSubCategory.id.toString())

            database.update(TABLE_TIME_BASED_DISPLAY_SUB_SUB_CATEGORIES, newValues, whereClause, whereArgs)
        }
    }

    companion object {
        const val TABLE_TIME_BASED_DISPLAY_SUB_SUB_CATEGORIES = "time_based_display_sub_sub_categories"
        const val TIME_BASED_DISPLAY_SUB_SUB_CATEGORIES_ID = "id"
        const val TIME_BASED_DISPLAY_SUB_SUB_CATEGORIES_TIME_BASED_ID = "time_based_id"
        const val TIME_BASED_DISPLAY_SUB_SUB_CATEGORIES_SUB_SUB_CATEGORY_ID = "sub_sub_category_id"

        const val DATABASE_CREATE_TIME_BASED_DISPLAY_SUB_SUB_CATEGORIES = "CREATE TABLE $TABLE_TIME_BASED_DISPLAY_SUB_SUB_CATEGORIES(" +
                "$TIME_BASED_DISPLAY_SUB_SUB_CATEGORIES_ID INTEGER PRIMARY KEY, " +
                "$TIME_BASED_DISPLAY_SUB_SUB_CATEGORIES_TIME_BASED_ID INTEGER, " +
                "$TIME_BASED_DISPLAY_SUB_SUB_CATEGORIES_SUB_SUB_CATEGORY_ID INTEGER " +
                ");"
    }
}
