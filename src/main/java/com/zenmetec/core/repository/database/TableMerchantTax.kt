/*
 * Persists the merchant's tax settings as one row with tag_id 1 in the merchant_tax table.
 * saveMerchantTax flattens a MerchantTaxEntity and its nested ActiveTaxEntity into that row.
 * getMerchantTaxEntity rebuilds both objects from it through cursorToMerchantTaxEntity. A missing
 * row or a null database makes the read return a default MerchantTaxEntity.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import com.zenmetec.core.repository.entity.ActiveTaxEntity
import com.zenmetec.core.repository.entity.MerchantTaxEntity

/**
* Single-row table holding the merchant's active tax settings.
*/
class TableMerchantTax(private val database : SQLiteDatabase?) {
    companion object{
        const val TABLE_MERCHANT_TAX = "merchant_tax"

        const val TAG_ID ="tag_id"
        const val ACTIVE_TAX_RULE_ID = "active_tax_rule_id"
        const val ACTIVE_TAX_VALUE = "active_tax_value"
        const val ACTIVE_TAX_NAME = "active_tax_name"
        const val TAG_IS_INCLUSIVE = "tag_is_inclusive"
        const val TAG_IS_ITEM_TAX = "tag_is_item_tax"

        const val DATABASE_CREATE_MERCHANT_TAX = "CREATE TABLE $TABLE_MERCHANT_TAX(" +
                "$TAG_ID INTEGER PRIMARY KEY, " +
                "$ACTIVE_TAX_RULE_ID INTEGER, " +
                "$ACTIVE_TAX_VALUE INTEGER, " +
                "$ACTIVE_TAX_NAME TEXT, " +
                "$TAG_IS_INCLUSIVE INTEGER, " +
                "$TAG_IS_ITEM_TAX INTEGER);"
    }

    private fun cursorToMerchantTaxEntity(cursor: Cursor): MerchantTaxEntity {
        val merchantTaxEntity = MerchantTaxEntity()
        // The id is set to 1 rather than read from the row, matching the single row the table
        // holds.
        merchantTaxEntity.id = 1

        merchantTaxEntity.isInclusive = cursor.getInt(cursor.getColumnIndex(TAG_IS_INCLUSIVE)) == 1
        merchantTaxEntity.isItemTax = cursor.getInt(cursor.getColumnIndex(TAG_IS_ITEM_TAX)) == 1

        val activeTaxEntity = ActiveTaxEntity()
        activeTaxEntity.taxRuleId = cursor.getInt(cursor.getColumnIndex(ACTIVE_TAX_RULE_ID))
        // The tax value is read as a whole number, matching the INTEGER column it is written to.
        activeTaxEntity.taxValue = cursor.getInt(cursor.getColumnIndex(ACTIVE_TAX_VALUE))
        activeTaxEntity.taxName = cursor.getString(cursor.getColumnIndex(ACTIVE_TAX_NAME))
        merchantTaxEntity.activeTaxEntity = activeTaxEntity
        return merchantTaxEntity
    }

    fun getMerchantTaxEntity() : MerchantTaxEntity {
        var merchantTaxEntity = MerchantTaxEntity()
        val cursor : Cursor? = database?.rawQuery("SELECT * FROM $TABLE_MERCHANT_TAX " +
                "WHERE $TAG_ID == 1", null)
        if (cursor != null) {
            // Calling moveToNext from the cursor's initial position visits the row with tag_id 1
            // if it exists. With no match, the loop never runs and the default entity is returned.
            while (cursor.moveToNext()) {
                merchantTaxEntity = cursorToMerchantTaxEntity(cursor)
            }
        }
        cursor?.close()
        return merchantTaxEntity
    }

    fun saveMerchantTax(merchantTaxEntity: MerchantTaxEntity) {
        try{

            val values = ContentValues()
            // Every save writes tag_id 1, so it always replaces the one settings row.
            values.put(TAG_ID, 1)
            values.put(TAG_IS_INCLUSIVE, if (merchantTaxEntity.isInclusive == true) 1 else 0)
            values.put(TAG_IS_ITEM_TAX, if (merchantTaxEntity.isItemTax == true) 1 else 0)
            // With no active tax entity, the row stores value 0, rule id 0 and the name "No Tax".
            values.put(ACTIVE_TAX_VALUE, merchantTaxEntity.activeTaxEntity?.taxValue ?: 0)
            values.put(ACTIVE_TAX_RULE_ID, merchantTaxEntity.activeTaxEntity?.taxRuleId ?: 0)
            values.put(ACTIVE_TAX_NAME, merchantTaxEntity.activeTaxEntity?.taxName ?: "No Tax")
            val insertId = database?.insertWithOnConflict(TABLE_MERCHANT_TAX, null, values, SQLiteDatabase.CONFLICT_REPLACE)
            if(insertId == -1L){
                database?.update(TABLE_MERCHANT_TAX, values, "$TAG_ID = ?", arrayOf(merchantTaxEntity.id.toString()))
            }
        }catch (e : Exception){
            // Any exception raised while building or writing the row is logged under the tag
            // "error" and not rethrown, so callers get no signal that the save failed.
            Log.e("error", e.localizedMessage)
        }

    }
}
