/*
 * Stores app UI strings in the app_translation SQLite table, with app_code as the primary key.
 * getTranslation reads one row by its full app_code and maps it into a TranslationResource. Two
 * counters report whether a language has more than three rows. saveAppTranslation handles writes.
 * Every method tolerates a null database by returning null or false, or by leaving the table
 * unchanged.
 */
package com.zenmetec.core.language

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class TableAppTranslation(private val database: SQLiteDatabase?) {

    companion object {
        private const val TABLE_APP_TRANSLATION = "app_translation"
        private const val TRANSLATION_APP_CODE = "app_code"
        private const val TRANSLATION_LANG_CODE = "lang_code"
        private const val TRANSLATION_KEY_CODE = "key_code"
        private const val TRANSLATION_TRANSLATION = "translation"

        /**
         * This is the schema string for a caller to execute when it creates the database; this
         * class never runs it.
         */
        const val DATABASE_CREATE_TRANSLATION = ("CREATE TABLE " + TABLE_APP_TRANSLATION
                + "(" + TRANSLATION_APP_CODE + " VARCHAR PRIMARY KEY, " + TRANSLATION_LANG_CODE + " INTEGER, "
                + TRANSLATION_KEY_CODE + " VARCHAR, " + TRANSLATION_TRANSLATION + " TEXT" + ")" + ";")
    }

    /**
     * Reads the cursor's current row by column name, so the caller must position the cursor before
     * calling.
     */
    private fun cursorToTranslation(cursor: Cursor): TranslationResource {
        val translation = TranslationResource()
        translation.appCode = cursor.getString(cursor.getColumnIndex(TRANSLATION_APP_CODE))
        translation.langCode = cursor.getString(cursor.getColumnIndex(TRANSLATION_LANG_CODE))
        translation.keyCode = cursor.getString(cursor.getColumnIndex(TRANSLATION_KEY_CODE))
        translation.translation = cursor.getString(cursor.getColumnIndex(TRANSLATION_TRANSLATION))
        return translation
    }

    /**
     * Looks up by the full app_code, for example "fr-android-save". It closes the cursor on both
     * paths and returns null when no row matches or the database is null.
     */
    fun getTranslation(appCode: String): TranslationResource? {
        val selectQuery = "SELECT * FROM $TABLE_APP_TRANSLATION WHERE $TRANSLATION_APP_CODE = ?"
        val cursor = database?.rawQuery(selectQuery, arrayOf(appCode))

        cursor?.moveToFirst()
        if (cursor != null && !cursor.isAfterLast) {
            val translation: TranslationResource = cursorToTranslation(cursor)
            cursor.close()
            return translation
        }

        cursor?.close()
        return null
    }

    fun isEnglishAvailableFromApi(): Boolean {
        val selectQuery = "SELECT COUNT(*) FROM $TABLE_APP_TRANSLATION WHERE $TRANSLATION_LANG_CODE = ?"
        // Works the same as isTranslationAvailable but is fixed to "en-android". For example, 3
        // rows give false and 4 give true.
        val cursor = database?.rawQuery(selectQuery, arrayOf("en-android"))
        cursor?.moveToFirst()
        val langCount: Int = cursor?.getInt(0) ?: 0
        cursor?.close()
        return langCount > 3
    }

    fun isTranslationAvailable(langCode: String): Boolean {
        val selectQuery = "SELECT COUNT(*) FROM $TABLE_APP_TRANSLATION WHERE $TRANSLATION_LANG_CODE = ?"
        val cursor = database?.rawQuery(selectQuery, arrayOf(langCode))
        cursor?.moveToFirst()
        val langCount: Int = cursor?.getInt(0) ?: 0
        cursor?.close()
        return langCount > 3
    }

    fun saveAppTranslation(translationResource: TranslationResource) {
        val values = ContentValues()
        values.put(TRANSLATION_APP_CODE, translationResource.appCode)
        values.put(TRANSLATION_LANG_CODE, translationResource.langCode)
        values.put(TRANSLATION_KEY_CODE, translationResource.keyCode)
        values.put(TRANSLATION_TRANSLATION, translationResource.translation)

        // CONFLICT_REPLACE overwrites any row with the same app_code. If the insert still returns
        // -1, an update on that app_code is tried instead.
        val row = database?.insertWithOnConflict(TABLE_APP_TRANSLATION, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        if (row != null && row == -1L) {
            database?.update(TABLE_APP_TRANSLATION, values, "$TRANSLATION_APP_CODE = ?", arrayOf(translationResource.appCode))
        }
    }
}
