/*
 * Stores rounding rules in the rounding_rules SQLite table and reads them back as
 * RoundingRuleEntity objects. saveEntity flattens an entity into ContentValues and writes it with
 * insert-or-replace keyed on id. getEntityList walks a full-table cursor and converts each row
 * through cursorToEntity. With a null database the save writes nothing and the list comes back
 * empty.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.zenmetec.core.repository.entity.RoundingRuleEntity

class TableRoundingRule constructor(private val database: SQLiteDatabase?) {

    companion object {
        const val TABLE_NAME = "rounding_rules"
        const val ID = "id"
        const val COUNTRY_ID = "country_id"
        const val CODE = "code"
        const val UP_INTERVAL = "up_interval"
        const val DOWN_INTERVAL = "down_interval"
        const val CREATED_BY = "created_by"
        const val IS_DELETED = "is_deleted"
        const val DESCRIPTION = "description"

        /**
         * id is the primary key, which is what lets saveEntity's CONFLICT_REPLACE overwrite a rule
         * that has the same id.
         */
        const val DATABASE_CREATE_ROUNDING_RULES = "CREATE TABLE $TABLE_NAME(" +
                "$ID INTEGER PRIMARY KEY, " +
                "$COUNTRY_ID INT, " +
                "$CODE TEXT, " +
                "$UP_INTERVAL DOUBLE, " +
                "$DOWN_INTERVAL DOUBLE, " +
                "$CREATED_BY INT, " +
                "$IS_DELETED INT, " +
                "$DESCRIPTION TEXT); "
    }

    private fun cursorToEntity(cursor: Cursor): RoundingRuleEntity {
        val roundingRule = RoundingRuleEntity()
        roundingRule.id = cursor.getInt(cursor.getColumnIndex(ID))

        // country_id, created_by and description are checked for NULL so they stay null on the
        // entity; the other columns are read directly, so a NULL number there arrives as 0.
        val countryIdColumn = cursor.getColumnIndex(COUNTRY_ID)
        roundingRule.countryId = if (cursor.isNull(countryIdColumn)) {
            null
        } else {
            cursor.getInt(countryIdColumn)
        }
        roundingRule.code = cursor.getString(cursor.getColumnIndex(CODE))
        roundingRule.upInterval = cursor.getDouble(cursor.getColumnIndex(UP_INTERVAL))
        roundingRule.downInterval = cursor.getDouble(cursor.getColumnIndex(DOWN_INTERVAL))

        val createdByColumn = cursor.getColumnIndex(CREATED_BY)
        roundingRule.createdBy = if (cursor.isNull(createdByColumn)) {
            null
        } else {
            cursor.getInt(createdByColumn)
        }
        // Only a stored 1 counts as deleted; 0, NULL or any other value gives false.
        roundingRule.isDeleted = cursor.getInt(cursor.getColumnIndex(IS_DELETED)) == 1
        
        val descriptionColumn = cursor.getColumnIndex(DESCRIPTION)
        roundingRule.description = if (!cursor.isNull(descriptionColumn)) {
            cursor.getString(descriptionColumn)
        } else {
            null
        }

        return roundingRule
    }

    fun getEntityList(): List<RoundingRuleEntity> {
        val roundingRuleEntities: MutableList<RoundingRuleEntity> = ArrayList()
        // There is no WHERE clause, so rows flagged deleted are returned as well.
        val cursor = database?.rawQuery("SELECT * FROM $TABLE_NAME", null)

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast) {
                    roundingRuleEntities.add(cursorToEntity(cursor))
                    cursor.moveToNext()
                }
            }
        }
        cursor?.close()
        return roundingRuleEntities
    }

    fun saveEntity(entity: RoundingRuleEntity) {
        try {
            val contentValues = ContentValues()
            contentValues.put(ID, entity.id)
            contentValues.put(COUNTRY_ID, entity.countryId)
            contentValues.put(CODE, entity.code)
            contentValues.put(UP_INTERVAL, entity.upInterval)
            contentValues.put(DOWN_INTERVAL, entity.downInterval)
            contentValues.put(CREATED_BY, entity.createdBy)
            contentValues.put(IS_DELETED, if (entity.isDeleted == true) 1 else 0)
            contentValues.put(DESCRIPTION, entity.description)

            // CONFLICT_REPLACE drops any row with the same id and inserts this one; the plain
            // update by id runs only if the insert reports -1.
            val id = database?.insertWithOnConflict(TABLE_NAME, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE)
            if (id != null) {
                if (id == -1L) {
                    database?.update(TABLE_NAME, contentValues, "$ID = ?", arrayOf(entity.id.toString()))
                }
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, so callers get no signal that the rule was not
            // saved.
            Log.e("error", e.localizedMessage)
        }
    }
}
