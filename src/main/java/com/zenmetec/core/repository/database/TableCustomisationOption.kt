/*
 * Reads and writes rows of the customisation_option SQLite table as CustomizationOptionEntity
 * objects, selecting options by dish, by a dish and SKU pair, or by customisation. Each reader
 * builds a raw SQL string and walks the cursor, turning each row into an entity through
 * cursorToCustomisationOptionEntity. It then sets a quantity and sometimes a group id on the
 * entity before adding it to the result. When AppsPreferences reports an enterprise merchant, most
 * readers also join the sku table and select sku.price under the option_price name. The
 * by-customisation-id reader asks a TableSKU built over the same database to drop stocked-out
 * options, and saveCustomisationOption writes a whole row, replacing any row with the same
 * option_id.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.util.extension.toInt
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.migrate.TableMigration

/**
 * The database is nullable, and every query goes through a safe call on it. When it is null, the
 * list readers return an empty list and getCustomisationOptionByDishIdSkuId returns a freshly
 * built entity.
 */
class TableCustomisationOption(private val database: SQLiteDatabase?, private val appsPreferences: AppsPreferences): TableMigration<CustomizationOptionEntity>() {

    /**
     * Shares this table's database and preferences; it is used only for the per-option stock check
     * in getCustomisationOptionsByCustomisationId.
     */
    private val tableSKU: TableSKU = TableSKU(database, appsPreferences)

