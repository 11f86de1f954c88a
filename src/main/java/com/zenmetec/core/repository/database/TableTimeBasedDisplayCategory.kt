/*
 * Stores and reads rows that link a time-based id to a category id in one SQLite table, turning
 * each row into a TimeBasedDisplayCategoryEntity. Lookups by category id, the full-table read and
 * the save all go through the same position-based cursor mapper, so the column order fixed by the
 * CREATE statement must hold. The database handle is shared by all methods, and the explicit
 * queries and writes are skipped when it is null.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.zenmetec.core.repository.entity.TimeBasedDisplayCategoryEntity
import com.zenmetec.migrate.TableMigration

/**
 * The database may be null; the methods that call it through ?. then return an empty list or a
 * default entity, or write nothing.
 */
class TableTimeBasedDisplayCategory(private val database: SQLiteDatabase?): TableMigration<TimeBasedDisplayCategoryEntity>() {

    override fun getAllFromTable(): MutableList<TimeBasedDisplayCategoryEntity> {
        val list = mutableListOf<TimeBasedDisplayCategoryEntity>()
        // Each row is turned into an entity by the positional mapper below.
        database.forEachRowInTable(TABLE_TIME_BASED_DISPLAY_CATEGORIES) {
            list.add(it.cursorToTimeBasedDisplayCategory())
        }
        return list
    }

    /**
     * Collects every row whose category_id equals catId, in the order the cursor gives them; no
     * match gives an empty list.
     */
    fun getAllTimeBasedDisplayCategoriesByCatId(catId: Int): MutableList<TimeBasedDisplayCategoryEntity> {
        val list = mutableListOf<TimeBasedDisplayCategoryEntity>()
        val cursor: Cursor? = database?.rawQuery("SELECT * FROM $TABLE_TIME_BASED_DISPLAY_CATEGORIES WHERE $TIME_BASED_DISPLAY_CATEGORIES_CATEGORY_ID = " + catId , null)

        cursor?.moveToFirst()
        while (cursor!=null && !cursor.isAfterLast) {
            list.add(cursor.cursorToTimeBasedDisplayCategory())
            cursor.moveToNext()
        }
        cursor?.close()
        return list
    }

    /**
     * Keeps only the last matching row: if category 3 has rows with ids 5 and 9 and the cursor
     * yields them in that order, the row with id 9 is returned. With no match, a newly constructed
     * entity is returned.
     */
    fun getTimeBasedDisplayCategoriesByCatId(catId: Int): TimeBasedDisplayCategoryEntity {
        var timeBasedDisplayCategory = TimeBasedDisplayCategoryEntity()
        val cursor: Cursor? = database?.rawQuery("SELECT * FROM $TABLE_TIME_BASED_DISPLAY_CATEGORIES WHERE $TIME_BASED_DISPLAY_CATEGORIES_CATEGORY_ID = " + catId , null)
        cursor?.moveToFirst()
        while (cursor!=null && !cursor.isAfterLast) {
            timeBasedDisplayCategory = cursor.cursorToTimeBasedDisplayCategory()
            cursor.moveToNext()
        }
        cursor?.close()
        return timeBasedDisplayCategory
    }

    /**
     * The id is written too, so with CONFLICT_REPLACE an existing row with the same primary key is
     * replaced rather than duplicated.
     */
    fun saveTimeBasedDisplayCategory(timeBasedDisplayCategory: TimeBasedDisplayCategoryEntity) {
        val initialValues = ContentValues()
        initialValues.put(TIME_BASED_DISPLAY_CATEGORIES_ID, timeBasedDisplayCategory.id)
        initialValues.put(TIME_BASED_DISPLAY_CATEGORIES_TIME_BASED_ID, timeBasedDisplayCategory.timeBasedId)
        initialValues.put(TIME_BASED_DISPLAY_CATEGORIES_CATEGORY_ID, timeBasedDisplayCategory.categoryId)

        val id = database?.insertWithOnConflict(TABLE_TIME_BASED_DISPLAY_CATEGORIES, null, initialValues, SQLiteDatabase.CONFLICT_REPLACE)
        // -1 is the insert's error result, so the row is then updated by id; a null database gives
        // a null id and skips this.
        if (id == -1L) {
            database?.update(
                TABLE_TIME_BASED_DISPLAY_CATEGORIES,
                initialValues,
                "$TIME_BASED_DISPLAY_CATEGORIES_ID = ?",
                arrayOf(timeBasedDisplayCategory.id.toString()))
        }
    }

    /**
     * Reads by column position, which matches the CREATE order: 0 is id, 1 is time_based_id and 2
     * is category_id. Reordering the columns would silently swap the fields.
     */
    private fun Cursor.cursorToTimeBasedDisplayCategory(): TimeBasedDisplayCategoryEntity {
        val timeBasedDisplayCategory = TimeBasedDisplayCategoryEntity()
        timeBasedDisplayCategory.id = getInt(0)
        timeBasedDisplayCategory.timeBasedId = getInt(1)
        timeBasedDisplayCategory.categoryId = getInt(2)
        return timeBasedDisplayCategory
    }

    fun deleteAll() {
        database?.execSQL("DELETE FROM $TABLE_TIME_BASED_DISPLAY_CATEGORIES")
    }

    /**
     * Removes every link row for one time-based id, whatever its category.
     */
    fun deleteWithTimeBasedId(id: Int) {
        database?.execSQL("DELETE FROM $TABLE_TIME_BASED_DISPLAY_CATEGORIES WHERE $TIME_BASED_DISPLAY_CATEGORIES_TIME_BASED_ID = $id")
    }

    companion object {
        /**
         * The queries and the CREATE statement are built from these names, so a change here
         * changes the schema for both.
         */
        const val TABLE_TIME_BASED_DISPLAY_CATEGORIES = "time_based_display_categories"
        const val TIME_BASED_DISPLAY_CATEGORIES_ID = "id"
        const val TIME_BASED_DISPLAY_CATEGORIES_TIME_BASED_ID = "time_based_id"
        const val TIME_BASED_DISPLAY_CATEGORIES_CATEGORY_ID = "category_id"

        // Database creation SQL statement
        const val DATABASE_CREATE_TIME_BASED_DISPLAY_CATEGORIES = "CREATE TABLE $TABLE_TIME_BASED_DISPLAY_CATEGORIES($TIME_BASED_DISPLAY_CATEGORIES_ID INTEGER PRIMARY KEY, $TIME_BASED_DISPLAY_CATEGORIES_TIME_BASED_ID INTEGER, $TIME_BASED_DISPLAY_CATEGORIES_CATEGORY_ID INTEGER );"
    }
}
