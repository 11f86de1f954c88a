/*
 * Stores and reads customization rows in a local SQLite table, mapping each row to a
 * CustomizationEntity and back. Every read goes through cursorToCustomisationsEntity, which looks
 * columns up by name, so it serves both the plain table scans and the joined reorder query that
 * projects only the customization columns. Writes go through saveCustomisations, which flattens
 * booleans to 1 or 0 and upserts by customization_id. All methods use the database handle passed
 * to the constructor; when it is null, the rawQuery-based lookups return an empty list or null
 * instead of querying.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.migrate.TableMigration

/**
 * Holds no state besides the database handle; the companion constants name the table and its
 * columns and are shared by the schema string and the queries below.
 */
class TableCustomisations(private val database: SQLiteDatabase?): TableMigration<CustomizationEntity>() {
    companion object {
        const val TABLE_CUSTOMISATION = "customization"
        const val CUSTOMISATION_ID = "customization_id"
        const val CUSTOMISATION_NAME = "customisation_name"
        const val CUSTOMISATION_HEADER_TEXT = "customisation_header_text"
        const val CUSTOMISATION_CUSTOMISATION_MAX_SELECTION = "customisation_max_selection"
        const val CUSTOMISATION_PRICE = "customisation_price"
        const val CUSTOMISATION_TYPE = "customisation_type"
        const val CUSTOMISATION_IS_ACTIVE = "is_active"
        const val CUSTOMISATION_LAST_UPDATE = "last_update"
        const val CUSTOMISATION_SEQUENCE = "sequence"
        const val CUSTOMISATION_IS_DELETED = "is_deleted"
        const val CUSTOMISATION_IS_RECOMMENDATION = "is_recommendation"
        const val CUSTOMISATION_MIN_SELECTION = "min_selection"
        const val CUSTOMISATION_MAX_SELECTION = "max_selection"
        const val CUSTOMISATION_PAID_AFTER = "paid_after"
        const val CUSTOMISATION_PAID_PRICE = "paid_price"
        const val CUSTOMISATION_SHOW_IMAGE_CUSTOMIZATION = "show_image_customization"
        const val CUSTOMISATION_IS_2_COLUMNS_VIEW = "is_2_columns_view"
        /**
         * customization_id is the INTEGER PRIMARY KEY, so saving a row with an existing id
         * replaces it. Booleans live in INTEGER columns as 1 or 0, while customisation_price is
         * declared TEXT even though it is written and read as a Double.
         */
        const val DATABASE_CREATE_CUSTOMISATION =
            "CREATE TABLE " +
                    TABLE_CUSTOMISATION + "(" +
                    CUSTOMISATION_ID + " INTEGER PRIMARY KEY, " +
                    CUSTOMISATION_NAME + " TEXT, " +
                    CUSTOMISATION_HEADER_TEXT + " TEXT, " +
                    CUSTOMISATION_CUSTOMISATION_MAX_SELECTION + " INTEGER, " +
                    CUSTOMISATION_PRICE + " TEXT, " +
                    CUSTOMISATION_TYPE + " INTEGER, " +
                    CUSTOMISATION_IS_ACTIVE + " INTEGER, " +
                    CUSTOMISATION_LAST_UPDATE + " INTEGER, " +
                    CUSTOMISATION_SEQUENCE + " INTEGER, " +
                    CUSTOMISATION_IS_DELETED + " INTEGER, " +
                    CUSTOMISATION_IS_RECOMMENDATION + " INTEGER, " +
                    CUSTOMISATION_MIN_SELECTION + " INTEGER, " +
                    CUSTOMISATION_MAX_SELECTION + " INTEGER, " +
                    CUSTOMISATION_PAID_AFTER + " INTEGER, " +
                    CUSTOMISATION_PAID_PRICE + " INTEGER, " +
                    CUSTOMISATION_SHOW_IMAGE_CUSTOMIZATION + " INTEGER, " +
                    CUSTOMISATION_IS_2_COLUMNS_VIEW + " INTEGER " +
                    ");"
    }

