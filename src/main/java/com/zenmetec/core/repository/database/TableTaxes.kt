/*
 * Persists tax rows keyed by customization id and maps them to TaxesEntity objects by column name
 * through cursorToEntity. Callers can fetch one row by customization id, or every row with no
 * filter. saveEntity upserts one entity and logs any exception instead of throwing it. With a null
 * database, the lookup returns a blank TaxesEntity, the list comes back empty and saves do
 * nothing.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.zenmetec.core.repository.entity.TaxesEntity

class TableTaxes(private val database: SQLiteDatabase?) {

    companion object{
        const val TABLE_NAME        = "taxes"
        const val TAG_CUSTOMIZATION_ID = "tag_customization_id"
        const val TAG_ID            = "tag_id"
        const val TAG_TAX_RULE_ID   = "tag_tax_rule_id"
        const val TAG_NAME          = "tag_name"
        const val TAG_VALUE         = "tag_value"
        const val TAG_AMOUNT_VALUE  = "tag_amount_value"
        const val TAG_IS_ACTIVE     = "tag_is_active"


        const val DATABASE_CREATE_TAXES =
            "CREATE TABLE $TABLE_NAME($TAG_CUSTOMIZATION_ID INTEGER PRIMARY KEY, $TAG_ID INTEGER, $TAG_TAX_RULE_ID INTEGER, $TAG_NAME TEXT, $TAG_VALUE INTEGER, $TAG_AMOUNT_VALUE INTEGER, $TAG_IS_ACTIVE INTEGER);"
    }
    /**
     * Columns are found by name, so their order in the table does not matter. value and
     * amountValue are read as doubles, and isActive is copied as a raw integer, not turned into a
     * boolean.
     */
    private fun cursorToEntity(cursor: Cursor) : TaxesEntity {
        val taxesEntity = TaxesEntity()
        taxesEntity.customizationId = cursor.getInt(cursor.getColumnIndex(TAG_CUSTOMIZATION_ID))
        taxesEntity.id              = cursor.getInt(cursor.getColumnIndex(TAG_ID))
        taxesEntity.taxRuleId       = cursor.getInt(cursor.getColumnIndex(TAG_TAX_RULE_ID))
        taxesEntity.name            = cursor.getString(cursor.getColumnIndex(TAG_NAME))
        taxesEntity.value           = cursor.getDouble(cursor.getColumnIndex(TAG_VALUE))
        taxesEntity.amountValue     = cursor.getDouble(cursor.getColumnIndex(TAG_AMOUNT_VALUE))
        taxesEntity.isActive        = cursor.getInt(cursor.getColumnIndex(TAG_IS_ACTIVE))
        return taxesEntity
    }

    /**
     * Customization id is the primary key, so at most one row matches. When none does, the freshly
     * built TaxesEntity is returned, never null.
     */
    fun getEntityByCustomizationId(customizationId:Int): TaxesEntity {
        var taxesEntity = TaxesEntity()
        val cursor = database?.rawQuery("SELECT * FROM $TABLE_NAME WHERE $TAG_CUSTOMIZATION_ID = $customizationId", null)

        if (cursor != null) {
            while (cursor.moveToNext()) {
                taxesEntity = cursorToEntity(cursor)
            }
        }
        cursor?.close()
        return taxesEntity
    }

    fun getEntityList(): MutableList<TaxesEntity> {
        val entityList = arrayListOf<TaxesEntity>()
        val cursor = database?.rawQuery("SELECT * FROM $TABLE_NAME", null)
        cursor?.moveToFirst()
        // An empty table leaves isAfterLast true after moveToFirst, so an empty list is returned.
        while (cursor != null && cursor.isAfterLast.not()) {
            val taxesEntity = cursorToEntity(cursor)
            entityList.add(taxesEntity)
            cursor.moveToNext()
        }
        cursor?.close()
        return entityList
    }

    fun saveEntity(entity: TaxesEntity){
        try {
            val values = ContentValues()
            values.put(TAG_CUSTOMIZATION_ID, entity.customizationId)
            values.put(TAG_ID, entity.id)
            values.put(TAG_TAX_RULE_ID, entity.taxRuleId)
            values.put(TAG_NAME, entity.name)
            values.put(TAG_VALUE, entity.value)
            values.put(TAG_AMOUNT_VALUE, entity.amountValue)
            values.put(TAG_IS_ACTIVE, entity.isActive)


            // REPLACE removes any row with the same customization id before inserting, so saving
            // an existing id overwrites it. The update below runs only when the insert reports -1
            // and matches rows on tag_id.
            val result = database?.insertWithOnConflict(
                TABLE_NAME,
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE
            )


            if (result != null) {
                if (result == -1L) {
                    database?.update(
                        TABLE_NAME,
                        values,
                        "$TAG_ID = ?",
                        arrayOf(entity.id.toString())
                    )
                }
            }
        }catch (e:Exception){
            // Any exception from building the values or from the database calls ends here, so a
            // failed save shows only in the log.
            Log.e("error",e.localizedMessage)
        }

    }

}
