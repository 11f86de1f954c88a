/*
 * Reads and writes the dish_category rows that link a dish to a category, a sub-category and a
 * sub-sub-category, through a nullable SQLiteDatabase. Every read returns an empty list, an empty
 * string or a blank entity when the database is null or nothing matches. Each read builds raw SQL,
 * walks the cursor and turns rows into DishCategoryEntity objects through one shared mapper.
 * Queries that join the category table also filter on the order type held in AppsPreferences, and
 * getCategoriesByDishId passes each matched id to TableCategory to load the full category.
 * saveDishCategory upserts a row by its id.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishCategoryEntity
import com.zenmetec.core.util.preferences.AppsPreferences

class TableDishCategory(
    private val database: SQLiteDatabase?,
    private val preference: AppsPreferences
) {
    /**
     * Shares this table's database and preferences; only getCategoriesByDishId uses it, to turn
     * each matched category id into a full CategoryEntity with one extra lookup per row.
     */
    private val tableCategory: TableCategory = TableCategory(
        database,
        preference
    )

    /**
     * Reads each column by name, so the cursor must carry every dish_category column; for a
     * missing column getColumnIndex returns -1 and the read fails. The two flags are stored as
     * integers and only the value 1 maps to true.
     */
    private fun cursorToDishCategoryEntity(cursor: Cursor): DishCategoryEntity {
        val dishCategory = DishCategoryEntity()
        dishCategory.id = cursor.getInt(cursor.getColumnIndex(DISH_CATEGORY_ID))
        dishCategory.dishId = cursor.getInt(cursor.getColumnIndex(DISH_CATEGORY_DISH_ID))
        dishCategory.categoryId = cursor.getInt(cursor.getColumnIndex(DISH_CATEGORY_CATEGORY_ID))
        dishCategory.subCategoryId = cursor.getInt(cursor.getColumnIndex(DISH_CATEGORY_SUB_CATEGORY_ID))
        dishCategory.subSubCategoryId = cursor.getInt(cursor.getColumnIndex(DISH_CATEGORY_SUB_SUB_CATEGORY_ID))
        dishCategory.sequence = cursor.getInt(cursor.getColumnIndex(DISH_CATEGORY_SEQUENCE))
        dishCategory.isActive = cursor.getInt(cursor.getColumnIndex(DISH_CATEGORY_IS_ACTIVE)) == 1
        dishCategory.isDeleted = cursor.getInt(cursor.getColumnIndex(DISH_CATEGORY_IS_DELETED)) == 1
        dishCategory.lastUpdate = cursor.getLong(cursor.getColumnIndex(DISH_CATEGORY_LAST_UPDATE))
        dishCategory.mainCategory = cursor.getInt(cursor.getColumnIndex(DISH_CATEGORY_MAIN_CATEGORY))
        return dishCategory
    }

    /**
     * Matches catId against the sub-category column and drops only deleted rows, so inactive links
     * are still returned; rows come back in ascending sequence order.
     */
    fun getAllDishCategoryEntityByCategoryId(catId: Int): List<DishCategoryEntity> {
        val list = mutableListOf<DishCategoryEntity>()
        val selectQuery =
            "SELECT * FROM $TABLE_DISH_CATEGORY WHERE  $DISH_CATEGORY_IS_DELETED == 0 AND $DISH_CATEGORY_SUB_CATEGORY_ID = $catId ORDER BY $DISH_CATEGORY_SEQUENCE ASC"
        val cursor = database?.rawQuery(selectQuery, null)
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            val dishCategory = cursorToDishCategoryEntity(cursor)
            list.add(dishCategory)
            cursor.moveToNext()
        }
        cursor?.close()
        return list
    }

    /**
     * Uses the same filter and order as getAllDishCategoryEntityByCategoryId but returns only dish
     * ids, or an empty string when nothing matches or the database is null.
     */
    fun getAllDishCategoryIdByCategoryId(catId: Int): String {
        var list = ""
        val selectQuery =
            "SELECT * FROM $TABLE_DISH_CATEGORY WHERE  $DISH_CATEGORY_IS_DELETED == 0 AND $DISH_CATEGORY_SUB_CATEGORY_ID = $catId ORDER BY $DISH_CATEGORY_SEQUENCE ASC"
        val cursor = database?.rawQuery(selectQuery, null)
        cursor?.moveToFirst()
        // Builds a comma-separated list of dish ids
        while (cursor != null && !cursor.isAfterLast) {
            list += cursor.getInt(cursor.getColumnIndex(DISH_CATEGORY_DISH_ID))
            // The comma is added only when another row follows, so dish ids 4, 9 and 12 give
            // "4,9,12" with no trailing comma.
            if (cursor.moveToNext())
                list += ","
        }
        cursor?.close()
        return list
    }

    fun getCategoriesByDishId(dishId: Int, level: Int): MutableList<CategoryEntity> {
        val list = mutableListOf<CategoryEntity>()
        // Level 0 links on the top category column and any other level links on the sub-category
        // column; the same choice controls which id is loaded below.
        val column = if(level == 0) DISH_CATEGORY_CATEGORY_ID else DISH_CATEGORY_SUB_CATEGORY_ID
        // The WHERE conditions on c make the LEFT JOIN require a category row. Links to a missing,
        // inactive, deleted or stock-out category are dropped, as are categories whose
        // order_type_ids text does not contain the current order type.
        val selectQuery =
            "SELECT dc.* FROM  $TABLE_DISH_CATEGORY AS dc LEFT JOIN category AS c ON c.category_id = dc.$column WHERE dc.$DISH_CATEGORY_IS_ACTIVE == 1 AND dc.$DISH_CATEGORY_IS_DELETED == 0 AND dc.$DISH_CATEGORY_DISH_ID = $dishId AND c.is_active = 1 AND c.is_deleted = 0 AND c.is_stock_out = 0 AND c.order_type_ids LIKE '%${preference.orderType}%'"
        val cursor = database?.rawQuery(selectQuery, null)
        if (cursor != null) {
            // moveToNext from the cursor's starting position lands on the first row, so no
            // moveToFirst is needed; several links to one category give repeated entries in the
            // list.
            while (cursor.moveToNext()) {
                val dishCategory = cursorToDishCategoryEntity(cursor)
                if(level == 0) {
                    dishCategory.categoryId?.also {
                        val category = tableCategory.getCategoryById(it)
                        list.add(category)
                    }
                } else {
                    dishCategory.subCategoryId?.also {
                        val category = tableCategory.getCategoryById(it)
                        list.add(category)
                    }
                }

            }
        }
        cursor?.close()
        return list
    }

    /**
     * Returns every active, non-deleted link for the dish without consulting the category table or
     * ordering the rows.
     */
    fun getDishCategoriesByDishId(dishId: Int): MutableList<DishCategoryEntity> {
        val list = mutableListOf<DishCategoryEntity>()
        val selectQuery =
            "SELECT * FROM  $TABLE_DISH_CATEGORY WHERE  $DISH_CATEGORY_IS_ACTIVE == 1 AND $DISH_CATEGORY_IS_DELETED == 0 AND $DISH_CATEGORY_DISH_ID = $dishId"
        val cursor = database?.rawQuery(selectQuery, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val dishCategory = cursorToDishCategoryEntity(cursor)
                list.add(dishCategory)
            }
        }
        cursor?.close()
        return list
    }

    /**
     * Returns the first matching link whose top category passes the same checks as
     * getCategoriesByDishId, or a blank DishCategoryEntity when none does; with no ORDER BY, which
     * row LIMIT 1 picks is not fixed by the query.
     */
    fun getDishCategoryByDishId(dishId: Int): DishCategoryEntity {
        var dishCategoryEntity = DishCategoryEntity()
        val selectQuery =
            "SELECT dc.* FROM  $TABLE_DISH_CATEGORY AS dc LEFT JOIN category AS c ON c.category_id = dc.$DISH_CATEGORY_CATEGORY_ID WHERE dc.$DISH_CATEGORY_IS_ACTIVE == 1 AND dc.$DISH_CATEGORY_IS_DELETED == 0 AND dc.$DISH_CATEGORY_DISH_ID = $dishId AND c.is_active = 1 AND c.is_deleted = 0 AND c.is_stock_out = 0 AND c.order_type_ids LIKE '%${preference.orderType}%' LIMIT 1"
        val cursor = database?.rawQuery(selectQuery, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val dishCategory = cursorToDishCategoryEntity(cursor)
                dishCategoryEntity = dishCategory
            }
        }
        cursor?.close()
        return dishCategoryEntity
    }

    /**
     * Works like getDishCategoryByDishId but joins on the sub-category column, and its category
     * filter has no is_stock_out condition, so a stock-out sub-category still matches.
     */
    fun getDishSubCategoryByDishId(dishId: Int): DishCategoryEntity {
        var dishCategoryEntity = DishCategoryEntity()
        val selectQuery =
            "SELECT dc.* FROM  $TABLE_DISH_CATEGORY AS dc LEFT JOIN category AS c ON c.category_id = dc.$DISH_CATEGORY_SUB_CATEGORY_ID WHERE dc.$DISH_CATEGORY_IS_ACTIVE == 1 AND dc.$DISH_CATEGORY_IS_DELETED == 0 AND dc.$DISH_CATEGORY_DISH_ID = $dishId AND c.is_active = 1 AND c.is_deleted = 0 AND c.order_type_ids LIKE '%${preference.orderType}%' LIMIT 1"
        val cursor = database?.rawQuery(selectQuery, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val dishCategory = cursorToDishCategoryEntity(cursor)
                dishCategoryEntity = dishCategory
            }
        }
        cursor?.close()
        return dishCategoryEntity
    }

    /**
     * Inserts with CONFLICT_REPLACE, so a row with the same id is replaced in full; the boolean
     * flags are written as 1 or 0 to match what the mapper reads.
     */
    fun saveDishCategory(dishCategory: DishCategoryEntity): Boolean {
        val values = ContentValues()
        values.put(DISH_CATEGORY_ID, dishCategory.id)
        values.put(DISH_CATEGORY_DISH_ID, dishCategory.dishId)
        values.put(DISH_CATEGORY_CATEGORY_ID, dishCategory.categoryId)
        values.put(DISH_CATEGORY_SUB_CATEGORY_ID, dishCategory.subCategoryId)
        values.put(DISH_CATEGORY_SUB_SUB_CATEGORY_ID, dishCategory.subSubCategoryId)
        values.put(DISH_CATEGORY_SEQUENCE, dishCategory.sequence)
        values.put(DISH_CATEGORY_IS_ACTIVE, if (dishCategory.isActive == true) 1 else 0)
        values.put(DISH_CATEGORY_IS_DELETED, if (dishCategory.isDeleted == true) 1 else 0)
        values.put(DISH_CATEGORY_LAST_UPDATE, dishCategory.lastUpdate)
        values.put(DISH_CATEGORY_MAIN_CATEGORY, dishCategory.mainCategory)
        val id = database?.insertWithOnConflict(
            TABLE_DISH_CATEGORY,
            null,
            values,
            SQLiteDatabase.CONFLICT_REPLACE
        )
        // Falls back to an update when the insert fails
        if (id == -1L) {
            return database?.update(
                TABLE_DISH_CATEGORY,
                values,
                "$DISH_CATEGORY_ID = ?",
                arrayOf(dishCategory.id.toString())
            ) != -1
        }
        return true
    }

    companion object {
        const val TABLE_DISH_CATEGORY = "dish_category"
        const val DISH_CATEGORY_ID = "id"
        const val DISH_CATEGORY_DISH_ID = "dish_id"
        const val DISH_CATEGORY_CATEGORY_ID = "category_id"
        const val DISH_CATEGORY_SUB_CATEGORY_ID = "sub_category_id"
        const val DISH_CATEGORY_SUB_SUB_CATEGORY_ID = "sub_sub_category_id"
        const val DISH_CATEGORY_SEQUENCE = "sequence"
        const val DISH_CATEGORY_IS_ACTIVE = "is_active"
        const val DISH_CATEGORY_IS_DELETED = "is_deleted"
        const val DISH_CATEGORY_LAST_UPDATE = "last_update"
        const val DISH_CATEGORY_MAIN_CATEGORY = "main_category"

        /**
         * id is the INTEGER PRIMARY KEY, the key that saveDishCategory's replace and update act
         * on.
         */
        const val DATABASE_CREATE_DISH_CATEGORY = "CREATE TABLE $TABLE_DISH_CATEGORY($DISH_CATEGORY_ID INTEGER PRIMARY KEY, $DISH_CATEGORY_DISH_ID INTEGER, $DISH_CATEGORY_CATEGORY_ID INTEGER, $DISH_CATEGORY_SUB_CATEGORY_ID INTEGER, $DISH_CATEGORY_SUB_SUB_CATEGORY_ID INTEGER, $DISH_CATEGORY_SEQUENCE INTEGER, $DISH_CATEGORY_IS_ACTIVE INTEGER, $DISH_CATEGORY_IS_DELETED INTEGER, $DISH_CATEGORY_LAST_UPDATE INTEGER, $DISH_CATEGORY_MAIN_CATEGORY INTEGER );"
    }

}
