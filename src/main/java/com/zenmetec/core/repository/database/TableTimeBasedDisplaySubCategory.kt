package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.zenmetec.core.repository.entity.TimeBasedDisplaySubCategoryEntity
import com.zenmetec.migrate.TableMigration

/**
 * Rows of time_based_display_sub_categories, each linking a time based id to a sub category id; a
 * null database gives empty reads and ignored writes.
 */
class TableTimeBasedDisplaySubCategory(private val database: SQLiteDatabase?): TableMigration<TimeBasedDisplaySubCategoryEntity>() {

    override fun getAllFromTable(): MutableList<TimeBasedDisplaySubCategoryEntity> {
        val list = mutableListOf<TimeBasedDisplaySubCategoryEntity>()
        database.forEachRowInTable(TABLE_TIME_BASED_DISPLAY_SUB_CATEGORIES) {
            list.add(it.cursorToTimeBasedDisplaySubCategory())
        }
        return list
    }

    /**
     * Get time based display sub category by subcategory id.
     * @param subCatId : Sub category id getting from local (not server) DB.
     * @return: a list of time based display sub category by subcategory id.
     */
    fun getAllTimeBasedDisplaySubCategoriesBySubCatId(subCatId: Int): MutableList<TimeBasedDisplaySubCategoryEntity> {
        val list = mutableListOf<TimeBasedDisplaySubCategoryEntity>()
        val cursor: Cursor? = database?.rawQuery(
            "SELECT * FROM $TABLE_TIME_BASED_DISPLAY_SUB_CATEGORIES WHERE $TIME_BASED_DISPLAY_SUB_CATEGORIES_SUB_CATEGORY_ID = $subCatId",
            null
        )

        // With no rows moveToFirst puts the cursor after the last row, so the loop exits at once
        // and an empty list is returned.
        cursor?.moveToFirst()
        while (cursor!=null && !cursor.isAfterLast) {
            list.add(cursor.cursorToTimeBasedDisplaySubCategory())
            cursor.moveToNext()
        }
        cursor?.close()
        return list
    }

    /**
     * Get time based display sub category by subcategory id.
     * @param subCatId : Sub category id getting from local (not server) DB.
     * @return: a time based display sub category by subcategory id.
     */
    fun getTimeBasedDisplaySubCategoriesBySubCatId(subCatId: Int): TimeBasedDisplaySubCategoryEntity {
        // Starts as a default entity so that no match, or a null database, still returns a non
        // null value.
        var timeBasedDisplaySubCategory = TimeBasedDisplaySubCategoryEntity()
        val cursor: Cursor? = database?.rawQuery(
            "SELECT * FROM $TABLE_TIME_BASED_DISPLAY_SUB_CATEGORIES WHERE $TIME_BASED_DISPLAY_SUB_CATEGORIES_SUB_CATEGORY_ID = $subCatId",
            null
        )
        cursor?.moveToFirst()
        // Every match overwrites the previous one, so with several rows for one sub category id
        // only the last read is returned.
        while (cursor!=null && !cursor.isAfterLast) {
            timeBasedDisplaySubCategory = cursor.cursorToTimeBasedDisplaySubCategory()
            cursor.moveToNext()
        }
        cursor?.close()
        return timeBasedDisplaySubCategory
    }

    /**
     * Save time based display sub category into the local (not server) DB.
     * @param timeBasedDisplaySubCategory: time based display sub category to save.
     */
    fun saveTimeBasedDisplaySubCategories(timeBasedDisplaySubCategory: TimeBasedDisplaySubCategoryEntity) {
        val initialValues = ContentValues()
        initialValues.put(
            TIME_BASED_DISPLAY_SUB_CATEGORIES_ID,
            timeBasedDisplaySubCategory.id
        )
        initialValues.put(
            TIME_BASED_DISPLAY_SUB_CATEGORIES_TIME_BASED_ID,
            timeBasedDisplaySubCategory.timeBasedId
        )
        initialValues.put(
            TIME_BASED_DISPLAY_SUB_CATEGORIES_SUB_CATEGORY_ID,
            timeBasedDisplaySubCategory.subCategoryId
        )

        // The id column is the integer primary key, so CONFLICT_REPLACE drops an existing row of
        // that id and inserts the new values in its place.
        val id = database?.insertWithOnConflict(
            TABLE_TIME_BASED_DISPLAY_SUB_CATEGORIES,
            null,
            initialValues,
            SQLiteDatabase.CONFLICT_REPLACE
        )
        // Insert gives -1 on failure, and the same values are then written by id through an
        // update; a null database yields a null id, so neither runs.
        if (id == -1L) {
            database?.update(
                TABLE_TIME_BASED_DISPLAY_SUB_CATEGORIES,
                initialValues,
                "$TIME_BASED_DISPLAY_SUB_CATEGORIES_ID = ?",
                arrayOf(timeBasedDisplaySubCategory.id.toString())
            )
        }
    }

    /**
     * Map data from the current row of this cursor to time based display sub category entity.
     * @return: time based display sub category entity maps from cursor.
     */
    private fun Cursor.cursorToTimeBasedDisplaySubCategory(): TimeBasedDisplaySubCategoryEntity {
        val timeBasedDisplaySubCategory = TimeBasedDisplaySubCategoryEntity()
        // Indexes rely on the column order of the create statement, id, time_based_id and
        // sub_category_id; reordering that statement breaks this mapping.
        timeBasedDisplaySubCategory.id = getInt(0)
        timeBasedDisplaySubCategory.timeBasedId = getInt(1)
        timeBasedDisplaySubCategory.subCategoryId = getInt(2)
        return timeBasedDisplaySubCategory
    }

    /**
     * Delete all time based display sub category in the table.
     */
    fun deleteAll() {
        database?.execSQL("DELETE FROM $TABLE_TIME_BASED_DISPLAY_SUB_CATEGORIES")
    }

    /**
     * Delete time based display sub category with time based id in the table.
     * @param id: id of time based selecting from local (not server) DB.
     */
    fun deleteWithTimeBasedId(id: Int) {
        // Only rows of this time based id go; rows of other time based ids stay.
        database?.execSQL("DELETE FROM $TABLE_TIME_BASED_DISPLAY_SUB_CATEGORIES WHERE $TIME_BASED_DISPLAY_SUB_CATEGORIES_TIME_BASED_ID = $id")
    }

    companion object {
        const val TABLE_TIME_BASED_DISPLAY_SUB_CATEGORIES = "time_based_display_sub_categories"
        const val TIME_BASED_DISPLAY_SUB_CATEGORIES_ID = "id"
        const val TIME_BASED_DISPLAY_SUB_CATEGORIES_TIME_BASED_ID = "time_based_id"
        const val TIME_BASED_DISPLAY_SUB_CATEGORIES_SUB_CATEGORY_ID =
            "sub_category_id"

        // Database creation SQL statement
        const val DATABASE_CREATE_TIME_BASED_DISPLAY_SUB_CATEGORIES = "CREATE TABLE $TABLE_TIME_BASED_DISPLAY_SUB_CATEGORIES($TIME_BASED_DISPLAY_SUB_CATEGORIES_ID INTEGER PRIMARY KEY, $TIME_BASED_DISPLAY_SUB_CATEGORIES_TIME_BASED_ID INTEGER, $TIME_BASED_DISPLAY_SUB_CATEGORIES_SUB_CATEGORY_ID INTEGER );"
    }
}
