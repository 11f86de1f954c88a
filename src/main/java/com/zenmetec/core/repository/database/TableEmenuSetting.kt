/*
 * Reads and writes rows of the emenu_settings SQLite table as EmenuSetting objects, looked up by
 * their integer key. getSettingByKey selects every row for a key and keeps the last one.
 * saveSetting replaces a row by id and falls back to an update by id if the insert fails. A null
 * database makes lookups return an empty EmenuSetting, and saves then do nothing.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE
import com.zenmetec.core.repository.entity.EmenuSetting

class TableEmenuSetting(private val database: SQLiteDatabase?) {

    private fun cursorToEmenuSetting(cursor: Cursor): EmenuSetting =
        EmenuSetting().apply {
            id = cursor.getInt(cursor.getColumnIndex(ID))
            key = cursor.getInt(cursor.getColumnIndex(KEY))
            value = cursor.getString(cursor.getColumnIndex(VALUE))
            // lastupdate is a TEXT column here and is read as a String, unlike the INTEGER
            // last_update columns in the other tables.
            lastUpdate = cursor.getString(cursor.getColumnIndex(LAST_UPDATE))
            createdBy = cursor.getInt(cursor.getColumnIndex(CREATED_BY))
        }

    /**
     * The key is an Int, so it is placed straight into the SQL text. moveToNext from the cursor's
     * starting position visits every row, so when two rows share a key the later one wins.
     */
    fun getSettingByKey(key: Int): EmenuSetting {
        var emenuSetting = EmenuSetting()
        val selectQuery = "SELECT * FROM  $TABLE_EMENU_SETTINGS WHERE  $KEY = $key"
        val cursor: Cursor? = this.database?.rawQuery(selectQuery, null)
        while (cursor != null && cursor.moveToNext()) {
            emenuSetting = cursorToEmenuSetting(cursor)
        }
        cursor?.close()
        return emenuSetting
    }

    fun saveSetting(setting: EmenuSetting) {
        val values = ContentValues().apply {
            put(ID, setting.id)
            put(KEY, setting.key)
            put(VALUE, setting.value)
            put(LAST_UPDATE, setting.lastUpdate)
            put(CREATED_BY, setting.createdBy)
        }
        val rowId =
            this.database?.insertWithOnConflict(TABLE_EMENU_SETTINGS, null, values, CONFLICT_REPLACE)
        if (rowId == -1L) {
            this.database?.update(
                TABLE_EMENU_SETTINGS, values, "$ID = ?",
                arrayOf(setting.id.toString())
            )
        }
    }

    companion object {
        const val TABLE_EMENU_SETTINGS = "emenu_settings"

        /*
            General Constant
         */
        const val ID = "id"
        const val KEY = "key"
        const val VALUE = "value"
        const val LAST_UPDATE = "lastupdate"
        const val CREATED_BY = "created_by"

        /*
            List Key
         */
        const val EMENU_SETTING_KEY_DINING_OPTION = 65

        const val DATABASE_CREATE_EMENU_SETTINGS =
            "CREATE TABLE $TABLE_EMENU_SETTINGS(" +
                    "$ID INTEGER PRIMARY KEY, " +
                    "$KEY INTEGER, " +
                    "$VALUE TEXT, " +
                    "$LAST_UPDATE TEXT, " +
                    "$CREATED_BY INTEGER" +
                    ");"
    }

}
