/*
 * Stores and queries dish_customisations rows, which tie a dish SKU to a customisation with a
 * display sequence and active and deleted flags. Every read runs raw SQL on a nullable
 * SQLiteDatabase and maps rows through one shared mapper. When the database is null or nothing
 * matches, reads return an empty list, false or a blank entity. The list readers narrow rows in
 * different ways: deduplicating on customisation id, requiring an active non-recommendation
 * customisation, or grouping a join by row id. saveDishCustomisation upserts by id.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.repository.entity.DishCustomizationEntity

class TableDishCustomisations(
    private val database: SQLiteDatabase?
) {

    /**
     * Reads columns by name, so each query here selects every dish_customisations column through
     * SELECT * or cm.*; for the two flags only the integer 1 reads as true.
     */
    private fun cursorToDishCustomisationEntity(cursor: Cursor): DishCustomizationEntity {
        val dishCustomisationEntity = DishCustomizationEntity()
        dishCustomisationEntity.id = cursor.getInt(cursor.getColumnIndex(DISH_CUSTOMISATIONS_ID))
        dishCustomisationEntity.dishId =
            cursor.getInt(cursor.getColumnIndex(DISH_CUSTOMISATIONS_DISH_ID))
        dishCustomisationEntity.skuId =
            cursor.getInt(cursor.getColumnIndex(DISH_CUSTOMISATIONS_SKU_ID))
        dishCustomisationEntity.custId =
            cursor.getInt(cursor.getColumnIndex(DISH_CUSTOMISATIONS_CUSTOMISATION_ID))
        dishCustomisationEntity.isActive =
            cursor.getInt(cursor.getColumnIndex(DISH_CUSTOMISATIONS_IS_ACTIVE)) == 1
        dishCustomisationEntity.isDeleted =
            cursor.getInt(cursor.getColumnIndex(DISH_CUSTOMISATIONS_DELETED)) == 1
        dishCustomisationEntity.lastUpdate =
            cursor.getLong(cursor.getColumnIndex(DISH_CUSTOMISATIONS_LAST_UPDATE))
        dishCustomisationEntity.sequence =
            cursor.getInt(cursor.getColumnIndex(DISH_CUSTOMISATIONS_SEQUENCE))
        return dishCustomisationEntity
    }

    /**
     * Rows are active, not deleted and sorted by ascending sequence before deduplication, so the
     * lowest-sequence row survives for each custId; rows (cust 5, seq 1), (cust 7, seq 2) and
     * (cust 5, seq 3) give the first two.
     */
    fun getAllDishCustomisationEntityBySkuId(skuId: Int): List<DishCustomizationEntity> {
        val list = mutableListOf<DishCustomizationEntity>()
        val selectQuery =
            "SELECT * FROM $TABLE_DISH_CUSTOMISATIONS WHERE  $DISH_CUSTOMISATIONS_IS_ACTIVE = 1 AND $DISH_CUSTOMISATIONS_DELETED = 0 AND $DISH_CUSTOMISATIONS_SKU_ID = $skuId ORDER BY $DISH_CUSTOMISATIONS_SEQUENCE ASC"
        val cursor = database?.rawQuery(selectQuery, null)
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            list.add(cursorToDishCustomisationEntity(cursor))
            cursor.moveToNext()
        }
        cursor?.close()
        // Keeps only the first entry for each customisation
        return list.distinctBy { it.custId }
    }

    /**
     * Keeps repeated custIds. The WHERE conditions on z require a customization row that is
     * active, not deleted and not a recommendation, so the LEFT JOIN acts as an inner match and
     * links without such a row are dropped.
     */
    fun getAllDishCustomisationEntityBySkuIdForReorderItem(skuId: Int): List<DishCustomizationEntity> {
        val list = mutableListOf<DishCustomizationEntity>()
        val selectQuery =
            "SELECT cm.* FROM $TABLE_DISH_CUSTOMISATIONS AS cm LEFT JOIN customization AS z ON cm.$DISH_CUSTOMISATIONS_CUSTOMISATION_ID = z.customization_id WHERE cm.$DISH_CUSTOMISATIONS_IS_ACTIVE = 1 AND cm.$DISH_CUSTOMISATIONS_DELETED = 0 AND cm.$DISH_CUSTOMISATIONS_SKU_ID = $skuId AND z.is_active = 1 AND z.is_deleted = 0 AND z.is_recommendation = 0 ORDER BY cm.$DISH_CUSTOMISATIONS_SEQUENCE ASC"
        val cursor = database?.rawQuery(selectQuery, null)
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            list.add(cursorToDishCustomisationEntity(cursor))
            cursor.moveToNext()
        }
        cursor?.close()
        return list
    }

    /**
     * Filters only on the link's own flags and SKU, so links whose customization row is missing or
     * inactive are kept. The option join can repeat a link once per option, and GROUP BY on the
     * link id folds those copies back to one row each.
     */
    fun getAllDishCustomisationEntityBySkuIdV2(skuId: Int): List<DishCustomizationEntity> {
        val list = mutableListOf<DishCustomizationEntity>()
        val selectQuery =
            "SELECT cm.* FROM $TABLE_DISH_CUSTOMISATIONS AS cm LEFT JOIN customization AS z ON cm.$DISH_CUSTOMISATIONS_CUSTOMISATION_ID = z.customization_id LEFT JOIN customisation_option AS zo ON zo.customization_id = z.customization_id WHERE cm.$DISH_CUSTOMISATIONS_IS_ACTIVE = 1 AND cm.$DISH_CUSTOMISATIONS_DELETED = 0 AND cm.$DISH_CUSTOMISATIONS_SKU_ID = $skuId GROUP BY cm.$DISH_CUSTOMISATIONS_ID ORDER BY cm.$DISH_CUSTOMISATIONS_SEQUENCE ASC"
        val cursor = database?.rawQuery(selectQuery, null)
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            list.add(cursorToDishCustomisationEntity(cursor))
            cursor.moveToNext()
        }
        cursor?.close()
        return list
    }

    /**
     * Returns the active, non-deleted link with the lowest sequence for the SKU, or a blank
     * DishCustomizationEntity when there is none.
     */
    fun getDishCustomisationEntityBySkuId(skuId: Int): DishCustomizationEntity {
        var dishCustomizationEntity = DishCustomizationEntity()
        val selectQuery =
            "SELECT * FROM $TABLE_DISH_CUSTOMISATIONS WHERE  $DISH_CUSTOMISATIONS_IS_ACTIVE = 1 AND $DISH_CUSTOMISATIONS_DELETED = 0 AND $DISH_CUSTOMISATIONS_SKU_ID = $skuId ORDER BY $DISH_CUSTOMISATIONS_SEQUENCE ASC LIMIT 1"
        val cursor = database?.rawQuery(selectQuery, null)
        cursor?.moveToFirst()
        if (cursor != null && !cursor.isAfterLast) {
            dishCustomizationEntity = cursorToDishCustomisationEntity(cursor)
        }
        cursor?.close()
        return dishCustomizationEntity
    }

    /**
     * True when at least one active, non-deleted link exists for the SKU; every matching row is
     * mapped before the size is checked.
     */
    fun isItemHasCustomization(skuId: Int): Boolean {
        val list = mutableListOf<DishCustomizationEntity>()
        val selectQuery =
            "SELECT * FROM $TABLE_DISH_CUSTOMISATIONS WHERE $DISH_CUSTOMISATIONS_IS_ACTIVE = 1 AND $DISH_CUSTOMISATIONS_DELETED = 0 AND $DISH_CUSTOMISATIONS_SKU_ID = $skuId ORDER BY $DISH_CUSTOMISATIONS_SEQUENCE ASC"
        val cursor = database?.rawQuery(selectQuery, null)
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            list.add(cursorToDishCustomisationEntity(cursor))
            cursor.moveToNext()
        }
        cursor?.close()
        return list.size > 0
    }

    /**
     * CONFLICT_REPLACE overwrites an existing row with the same id in full; the flags are stored
     * as 1 or 0 for the mapper.
     */
    fun saveDishCustomisation(dishCustomization: DishCustomizationEntity): Boolean {
        val values = ContentValues()
        values.put(DISH_CUSTOMISATIONS_ID, dishCustomization.id)
        values.put(DISH_CUSTOMISATIONS_DISH_ID, dishCustomization.dishId)
        values.put(DISH_CUSTOMISATIONS_SKU_ID, dishCustomization.skuId)
        values.put(DISH_CUSTOMISATIONS_CUSTOMISATION_ID, dishCustomization.custId)
        values.put(DISH_CUSTOMISATIONS_IS_ACTIVE, if (dishCustomization.isActive == true) 1 else 0)
        values.put(DISH_CUSTOMISATIONS_LAST_UPDATE, dishCustomization.lastUpdate)
        values.put(DISH_CUSTOMISATIONS_SEQUENCE, dishCustomization.sequence)
        values.put(DISH_CUSTOMISATIONS_DELETED, if (dishCustomization.isDeleted == true) 1 else 0)
        val id = database?.insertWithOnConflict(
            TABLE_DISH_CUSTOMISATIONS, null, values, SQLiteDatabase.CONFLICT_REPLACE
        )
        // Falls back to an update when the insert fails
        if (id == -1L) {
            return database?.update(
                TABLE_DISH_CUSTOMISATIONS,
                values,
                "$DISH_CUSTOMISATIONS_ID = ?",
                arrayOf(dishCustomization.id.toString())
            ) != -1
        }
        return true
    }

    companion object {
        const val TABLE_DISH_CUSTOMISATIONS = "dish_customisations"
        const val DISH_CUSTOMISATIONS_ID = "id"
        const val DISH_CUSTOMISATIONS_DISH_ID = "dish_id"
        const val DISH_CUSTOMISATIONS_SKU_ID = "sku_id"
        const val DISH_CUSTOMISATIONS_CUSTOMISATION_ID = "cust_id"
        const val DISH_CUSTOMISATIONS_IS_ACTIVE = "is_active"
        const val DISH_CUSTOMISATIONS_LAST_UPDATE = "last_update"
        const val DISH_CUSTOMISATIONS_SEQUENCE = "sequence"
        const val DISH_CUSTOMISATIONS_DELETED = "is_deleted"

        /**
         * The is_deleted column is declared without a type, so SQLite gives it no type affinity
         * and keeps the integers written by saveDishCustomisation as they are.
         */
        const val DATABASE_CREATE_DISH_CUSTOMISATIONS = "CREATE TABLE $TABLE_DISH_CUSTOMISATIONS($DISH_CUSTOMISATIONS_ID INTEGER PRIMARY KEY, $DISH_CUSTOMISATIONS_DISH_ID INTEGER, $DISH_CUSTOMISATIONS_SKU_ID INTEGER, $DISH_CUSTOMISATIONS_CUSTOMISATION_ID INTEGER, $DISH_CUSTOMISATIONS_IS_ACTIVE INTEGER, $DISH_CUSTOMISATIONS_LAST_UPDATE INTEGER, $DISH_CUSTOMISATIONS_SEQUENCE INTEGER, $DISH_CUSTOMISATIONS_DELETED );"

    }

}