    companion object {
        // Table name
        const val TABLE_CUSTOMISATION_OPTION = "customisation_option"

        // columns
        const val CUSTOMISATION_OPTION_OPTION_ID = "option_id"
        const val CUSTOMISATION_OPTION_CUSTOMIZATION_ID = "customization_id"
        const val CUSTOMISATION_OPTION_DISH_ID = "dish_id"
        const val CUSTOMISATION_OPTION_PLU = "plu"
        const val CUSTOMISATION_OPTION_OPTIONS_NAME = "options_name"
        const val CUSTOMISATION_OPTION_IS_PAID = "is_paid"
        const val CUSTOMISATION_OPTION_SKU = "sku"
        const val CUSTOMISATION_OPTION_SKU_NAME = "sku_name"
        const val CUSTOMISATION_OPTION_OPTION_PRICE = "option_price"
        const val CUSTOMISATION_OPTION_IS_QUANTITY_SELECTION = "is_quantity_selection"
        const val CUSTOMISATION_OPTION_IS_ACTIVE = "is_active"
        const val CUSTOMISATION_OPTION_LAST_UPDATE = "last_update"
        const val CUSTOMISATION_OPTION_SEQUENCE = "sequence"
        const val CUSTOMISATION_OPTION_IS_DELETED = "is_deleted"
        const val CUSTOMISATION_OPTION_IS_PRESELECTED = "is_preselected"
        const val CUSTOMISATION_OPTION_IS_DEFAULT = "is_default"
        const val CUSTOMISATION_OPTION_HAS_PRESELECTED_ITEM = "has_preselected_item"
        const val CUSTOMISATION_OPTION_IS_PRESELECTED_LOCKED = "is_preselected_locked"
        const val CUSTOMISATION_OPTION_MAX_QTY_FLAG = "max_qty_flag"
        const val CUSTOMISATION_OPTION_IMAGE = "image"
        const val CUSTOMISATION_OPTION_FOLDER_IMAGE = "folder_image"
        const val CUSTOMISATION_OPTION_PRESELECTED_QTY = "preselected_qty"
        const val CUSTOMISATION_OPTION_IS_SPECIAL = "is_special"
        const val CUSTOMISATION_OPTION_IS_SHOW_SKU = "is_show_sku"
        const val CUSTOMISATION_OPTION_SEND_AS_ITEM = "send_as_item"
        const val CUSTOMISATION_OPTION_TAX_RULE_ID = "tax_rule_id"
        const val CUSTOMISATION_OPTION_TAX_NAME = "tax_name"
        const val CUSTOMISATION_OPTION_TAX_VALUE = "tax_value"
        // The column name differs from the constant name; the value is stored as 0 or 1 and read
        // back into hasFollowingCustomization.
        const val CUSTOMISATION_OPTION_FOLLOWING_CUSTOMISATION = "following_customization"

        // option_id is declared INTEGER PRIMARY KEY, so it is the key that the CONFLICT_REPLACE
        // insert in saveCustomisationOption collides on.
        const val DATABASE_CREATE_CUSTOMISATION_OPTION = ("CREATE TABLE "
                + TABLE_CUSTOMISATION_OPTION + "(" + CUSTOMISATION_OPTION_OPTION_ID
                + " INTEGER PRIMARY KEY, " + CUSTOMISATION_OPTION_CUSTOMIZATION_ID
                + " INTEGER, " + CUSTOMISATION_OPTION_DISH_ID + " INTEGER, "
                + CUSTOMISATION_OPTION_PLU + " TEXT, " + CUSTOMISATION_OPTION_OPTIONS_NAME
                + " TEXT, " + CUSTOMISATION_OPTION_IS_PAID + " INTEGER, " + CUSTOMISATION_OPTION_SKU
                + " INTEGER, " + CUSTOMISATION_OPTION_SKU_NAME + " TEXT, " + CUSTOMISATION_OPTION_OPTION_PRICE
                + " TEXT, " + CUSTOMISATION_OPTION_IS_QUANTITY_SELECTION + " INTEGER, "
                + CUSTOMISATION_OPTION_IS_ACTIVE + " INTEGER, " + CUSTOMISATION_OPTION_LAST_UPDATE + " INTEGER, "
                + CUSTOMISATION_OPTION_SEQUENCE + " INTEGER, " + CUSTOMISATION_OPTION_IS_DELETED + " INTEGER, "
                + CUSTOMISATION_OPTION_IS_PRESELECTED + " INTEGER, " + CUSTOMISATION_OPTION_IS_DEFAULT
                + " INTEGER, " + CUSTOMISATION_OPTION_HAS_PRESELECTED_ITEM + " INTEGER, "
                + CUSTOMISATION_OPTION_IS_PRESELECTED_LOCKED + " INTEGER, " + CUSTOMISATION_OPTION_MAX_QTY_FLAG
                + " INTEGER, " + CUSTOMISATION_OPTION_IMAGE + " TEXT, " + CUSTOMISATION_OPTION_FOLDER_IMAGE
                + " TEXT, " + CUSTOMISATION_OPTION_PRESELECTED_QTY + " INTEGER, " + CUSTOMISATION_OPTION_IS_SPECIAL
                + " INTEGER, " + CUSTOMISATION_OPTION_IS_SHOW_SKU + " INTEGER, " + CUSTOMISATION_OPTION_SEND_AS_ITEM
                + " INTEGER, " + CUSTOMISATION_OPTION_TAX_RULE_ID + " INTEGER, " + CUSTOMISATION_OPTION_TAX_NAME
                + " TEXT, " + CUSTOMISATION_OPTION_TAX_VALUE + " INTEGER, " + CUSTOMISATION_OPTION_FOLLOWING_CUSTOMISATION
                + " INTEGER);")
    }

