/*
 * Keeps a single default language resource in the language_resource_default table, stored under
 * the fixed id 1. saveLanguageResourceDefault always writes id 1, so each save overwrites that one
 * row. getLanguageResourceDefaults reads it back through cursorToLanguageResourceDefault. With a
 * null database or an empty table, the read returns a freshly constructed
 * LanguageResourceDefaultEntity rather than null.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.zenmetec.core.repository.entity.LanguageResourceDefaultEntity

// Language Resource default

class TableLanguageResourceDefault (private val database : SQLiteDatabase?){
    companion object{
        const val TABLE_LANGUAGE_RESOURCE_DEFAULT = "language_resource_default"

        const val LANGUAGE_RESOURCE_DEFAULT_ID = "id"
        const val LANGUAGE_RESOURCE_DEFAULT_NAME = "name"
        const val LANGUAGE_RESOURCE_DEFAULT_G_CODE = "g_code"
        const val LANGUAGE_RESOURCE_DEFAULT_FILENAME = "file_name"
        const val LANGUAGE_RESOURCE_DEFAULT_URL = "ulr"

        const val DATABASE_CREATE_LANGUAGE_RESOURCE_DEFAULT = "CREATE TABLE language_resource_default (" +
                "$LANGUAGE_RESOURCE_DEFAULT_ID INT PRIMARY KEY, " +
                "$LANGUAGE_RESOURCE_DEFAULT_NAME TEXT, " +
                "$LANGUAGE_RESOURCE_DEFAULT_G_CODE TEXT, " +
                "$LANGUAGE_RESOURCE_DEFAULT_FILENAME TEXT, " +
                "$LANGUAGE_RESOURCE_DEFAULT_URL TEXT );"
    }

    /**
     * Copies name, gCode, fileName and ulr from the current row. The id column is not read into
     * the entity.
     */
    private fun cursorToLanguageResourceDefault(cursor : Cursor) : LanguageResourceDefaultEntity {
        val languageResourceDefaultEntity = LanguageResourceDefaultEntity()
        languageResourceDefaultEntity.name = cursor.getString(cursor.getColumnIndex(LANGUAGE_RESOURCE_DEFAULT_NAME))
        languageResourceDefaultEntity.gCode = cursor.getString(cursor.getColumnIndex(LANGUAGE_RESOURCE_DEFAULT_G_CODE))
        languageResourceDefaultEntity.fileName = cursor.getString(cursor.getColumnIndex(LANGUAGE_RESOURCE_DEFAULT_FILENAME))
        languageResourceDefaultEntity.ulr = cursor.getString(cursor.getColumnIndex(LANGUAGE_RESOURCE_DEFAULT_URL))
        return languageResourceDefaultEntity
    }

    fun getLanguageResourceDefaults() : LanguageResourceDefaultEntity {
        var languageResourceDefaultEntity = LanguageResourceDefaultEntity()
        val cursor : Cursor? = database?.rawQuery("SELECT * FROM $TABLE_LANGUAGE_RESOURCE_DEFAULT", null)
        cursor?.moveToFirst()
        // If the table holds several rows, each one overwrites the previous result, so the last
        // row the cursor returns wins.
        while (cursor != null && !cursor.isAfterLast) {
            languageResourceDefaultEntity = cursorToLanguageResourceDefault(cursor)
            cursor.moveToNext()
        }
        cursor?.close()
        return languageResourceDefaultEntity
    }

    fun saveLanguageResourceDefault(languageResourceDefault: LanguageResourceDefaultEntity) {
        val values = ContentValues()
        // The fixed id makes every save target the same row. For example, saving a resource with
        // gCode "en" after one with "fr" leaves a single row holding "en".
        values.put(LANGUAGE_RESOURCE_DEFAULT_ID, 1)
        values.put(LANGUAGE_RESOURCE_DEFAULT_NAME, languageResourceDefault.name)
        values.put(LANGUAGE_RESOURCE_DEFAULT_G_CODE, languageResourceDefault.gCode)
        values.put(LANGUAGE_RESOURCE_DEFAULT_FILENAME, languageResourceDefault.fileName)
        values.put(LANGUAGE_RESOURCE_DEFAULT_URL, languageResourceDefault.ulr)
        // A conflict on id 1 is resolved by replacing the row. A result of -1 means the insert
        // failed, and only then is the update against id 1 tried.
        val insertId = database?.insertWithOnConflict(TABLE_LANGUAGE_RESOURCE_DEFAULT, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        if(insertId == -1L){
            database?.update(TABLE_LANGUAGE_RESOURCE_DEFAULT, values, "$LANGUAGE_RESOURCE_DEFAULT_ID = ?", arrayOf("1"))
        }
    }
}