    /**
     * Reads the current row by column name, so the cursor may come from any projection that
     * includes all these columns. Boolean fields are true only when the stored integer is exactly
     * 1; 0, 2 or NULL (read as 0) all give false.
     */
    private fun cursorToCustomisationsEntity(cursor: Cursor): CustomizationEntity {
        val customizationEntity = CustomizationEntity()
        customizationEntity.customizationId = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_ID))
        customizationEntity.customisationName = cursor.getString(cursor.getColumnIndex(
            CUSTOMISATION_NAME))
        customizationEntity.customisationHeaderText = cursor.getString(cursor.getColumnIndex(
            CUSTOMISATION_HEADER_TEXT))
        // This reads the customisation_max_selection column, which saving writes separately from
        // max_selection.
        customizationEntity.customisationMaxSelection = cursor.getInt(cursor.getColumnIndex(
            CUSTOMISATION_CUSTOMISATION_MAX_SELECTION))
        // The price column has TEXT affinity, so a saved 12.5 is kept as the text 12.5, and
        // getDouble converts it back to 12.5.
        customizationEntity.customisationPrice = cursor.getDouble(cursor.getColumnIndex(
            CUSTOMISATION_PRICE))
        customizationEntity.customisationType = (cursor.getInt(cursor.getColumnIndex(
            CUSTOMISATION_TYPE)) == 1)
        customizationEntity.isActive = (cursor.getInt(cursor.getColumnIndex(
            CUSTOMISATION_IS_ACTIVE)) == 1)
        customizationEntity.lastUpdate = cursor.getLong(cursor.getColumnIndex(
            CUSTOMISATION_LAST_UPDATE))
        customizationEntity.sequence = cursor.getInt(cursor.getColumnIndex(
            CUSTOMISATION_SEQUENCE))
        customizationEntity.isDeleted = (cursor.getInt(cursor.getColumnIndex(
            CUSTOMISATION_IS_DELETED)) == 1)
        customizationEntity.isRecommendation = (cursor.getInt(cursor.getColumnIndex(
            CUSTOMISATION_IS_RECOMMENDATION)) == 1)
        customizationEntity.minSelection = cursor.getInt(cursor.getColumnIndex(
            CUSTOMISATION_MIN_SELECTION))
        customizationEntity.maxSelection = cursor.getInt(cursor.getColumnIndex(
            CUSTOMISATION_MAX_SELECTION))
        customizationEntity.paidAfter = cursor.getInt(cursor.getColumnIndex(
            CUSTOMISATION_PAID_AFTER))
        customizationEntity.paidPrice = cursor.getInt(cursor.getColumnIndex(
            CUSTOMISATION_PAID_PRICE))
        customizationEntity.showImageCustomization = (cursor.getInt(cursor.getColumnIndex(
            CUSTOMISATION_SHOW_IMAGE_CUSTOMIZATION)) == 1)
        customizationEntity.is2ColumnsView = (cursor.getInt(cursor.getColumnIndex(
            CUSTOMISATION_IS_2_COLUMNS_VIEW)) == 1)

        return customizationEntity
    }

    /**
     * Returns the active, non-deleted, non-recommendation customizations linked to one SKU through
     * dish_customisations, in the link table's sequence order. Because the WHERE clause tests z
     * columns, link rows with no matching customization have NULLs there and are dropped, so every
     * returned entity comes from a real customization row.
     */
    fun getAllCustomisationEntityBySkuIdForReorderItem(skuId: Int): List<CustomizationEntity> {
        val customizationList: ArrayList<CustomizationEntity> = ArrayList()
        val selectQuery = "SELECT z.* FROM dish_customisations AS cm LEFT JOIN customization AS z ON cm.cust_id = z.$CUSTOMISATION_ID WHERE z.$CUSTOMISATION_IS_ACTIVE = 1 AND z.$CUSTOMISATION_IS_DELETED = 0 AND z.$CUSTOMISATION_IS_RECOMMENDATION = 0 AND cm.is_active = 1 AND cm.is_deleted = 0 AND cm.sku_id = $skuId ORDER BY cm.sequence ASC"

        val cursor = database?.rawQuery(selectQuery, null)
        // On an empty result moveToFirst leaves isAfterLast true, so the loop adds nothing; a null
        // cursor also skips the loop and yields an empty list.
        cursor?.moveToFirst().apply {
            while (cursor != null && !cursor.isAfterLast) {
                val customization: CustomizationEntity = cursorToCustomisationsEntity(cursor)
                customizationList.add(customization)
                cursor.moveToNext()
            }
        }
        cursor?.close()
        return customizationList
    }

    /**
     * Scans the whole table with no filter, so inactive, deleted and recommendation rows are all
     * included, unlike the query methods.
     */
    override fun getAllFromTable(): List<CustomizationEntity> {
        val customizationList: ArrayList<CustomizationEntity> = ArrayList()

        database.forEachRowInTable(TABLE_CUSTOMISATION) {
            val customization: CustomizationEntity = cursorToCustomisationsEntity(it)
            customizationList.add(customization)
        }
        return customizationList
    }

    /**
     * Looks up one active, non-deleted customization by id whose is_recommendation value equals
     * the given one, where 1 means recommendation and 0 not. Both values are bound as string
     * arguments. Returns null when nothing matches or the database is null.
     */
    fun getCustomisationEntityByCustomisationId(customisationId: Int, isRecommendation: Int): CustomizationEntity? {
        val selectQuery = "SELECT * FROM $TABLE_CUSTOMISATION WHERE  $CUSTOMISATION_IS_ACTIVE = 1 AND  $CUSTOMISATION_IS_DELETED = 0 AND $CUSTOMISATION_IS_RECOMMENDATION = ? AND $CUSTOMISATION_ID = ? ORDER BY $CUSTOMISATION_SEQUENCE ASC"
        val cursor = database?.rawQuery(selectQuery, arrayOf(isRecommendation.toString(), customisationId.toString()))
        var customization: CustomizationEntity? = null

        cursor?.moveToFirst().apply {
            // The id is the primary key, so at most one row matches; if more were returned, the
            // last one read would win.
            while (cursor != null && !cursor.isAfterLast) {
                customization = cursorToCustomisationsEntity(cursor)
                cursor.moveToNext()
            }
        }
        cursor?.close()
        return customization
    }

    /**
     * Upserts one customization keyed by customization_id. CONFLICT_REPLACE deletes any existing
     * row with that id and inserts the new values, so a re-save overwrites every column. Returns
     * true unless the update fallback is reached and yields no usable count.
     */
    fun saveCustomisations(customization: CustomizationEntity): Boolean {
        val contentValue = ContentValues()
        contentValue.put(CUSTOMISATION_ID, customization.customizationId)
        contentValue.put(CUSTOMISATION_NAME, customization.customisationName)
        contentValue.put(CUSTOMISATION_HEADER_TEXT, customization.customisationHeaderText)
        contentValue.put(CUSTOMISATION_CUSTOMISATION_MAX_SELECTION, customization.customisationMaxSelection)
        contentValue.put(CUSTOMISATION_PRICE, customization.customisationPrice)
        // A null flag is written as 0, the same as false.
        contentValue.put(CUSTOMISATION_TYPE, if (customization.customisationType == true) 1 else 0)
        contentValue.put(CUSTOMISATION_IS_ACTIVE, if (customization.isActive == true) 1 else 0)
        contentValue.put(CUSTOMISATION_LAST_UPDATE, customization.lastUpdate)
        contentValue.put(CUSTOMISATION_SEQUENCE, customization.sequence)
        contentValue.put(CUSTOMISATION_IS_DELETED, if (customization.isDeleted == true) 1 else 0)
        contentValue.put(CUSTOMISATION_IS_RECOMMENDATION, if (customization.isRecommendation == true) 1 else 0)
        contentValue.put(CUSTOMISATION_MIN_SELECTION, customization.minSelection)
        contentValue.put(CUSTOMISATION_MAX_SELECTION, customization.maxSelection)
        contentValue.put(CUSTOMISATION_PAID_AFTER, customization.paidAfter)
        contentValue.put(CUSTOMISATION_PAID_PRICE, customization.paidPrice)
        contentValue.put(CUSTOMISATION_SHOW_IMAGE_CUSTOMIZATION, if (customization.showImageCustomization == true) 1 else 0)
        contentValue.put(CUSTOMISATION_IS_2_COLUMNS_VIEW, if (customization.is2ColumnsView == true) 1 else 0)

        val entryId = database?.insertWithOnConflict(TABLE_CUSTOMISATION, null,
            contentValue, SQLiteDatabase.CONFLICT_REPLACE)
        // insertWithOnConflict returns -1 when the insert fails, and only then is an update by id
        // tried. With a null database entryId is null, so this branch is skipped and true is
        // returned.
        if (entryId == -1L) {
            val rowAffected = database?.update(TABLE_CUSTOMISATION, contentValue,
                CUSTOMISATION_ID + " = ?",
                arrayOf(customization.customizationId.toString()))
            // update returns the number of rows changed, so a result of 0 for an unknown id still
            // counts as success here.
            if (rowAffected == null || rowAffected == -1) {
                return false
            }
        }
        return true
    }
}
