/*
 * Persists menu SKUs in the sku SQLite table and hands them to the rest of the app as SkuEntity
 * objects, including the RedcatSku lookup of price and redeem points. Each query method builds a
 * SELECT, walks the cursor and converts each row with cursorToSkuEntity; saveSku does the reverse
 * with ContentValues and insert-or-replace keyed on id. The list and single-SKU queries return
 * only active, non-deleted, in-stock rows. When appsPreferences.eCmsMerchant is set, most of them
 * also split SKUs on is_show_customization_only: 0 for regular lookups and 1 for the customization
 * list. getAllFromTable applies none of these filters in its own code.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.android.redcat.base.model.RedcatSku
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.migrate.TableMigration

class TableSKU(
    private val database: SQLiteDatabase?,
    private val appsPreferences: AppsPreferences
) : TableMigration<SkuEntity>(), RedcatSku {

    companion object {
        const val TABLE_SKU = "sku"
        const val SKU_ID = "id"
        const val SKU_DISH_ID = "dish_id"
        const val SKU_NAME = "sku_name"
        const val SKU_PRICE = "price"
        const val SKU_PRICE_2 = "price2"
        const val SKU_PRICE_3 = "price3"
        const val SKU_PRICE_4 = "price4"
        const val SKU_PRICE_5 = "price5"
        const val SKU_PRICE_6 = "price6"
        const val SKU_PRICE_7 = "price7"
        const val SKU_PRICE_8 = "price8"
        const val SKU_PRICE_9 = "price9"
        const val SKU_PRICE_10 = "price10"
        const val SKU_SEQUENCE = "sequence"
        const val SKU_PLU = "plu"
        const val SKU_POS_PLU = "pos_plu"
        const val SKU_IS_ACTIVE = "is_active"
        const val SKU_LAST_UPDATE = "last_update"
        const val SKU_IS_DELETED = "is_deleted"
        const val SKU_STOCK_OUT = "stock_out"
        const val SKU_UPGRADE_RECOMMENDATION = "upgrade_recommendation"
        const val SKU_IS_SHOW_ALL_SKU = "is_show_all_sku"
        const val SKU_IMAGE = "sku_image"
        const val TAX_RULE_ID = "tax_rule_id"
        const val TAX_NAME = "tax_name"
        const val TAX_VALUE = "tax_value"
        const val IS_SHOW_CUSTOMIZATION_ONLY = "is_show_customization_only"
        const val REDCAT_REDEEM_POINTS = "redcat_redeem_points"

        /**
         * The price columns are declared TEXT, yet saveSku puts doubles into them and
         * cursorToSkuEntity reads them back with getDouble, so the values pass through SQLite's
         * text conversion. Flag fields are INTEGER columns holding 0 or 1, and id is the primary
         * key that CONFLICT_REPLACE in saveSku matches on.
         */
        const val DATABASE_CREATE_SKU = "CREATE TABLE $TABLE_SKU(" +
                "$SKU_ID INTEGER PRIMARY KEY, " +
                "$SKU_DISH_ID INTEGER, " +
                "$SKU_NAME TEXT, " +
                "$SKU_PRICE TEXT, " +
                "$SKU_PRICE_2 TEXT, " +
                "$SKU_PRICE_3 TEXT, " +
                "$SKU_PRICE_4 TEXT, " +
                "$SKU_PRICE_5 TEXT, " +
                "$SKU_PRICE_6 TEXT, " +
                "$SKU_PRICE_7 TEXT, " +
                "$SKU_PRICE_8 TEXT, " +
                "$SKU_PRICE_9 TEXT, " +
                "$SKU_PRICE_10 TEXT, " +
                "$SKU_SEQUENCE INTEGER, " +
                "$SKU_PLU TEXT, " +
                "$SKU_POS_PLU TEXT, " +
                "$SKU_IS_ACTIVE INTEGER, " +
                "$SKU_LAST_UPDATE INTEGER, " +
                "$SKU_IS_DELETED INTEGER, " +
                "$SKU_STOCK_OUT INTEGER, " +
                "$SKU_UPGRADE_RECOMMENDATION INTEGER, " +
                "$SKU_IS_SHOW_ALL_SKU INTEGER, " +
                "$SKU_IMAGE TEXT, " +
                "$TAX_RULE_ID INTEGER, " +
                "$TAX_NAME TEXT, " +
                "$TAX_VALUE INTEGER, " +
                "$IS_SHOW_CUSTOMIZATION_ONLY INTEGER, " +
                "$REDCAT_REDEEM_POINTS INTEGER);"
    }


    /**
     * Goes through getSkuById, so the eCmsMerchant filter applies and an unmatched id yields a
     * fresh SkuEntity. A null price becomes 0.0 and null redeem points become 0. Example: a SKU
     * priced 12.5 with 200 points gives Pair(12.5, 200).
     */
    override fun getRedcatPointFromSku(skuId: Int): Pair<Double, Int>? {
        val sku = getSkuById(skuId)
        return Pair(sku.price ?: 0.0, sku.redcatRedeemPoints ?: 0)
    }

    /**
     * Maps the cursor's current row onto a new SkuEntity column by column, so the cursor must
     * already sit on a row. Flag columns become true only when they hold 1.
     * is_show_customization_only and the numeric columns are copied as raw values, so a NULL in
     * them reads as 0.
     */
    private fun cursorToSkuEntity(cursor: Cursor): SkuEntity {
        val sku = SkuEntity()
        sku.id = cursor.getInt(cursor.getColumnIndex(SKU_ID))
        sku.dishId = cursor.getInt(cursor.getColumnIndex(SKU_DISH_ID))
        sku.skuName = cursor.getString(cursor.getColumnIndex(SKU_NAME))
        sku.price = cursor.getDouble(cursor.getColumnIndex(SKU_PRICE))
        sku.price2 = cursor.getDouble(cursor.getColumnIndex(SKU_PRICE_2))
        sku.price3 = cursor.getDouble(cursor.getColumnIndex(SKU_PRICE_3))
        sku.price4 = cursor.getDouble(cursor.getColumnIndex(SKU_PRICE_4))
        sku.price5 = cursor.getDouble(cursor.getColumnIndex(SKU_PRICE_5))
        sku.price6 = cursor.getDouble(cursor.getColumnIndex(SKU_PRICE_6))
        sku.price7 = cursor.getDouble(cursor.getColumnIndex(SKU_PRICE_7))
        sku.price8 = cursor.getDouble(cursor.getColumnIndex(SKU_PRICE_8))
        sku.price9 = cursor.getDouble(cursor.getColumnIndex(SKU_PRICE_9))
        sku.price10 = cursor.getDouble(cursor.getColumnIndex(SKU_PRICE_10))
        sku.sequence = cursor.getInt(cursor.getColumnIndex(SKU_SEQUENCE))
        sku.plu = cursor.getString(cursor.getColumnIndex(SKU_PLU))
        sku.posPlu = cursor.getString(cursor.getColumnIndex(SKU_POS_PLU))
        sku.isActive = cursor.getInt(cursor.getColumnIndex(SKU_IS_ACTIVE)) == 1
        sku.lastUpdate = cursor.getLong(cursor.getColumnIndex(SKU_LAST_UPDATE))
        sku.isDeleted = cursor.getInt(cursor.getColumnIndex(SKU_IS_DELETED)) == 1
        sku.stockOut = cursor.getInt(cursor.getColumnIndex(SKU_STOCK_OUT)) == 1
        sku.upgradeRecommendations =
            cursor.getInt(cursor.getColumnIndex(SKU_UPGRADE_RECOMMENDATION)) == 1
        sku.isShowAllSku = cursor.getInt(cursor.getColumnIndex(SKU_IS_SHOW_ALL_SKU)) == 1
        sku.skuImage = cursor.getString(cursor.getColumnIndex(SKU_IMAGE))
        sku.taxRuleId = cursor.getInt(cursor.getColumnIndex(TAX_RULE_ID))
        sku.taxName = cursor.getString(cursor.getColumnIndex(TAX_NAME))
        sku.taxValue = cursor.getInt(cursor.getColumnIndex(TAX_VALUE))
        sku.isShowCustomizationOnly = cursor.getInt(cursor.getColumnIndex(IS_SHOW_CUSTOMIZATION_ONLY))
        sku.redcatRedeemPoints = cursor.getInt(cursor.getColumnIndex(REDCAT_REDEEM_POINTS))
        return sku
    }

    /**
     * Returns a dish's sellable SKUs ordered by sequence ascending. For eCMS merchants, SKUs with
     * is_show_customization_only = 1 are left out, so they appear only through the customization
     * lookups.
     */
    fun getAllSkuByDishId(dishId: Int): List<SkuEntity> {
        val skuList: MutableList<SkuEntity> = ArrayList()
        val selectQuery: String = if (appsPreferences.eCmsMerchant) {
            "SELECT * FROM " + TABLE_SKU + " WHERE  " + SKU_IS_ACTIVE + " == 1" + " AND  " +
                    SKU_IS_DELETED + " == 0" + " AND " + SKU_STOCK_OUT + " == 0" + " AND " +
                    SKU_DISH_ID + " = " + dishId + " AND " +
                    IS_SHOW_CUSTOMIZATION_ONLY + " == 0" + " ORDER BY " + SKU_SEQUENCE + " ASC"
        } else {
            "SELECT * FROM " + TABLE_SKU + " WHERE  " + SKU_IS_ACTIVE + " == 1" + " AND  " +
                    SKU_IS_DELETED + " == 0" + " AND " + SKU_STOCK_OUT + " == 0" + " AND " +
                    SKU_DISH_ID + " = " + dishId + " ORDER BY " + SKU_SEQUENCE + " ASC"
        }
        val cursor = database?.rawQuery(selectQuery, null)
        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned. A null database gives a null cursor and the same
        // empty list.
        cursor?.moveToFirst()
        while (cursor != null && cursor.isAfterLast == false) {
            val sku = cursorToSkuEntity(cursor)
            skuList.add(sku)
            cursor.moveToNext()
        }
        cursor?.close()

        return skuList
    }

    /**
     * Uses the same filters and ordering as getAllSkuByDishId but matches on id; because id is the
     * primary key, the list holds at most one SKU.
     */
    fun getAllSkuBySkuId(skuId: Int): List<SkuEntity> {
        val skuList: MutableList<SkuEntity> = ArrayList()
        val selectQuery: String = if (appsPreferences.eCmsMerchant) {
            "SELECT * FROM " + TABLE_SKU + " WHERE  " + SKU_IS_ACTIVE + " == 1" + " AND  " +
                    SKU_IS_DELETED + " == 0" + " AND " + SKU_STOCK_OUT + " == 0" + " AND " +
                    SKU_ID + " = " + skuId + " AND " +
                    IS_SHOW_CUSTOMIZATION_ONLY + " == 0" + " ORDER BY " + SKU_SEQUENCE + " ASC"
        } else {
            "SELECT * FROM " + TABLE_SKU + " WHERE  " + SKU_IS_ACTIVE + " == 1" + " AND  " +
                    SKU_IS_DELETED + " == 0" + " AND " + SKU_STOCK_OUT + " == 0" + " AND " +
                    SKU_ID + " = " + skuId + " ORDER BY " + SKU_SEQUENCE + " ASC"
        }
        val cursor = database?.rawQuery(selectQuery, null)
        cursor?.moveToFirst()
        while (cursor != null && cursor.isAfterLast == false) {
            val sku = cursorToSkuEntity(cursor)
            skuList.add(sku)
            cursor.moveToNext()
        }
        cursor?.close()

        return skuList
    }

    /**
     * Looks up one active, non-deleted, in-stock SKU by id without checking
     * is_show_customization_only. It can therefore return the customization-only SKUs that
     * getSkuById hides from eCMS merchants.
     */
    fun getCustomizationSkuById(skuId: Int): SkuEntity {
        var sku = SkuEntity()
        val selectQuery = "SELECT * FROM " + TABLE_SKU + " WHERE  " + SKU_IS_ACTIVE + " == 1" + " AND  " +
                SKU_IS_DELETED + " == 0" + " AND " + SKU_STOCK_OUT + " == 0" + " AND " +
                SKU_ID + " = " + skuId
        val cursor = database?.rawQuery(selectQuery, null)
        if (cursor != null) {
            // The cursor starts before the first row, so moveToNext visits each match. If several
            // rows matched, the last would win; with none, the empty SkuEntity created above is
            // returned.
            while (cursor.moveToNext()) {
                sku = cursorToSkuEntity(cursor)
            }
        }
        cursor?.close()
        return sku
    }

    /**
     * For eCMS merchants this returns only the dish's customization-only SKUs. For everyone else
     * the query has no is_show_customization_only condition, so it returns the same rows as
     * getAllSkuByDishId.
     */
    fun getAllCustomizationSkuByDishId(dishId: Int): List<SkuEntity> {
        val skuList: MutableList<SkuEntity> = ArrayList()
        val selectQuery: String = if (appsPreferences.eCmsMerchant) {
            "SELECT * FROM " + TABLE_SKU + " WHERE  " + SKU_IS_ACTIVE + " == 1" + " AND  " +
                    SKU_IS_DELETED + " == 0" + " AND " + SKU_STOCK_OUT + " == 0" + " AND " +
                    SKU_DISH_ID + " = " + dishId + " AND " +
                    IS_SHOW_CUSTOMIZATION_ONLY + " == 1" + " ORDER BY " + SKU_SEQUENCE + " ASC"
        } else {
            "SELECT * FROM " + TABLE_SKU + " WHERE  " + SKU_IS_ACTIVE + " == 1" + " AND  " +
                    SKU_IS_DELETED + " == 0" + " AND " + SKU_STOCK_OUT + " == 0" + " AND " +
                    SKU_DISH_ID + " = " + dishId + " ORDER BY " + SKU_SEQUENCE + " ASC"
        }
        val cursor = database?.rawQuery(selectQuery, null)
        cursor?.moveToFirst()
        while (cursor != null && cursor.isAfterLast == false) {
            val sku = cursorToSkuEntity(cursor)
            skuList.add(sku)
            cursor.moveToNext()
        }
        cursor?.close()

        return skuList
    }

    /**
     * This single-SKU lookup sits behind getRedcatPointFromSku. It never returns null: when no row
     * passes the filters the caller receives a default SkuEntity, so callers have to inspect its
     * fields rather than test for null.
     */
    fun getSkuById(skuId: Int): SkuEntity {
        var sku = SkuEntity()
        val selectQuery: String = if (appsPreferences.eCmsMerchant) {
            "SELECT * FROM " + TABLE_SKU + " WHERE  " + SKU_IS_ACTIVE + " == 1" + " AND  " +
                    SKU_IS_DELETED + " == 0" + " AND " + SKU_STOCK_OUT + " == 0" + " AND " +
                    IS_SHOW_CUSTOMIZATION_ONLY + " == 0" + " AND " +
                    SKU_ID + " = " + skuId
        } else {
            "SELECT * FROM " + TABLE_SKU + " WHERE  " + SKU_IS_ACTIVE + " == 1" + " AND  " +
                    SKU_IS_DELETED + " == 0" + " AND " + SKU_STOCK_OUT + " == 0" + " AND " +
                    SKU_ID + " = " + skuId
        }
        val cursor = database?.rawQuery(selectQuery, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                sku = cursorToSkuEntity(cursor)
            }
        }
        cursor?.close()
        return sku
    }

    /**
     * Passes each row that forEachRowInTable reaches through cursorToSkuEntity, with none of the
     * status filters the other reads use.
     */
    override fun getAllFromTable(): List<SkuEntity> {
        val roundingRuleList: MutableList<SkuEntity> = ArrayList()
        database.forEachRowInTable(TABLE_SKU) {
            roundingRuleList.add(cursorToSkuEntity(it))
        }
        return roundingRuleList
    }

    /**
     * Writes every SkuEntity field to its column, storing the nullable Boolean flags as 1 only
     * when they are true, and replaces any existing row with the same id.
     */
    fun saveSku(sku: SkuEntity) : Boolean{
        val values = ContentValues()
        values.put(SKU_ID, sku.id)
        values.put(SKU_DISH_ID, sku.dishId)
        values.put(SKU_NAME, sku.skuName)
        values.put(SKU_PRICE, sku.price)
        values.put(SKU_PRICE_2, sku.price2)
        values.put(SKU_PRICE_3, sku.price3)
        values.put(SKU_PRICE_4, sku.price4)
        values.put(SKU_PRICE_5, sku.price5)
        values.put(SKU_PRICE_6, sku.price6)
        values.put(SKU_PRICE_7, sku.price7)
        values.put(SKU_PRICE_8, sku.price8)
        values.put(SKU_PRICE_9, sku.price9)
        values.put(SKU_PRICE_10, sku.price10)
        values.put(SKU_SEQUENCE, sku.sequence)
        values.put(SKU_PLU, sku.plu)
        values.put(SKU_POS_PLU, sku.posPlu)
        values.put(SKU_IS_ACTIVE, if (sku.isActive == true) 1 else 0)
        values.put(SKU_LAST_UPDATE, sku.lastUpdate)
        values.put(SKU_IS_DELETED, if (sku.isDeleted == true) 1 else 0)
        values.put(SKU_STOCK_OUT, if (sku.stockOut == true) 1 else 0)
        values.put(SKU_UPGRADE_RECOMMENDATION, if (sku.upgradeRecommendations == true) 1 else 0)
        values.put(SKU_IS_SHOW_ALL_SKU, if (sku.isShowAllSku == true) 1 else 0)
        values.put(SKU_IMAGE, sku.skuImage)
        values.put(TAX_RULE_ID, sku.taxRuleId)
        values.put(TAX_NAME, sku.taxName)
        values.put(TAX_VALUE, sku.taxValue)
        values.put(IS_SHOW_CUSTOMIZATION_ONLY, sku.isShowCustomizationOnly)
        values.put(REDCAT_REDEEM_POINTS, sku.redcatRedeemPoints)
        val id = database?.insertWithOnConflict(TABLE_SKU, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        // insertWithOnConflict returns -1 on failure, and only then is an update by id attempted.
        // The method reports false only if that update also yields null or -1; every other path
        // returns true.
        if (id == -1L) {
            val result = database?.update(TABLE_SKU, values, "$SKU_ID = ?", arrayOf(sku.id.toString()))
            if (result == null || result == -1) {
                return false
            }
        }
        return true
    }

}
