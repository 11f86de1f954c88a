/*
 * Keeps links between time-based ids and dish ids in one SQLite table, mapping each row to a
 * TimeBasedDisplayDishEntity. The read methods and the save all depend on the column order id,
 * time_based_id, dish_id set by the CREATE statement. The explicit queries and writes are skipped
 * when the shared database handle is null.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.zenmetec.core.repository.entity.TimeBasedDisplayDishEntity
import com.zenmetec.migrate.TableMigration

/**
 * A null database makes the ?. calls return an empty list or a default entity, or write nothing.
 */
class TableTimeBasedDisplayDishes(private val database: SQLiteDatabase?): TableMigration<TimeBasedDisplayDishEntity>() {

    override fun getAllFromTable(): MutableList<TimeBasedDisplayDishEntity> {
        val list = mutableListOf<TimeBasedDisplayDishEntity>()
        database.forEachRowInTable(TABLE_TIME_BASED_DISPLAY_DISHES) {
            list.add(it.cursorToTimeBasedDisplayDish())
        }
        return list
    }

    /**
     * Returns all rows with this dish_id in cursor order, or an empty list if none match.
     */
    fun getAllTimeBasedDisplayDishesByDishId(dishId: Int): MutableList<TimeBasedDisplayDishEntity> {
        val list = mutableListOf<TimeBasedDisplayDishEntity>()
        val cursor: Cursor? = database?.rawQuery("SELECT * FROM $TABLE_TIME_BASED_DISPLAY_DISHES WHERE $TIME_BASED_DISPLAY_DISHES_DISH_ID = " + dishId , null)

        cursor?.moveToFirst()
        while (cursor!=null && !cursor.isAfterLast) {
            list.add(cursor.cursorToTimeBasedDisplayDish())
            cursor.moveToNext()
        }
        cursor?.close()
        return list
    }

    /**
     * Overwrites its result for each match, so the last row the cursor yields wins; with no match,
     * the entity from its constructor comes back.
     */
    fun getTimeBasedDisplayDishesByDishId(dishId: Int): TimeBasedDisplayDishEntity {
        var timeBasedDisplayDish = TimeBasedDisplayDishEntity()
        val cursor: Cursor? = database?.rawQuery("SELECT * FROM $TABLE_TIME_BASED_DISPLAY_DISHES WHERE $TIME_BASED_DISPLAY_DISHES_DISH_ID = " + dishId , null)
        cursor?.moveToFirst()
        while (cursor!=null && !cursor.isAfterLast) {
            timeBasedDisplayDish = cursor.cursorToTimeBasedDisplayDish()
            cursor.moveToNext()
        }
        cursor?.close()
        return timeBasedDisplayDish
    }

    /**
     * Because the primary key id is included, CONFLICT_REPLACE swaps out a row that already has
     * that id.
     */
    fun saveTimeBasedDisplayDishes(timeBasedDisplayDish: TimeBasedDisplayDishEntity) {
        val initialValues = ContentValues()
        initialValues.put(TIME_BASED_DISPLAY_DISHES_ID, timeBasedDisplayDish.id)
        initialValues.put(TIME_BASED_DISPLAY_DISHES_TIME_BASED_ID, timeBasedDisplayDish.timeBasedId)
        initialValues.put(TIME_BASED_DISPLAY_DISHES_DISH_ID, timeBasedDisplayDish.dishId)

        val id = database?.insertWithOnConflict(TABLE_TIME_BASED_DISPLAY_DISHES, null, initialValues, SQLiteDatabase.CONFLICT_REPLACE)
        // On the insert's -1 error result, the same values are written over the row with the
        // matching id.
        if (id == -1L) {
            database?.update(
                TABLE_TIME_BASED_DISPLAY_DISHES,
                initialValues,
                "$TIME_BASED_DISPLAY_DISHES_ID = ?",
                arrayOf(timeBasedDisplayDish.id.toString())
            )
        }
    }

    /**
     * Position 0 is id, 1 is time_based_id and 2 is dish_id; this must follow the CREATE column
     * order.
     */
    private fun Cursor.cursorToTimeBasedDisplayDish(): TimeBasedDisplayDishEntity {
        val timeBasedDisplayDish = TimeBasedDisplayDishEntity()
        timeBasedDisplayDish.id = getInt(0)
        timeBasedDisplayDish.timeBasedId = getInt(1)
        timeBasedDisplayDish.dishId = getInt(2)
        return timeBasedDisplayDish
    }

    fun deleteAll() {
        database?.execSQL("DELETE FROM $TABLE_TIME_BASED_DISPLAY_DISHES")
    }

    /**
     * Deletes every dish link that belongs to the given time-based id.
     */
    fun deleteWithTimeBasedId(timeBasedId: Int) {
        database?.execSQL("DELETE FROM $TABLE_TIME_BASED_DISPLAY_DISHES WHERE $TIME_BASED_DISPLAY_DISHES_TIME_BASED_ID = $timeBasedId")
    }

    companion object {
        const val TABLE_TIME_BASED_DISPLAY_DISHES = "time_based_display_dishes"
        const val TIME_BASED_DISPLAY_DISHES_ID = "id"
        const val TIME_BASED_DISPLAY_DISHES_TIME_BASED_ID = "time_based_id"
        const val TIME_BASED_DISPLAY_DISHES_DISH_ID = "dish_id"

        // Database creation SQL statement
        const val DATABASE_CREATE_TIME_BASED_DISPLAY_DISHES = "CREATE TABLE $TABLE_TIME_BASED_DISPLAY_DISHES($TIME_BASED_DISPLAY_DISHES_ID INTEGER PRIMARY KEY, $TIME_BASED_DISPLAY_DISHES_TIME_BASED_ID INTEGER, $TIME_BASED_DISPLAY_DISHES_DISH_ID INTEGER );"
    }
}