    /**
     * Maps the row the cursor currently points at and never moves the cursor, so callers must
     * position it first and advance it themselves. Flag columns become true only when the stored
     * integer is exactly 1; 0, 2 or SQL NULL (which getInt returns as 0) all give false.
     */
    private fun cursorToCustomisationOptionEntity(cursor: Cursor): CustomizationOptionEntity {
        return CustomizationOptionEntity().apply {
            optionId = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_OPTION_ID))
            customizationId = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_CUSTOMIZATION_ID))
            dishId = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_DISH_ID))
            plu = cursor.getString(cursor.getColumnIndex(CUSTOMISATION_OPTION_PLU))
            optionsName = cursor.getString(cursor.getColumnIndex(CUSTOMISATION_OPTION_OPTIONS_NAME))
            isPaid = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_IS_PAID)) == 1
            sku = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_SKU))
            skuName = cursor.getString(cursor.getColumnIndex(CUSTOMISATION_OPTION_SKU_NAME))
            optionPrice = cursor.getDouble(cursor.getColumnIndex(CUSTOMISATION_OPTION_OPTION_PRICE))
            isQuantitySelection = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_IS_QUANTITY_SELECTION)) == 1
            isActive = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_IS_ACTIVE)) == 1
            // last_update is read as a long so that values beyond the Int range survive the round
            // trip.
            lastUpdate = cursor.getLong(cursor.getColumnIndex(CUSTOMISATION_OPTION_LAST_UPDATE))
            sequence = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_SEQUENCE))

            isDeleted = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_IS_DELETED)) == 1
            isPreselected = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_IS_PRESELECTED)) == 1
            isPreselectedLocked = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_IS_PRESELECTED_LOCKED)) == 1

            maxQtyFlag = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_MAX_QTY_FLAG)) == 1
            image = cursor.getString(cursor.getColumnIndex(CUSTOMISATION_OPTION_IMAGE))
            folderImage = cursor.getString(cursor.getColumnIndex(CUSTOMISATION_OPTION_FOLDER_IMAGE))
            preselectedQty = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_PRESELECTED_QTY))
            isSpecial = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_IS_SPECIAL)) == 1

            isShowSku = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_IS_SHOW_SKU)) == 1
            sendAsItem = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_SEND_AS_ITEM)) == 1

            taxRuleId = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_TAX_RULE_ID))
            taxName = cursor.getString(cursor.getColumnIndex(CUSTOMISATION_OPTION_TAX_NAME))
            taxValue = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_TAX_VALUE))
            hasFollowingCustomization = cursor.getInt(cursor.getColumnIndex(CUSTOMISATION_OPTION_FOLLOWING_CUSTOMISATION)) == 1
        }
    }

    /**
     * Picks the starting quantity for an option. For example, an option with isPreselected true
     * and preselectedQty 3 gets 3. If preselectedQty is 0 or null, or the option is not
     * preselected, the entity keeps its existing quantity.
     */
    private fun getOptionQty(option: CustomizationOptionEntity): Int {
        return if (option.isPreselected == true && (option.preselectedQty ?: 0) > 0) {
            /**
             * If it's pre-selected and have pre-selected qty,
             * make pre-selected qty as default qty
            **/
            option.preselectedQty ?: 1
        } else {
            // The cursor mapping never sets quantity, so for a freshly mapped entity this is
            // whatever default CustomizationOptionEntity gives it.
            option.quantity
        }
    }

    /**
     * Returns every row, including inactive and deleted ones, and applies no quantity or group id,
     * unlike the filtered readers below.
     */
    override fun getAllFromTable(): List<CustomizationOptionEntity> {
        val listCustomisationOption = ArrayList<CustomizationOptionEntity>()
        database.forEachRowInTable(TABLE_CUSTOMISATION_OPTION) { cursor ->
            listCustomisationOption.add(cursorToCustomisationOptionEntity(cursor))
        }
        return listCustomisationOption
    }

    /**
     * Follows dish_customisations to customization to customisation_option for one dish. No active
     * or deleted filter is applied here. An option reached through several dish_customisations
     * rows appears once per matching row.
     */
    fun getCustomisationOptionByDishId(dishId: Int): List<CustomizationOptionEntity> {
        val mListAllCustomisationOption = ArrayList<CustomizationOptionEntity>()
        val selectCustomisationOption: String = if (appsPreferences.isEnterpriseMerchant()) {
            ("SELECT co.*, sku.price AS option_price FROM dish_customisations"
                    + " as dc JOIN customization"
                    + " as c ON dc.cust_id"
                    + " = c.customization_id"
                    + " JOIN " + TABLE_CUSTOMISATION_OPTION
                    + " as co ON c.customization_id"
                    + " = co." + CUSTOMISATION_OPTION_CUSTOMIZATION_ID
                    + " LEFT JOIN sku AS sku ON co." + CUSTOMISATION_OPTION_SKU + " = sku.id"
                    + " WHERE dc.dish_id = " + dishId)
        } else {
            ("SELECT co.* FROM dish_customisations"
                    + " as dc JOIN customization"
                    + " as c ON dc.cust_id"
                    + " = c.customization_id"
                    + " JOIN " + TABLE_CUSTOMISATION_OPTION
                    + " as co ON c.customization_id"
                    + " = co." + CUSTOMISATION_OPTION_CUSTOMIZATION_ID
                    + " WHERE dc.dish_id"
                    + " = " + dishId)
        }
        // With a null database the cursor is null, and because the loop tests isAfterLast against
        // false, it simply does not run. An empty result leaves the cursor after the last row, so
        // the loop is skipped as well.
        val cursor: Cursor? = database?.rawQuery(selectCustomisationOption, null)
        cursor?.moveToFirst()
        while (cursor?.isAfterLast == false) {
            val customisationEntity: CustomizationOptionEntity = cursorToCustomisationOptionEntity(cursor)
            // Each option gets its preselected quantity here, before it is added to the result.
            customisationEntity.quantity = getOptionQty(customisationEntity)
            mListAllCustomisationOption.add(customisationEntity)
            cursor.moveToNext()
        }

        // make sure to close the cursor
        cursor?.close()
        return mListAllCustomisationOption
    }

    /**
     * Returns only the first active, non-deleted option matching both the dish and the SKU. When
     * nothing matches, the default-constructed entity from the start of the method is returned, so
     * callers cannot tell "not found" apart from a blank option by the return type alone.
     */
    fun getCustomisationOptionByDishIdSkuId(dishId: Int, skuId: Int): CustomizationOptionEntity {
        var entity = CustomizationOptionEntity()
        val selectCustomisationOption: String = if (appsPreferences.isEnterpriseMerchant()) {
            "SELECT opt.*, sku.price AS option_price FROM " + TABLE_CUSTOMISATION_OPTION +
                    " AS opt LEFT JOIN sku AS sku ON sku.id = opt.sku" +
                    " WHERE opt." + CUSTOMISATION_OPTION_IS_ACTIVE + " = 1 " +
                    "AND opt." + CUSTOMISATION_OPTION_IS_DELETED + " = 0 " +
                    "AND opt." + CUSTOMISATION_OPTION_DISH_ID + " = " + dishId +
                    " AND opt." + CUSTOMISATION_OPTION_SKU + " = " + skuId
        } else {
            "SELECT * FROM " + TABLE_CUSTOMISATION_OPTION +
                    " WHERE " + CUSTOMISATION_OPTION_IS_ACTIVE + " = 1 " +
                    "AND " + CUSTOMISATION_OPTION_IS_DELETED + " = 0 " +
                    "AND " + CUSTOMISATION_OPTION_DISH_ID + " = " + dishId +
                    " AND " + CUSTOMISATION_OPTION_SKU + " = " + skuId
        }
        val cursor: Cursor? = database?.rawQuery(selectCustomisationOption, null)
        cursor?.moveToFirst()
        if (cursor?.isAfterLast == false) {
            entity = cursorToCustomisationOptionEntity(cursor)
            entity.quantity = getOptionQty(entity)
            cursor.moveToNext()
        }

        // make sure to close the cursor
        cursor?.close()
        return entity
    }

    /**
     * Unlike the other readers, this one uses no enterprise SKU join, so option_price is the
     * stored column. Rows are active, non-deleted options of the given customisation, ordered by
     * sequence.
     */
    fun getCustomisationOptionsByCustomisation(customisation: CustomizationEntity): List<CustomizationOptionEntity> {
        val mListCustomisationOption = ArrayList<CustomizationOptionEntity>()
        val selectNotes = ("SELECT * FROM " + TABLE_CUSTOMISATION_OPTION
                + " WHERE " + CUSTOMISATION_OPTION_IS_ACTIVE
                + " = 1 AND "
                + " " + CUSTOMISATION_OPTION_IS_DELETED
                + " = 0 AND "
                + CUSTOMISATION_OPTION_CUSTOMIZATION_ID
                + " = " + customisation.customizationId + " ORDER BY "
                + CUSTOMISATION_OPTION_SEQUENCE + " ASC")
        val cursor: Cursor? = database?.rawQuery(selectNotes, null)
        cursor?.moveToFirst()
        while (cursor?.isAfterLast == false) {
            val customisationEntity: CustomizationOptionEntity = cursorToCustomisationOptionEntity(cursor)
            // groupId carries the owning customisation id as a string, so later code can tell
            // which customisation an option came from.
            customisationEntity.groupId = customisation.customizationId.toString()

            // Here a preselected or locked option always starts at quantity 1, ignoring
            // preselectedQty. Each such option is also passed back into the caller's customisation
            // object through updateSelectedOption, so this read changes the argument it was given.
            if (customisationEntity.isPreselectedLocked == true || customisationEntity.isPreselected == true) {
                customisationEntity.quantity = 1
                customisation.updateSelectedOption(customisationEntity)
            }
            mListCustomisationOption.add(customisationEntity)
            cursor.moveToNext()
        }

        // make sure to close the cursor
        cursor?.close()
        return mListCustomisationOption
    }

    /**
     * The dish join is a LEFT JOIN, but the WHERE clause tests columns of d. That removes rows
     * with no matching dish, so only options whose dish is active, not deleted and in stock are
     * returned. The dish's order_type_ids must also contain the current orderType as a substring.
     */
    fun getCustomisationOptionsByCustomisationId(customisationId: Int, isDistinct: Boolean = false): List<CustomizationOptionEntity> {
        val mListCustomisationOption = ArrayList<CustomizationOptionEntity>()
        val selectNotes: String = if (appsPreferences.isEnterpriseMerchant()) {
            "SELECT co.*, sku.price AS option_price FROM " + TABLE_CUSTOMISATION_OPTION +
                    " AS co LEFT JOIN dish AS d ON d.dish_id == co.dish_id" +
                    " LEFT JOIN sku AS sku ON co.sku == sku.id" +
                    " WHERE co.is_active = 1 AND co.is_deleted = 0 AND co.customization_id = " + customisationId +
                    " AND d.is_active = 1 " +
                    "AND d.is_deleted = 0 " +
                    "AND d.has_stock = 1 " +
                    "AND d.order_type_ids LIKE '%" + appsPreferences.orderType + "%' " +
                    "ORDER BY co." + CUSTOMISATION_OPTION_SEQUENCE + " ASC"
        } else {
            "SELECT co.* FROM " + TABLE_CUSTOMISATION_OPTION +
                    " AS co LEFT JOIN dish AS d ON d.dish_id == co.dish_id" +
                    " WHERE co.is_active = 1 AND co.is_deleted = 0 AND co.customization_id = " + customisationId +
                    " AND d.is_active = 1 " +
                    "AND d.is_deleted = 0 " +
                    "AND d.has_stock = 1 " +
                    "AND d.order_type_ids LIKE '%" + appsPreferences.orderType + "%' " +
                    "ORDER BY co." + CUSTOMISATION_OPTION_SEQUENCE + " ASC"
        }
        // The cursor is walked in sequence order, and that order decides which duplicate survives
        // the isDistinct filter below.
        val cursor: Cursor? = database?.rawQuery(selectNotes, null)
        cursor?.moveToFirst()
        while (cursor?.isAfterLast == false) {
            val customisationEntity: CustomizationOptionEntity = cursorToCustomisationOptionEntity(cursor)
            // The quantity is assigned before the stock check, so rows that are later dropped have
            // still been processed.
            customisationEntity.quantity = getOptionQty(customisationEntity)
            // Each row triggers one SKU lookup, and a null sku looks up id 0. A row is kept only
            // when the SKU's stockOut compares equal to false; any other value drops the option.
            // Only kept rows get the group id.
            if (tableSKU.getCustomizationSkuById(customisationEntity.sku ?: 0).stockOut == false) {
                customisationEntity.groupId = customisationId.toString()
                mListCustomisationOption.add(customisationEntity)
            }
            cursor.moveToNext()
        }

        // make sure to close the cursor
        cursor?.close()
        // With isDistinct, only the first option is kept for each (dishId, sku) pair, because
        // seen.add returns false for a pair it already holds. For example, rows (5, 9), (5, 9),
        // (5, 10) reduce to the first and third. Null members are part of the pair, so (null, 9)
        // differs from (5, 9).
        return if (isDistinct) {
            val seen = mutableSetOf<Pair<Int?, Int?>>()
            mListCustomisationOption.filter { seen.add(it.dishId to it.sku) }
        } else {
            mListCustomisationOption
        }
    }

    /**
     * Writes every mapped field of the entity. The Boolean flags go through the toInt extension,
     * except isPaid, which is converted inline to 1 or 0. The entity's quantity and groupId are
     * not stored, so readers always recompute them.
     */
    fun saveCustomisationOption(customizationOptions: CustomizationOptionEntity): Boolean {
        val values = ContentValues().apply {
            put(CUSTOMISATION_OPTION_OPTION_ID, customizationOptions.optionId)
            put(CUSTOMISATION_OPTION_CUSTOMIZATION_ID, customizationOptions.customizationId)
            put(CUSTOMISATION_OPTION_DISH_ID, customizationOptions.dishId)
            put(CUSTOMISATION_OPTION_PLU, customizationOptions.plu)
            put(CUSTOMISATION_OPTION_OPTIONS_NAME, customizationOptions.optionsName)
            put(CUSTOMISATION_OPTION_IS_PAID, if (customizationOptions.isPaid == true) 1 else 0)
            put(CUSTOMISATION_OPTION_SKU, customizationOptions.sku)
            put(CUSTOMISATION_OPTION_SKU_NAME, customizationOptions.skuName)
            put(CUSTOMISATION_OPTION_OPTION_PRICE, customizationOptions.optionPrice)
            put(CUSTOMISATION_OPTION_IS_QUANTITY_SELECTION, customizationOptions.isQuantitySelection.toInt())
            put(CUSTOMISATION_OPTION_IS_ACTIVE, customizationOptions.isActive.toInt())
            put(CUSTOMISATION_OPTION_LAST_UPDATE, customizationOptions.lastUpdate)
            put(CUSTOMISATION_OPTION_SEQUENCE, customizationOptions.sequence)
            put(CUSTOMISATION_OPTION_IS_DELETED, customizationOptions.isDeleted.toInt())
            put(CUSTOMISATION_OPTION_IS_PRESELECTED, customizationOptions.isPreselected.toInt())
            put(CUSTOMISATION_OPTION_IS_PRESELECTED_LOCKED, customizationOptions.isPreselectedLocked.toInt())
            put(CUSTOMISATION_OPTION_MAX_QTY_FLAG, customizationOptions.maxQtyFlag.toInt())
            put(CUSTOMISATION_OPTION_IMAGE, customizationOptions.image)
            put(CUSTOMISATION_OPTION_FOLDER_IMAGE, customizationOptions.folderImage)
            put(CUSTOMISATION_OPTION_PRESELECTED_QTY, customizationOptions.preselectedQty)
            put(CUSTOMISATION_OPTION_IS_SPECIAL, customizationOptions.isSpecial.toInt())
            put(CUSTOMISATION_OPTION_IS_SHOW_SKU, customizationOptions.isShowSku.toInt())
            put(CUSTOMISATION_OPTION_SEND_AS_ITEM, customizationOptions.sendAsItem.toInt())
            put(CUSTOMISATION_OPTION_TAX_RULE_ID, customizationOptions.taxRuleId)
            put(CUSTOMISATION_OPTION_TAX_NAME, customizationOptions.taxName)
            put(CUSTOMISATION_OPTION_TAX_VALUE, customizationOptions.taxValue)
            put(CUSTOMISATION_OPTION_FOLLOWING_CUSTOMISATION, customizationOptions.hasFollowingCustomization.toInt())
        }

        // Because option_id is the primary key, CONFLICT_REPLACE deletes any existing row with
        // that id and inserts the new one. Columns not in values therefore do not keep their old
        // contents. Android returns -1 from this call when the insert fails.
        val newRowId = database?.insertWithOnConflict(TABLE_CUSTOMISATION_OPTION, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        if (newRowId == -1L) {
            // Only after a failed insert does the method fall back to updating the row whose
            // option_id matches, passing the id as a bound argument.
            val affectedRows = database?.update(TABLE_CUSTOMISATION_OPTION, values, "$CUSTOMISATION_OPTION_OPTION_ID = ?", arrayOf(customizationOptions.optionId.toString()))
            // Any non-null result other than -1 counts as success, so an update that matched zero
            // rows still leads to a true result.
            if (affectedRows == null || affectedRows == -1) {
                return false
            }
        }

        return true
    }
}
