/*
 * Reads and writes the language SQLite table as LanguageEntity objects. getAllLanguage returns the
 * active, non-deleted languages and makes sure an English entry is present. saveLanguage stores
 * one language keyed by id, replacing any row that has that id. Flags are written as 1 or 0 and
 * read back as true only for 1.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE
import com.zenmetec.core.repository.entity.LanguageEntity

class TableLanguage(private val database: SQLiteDatabase?) {

    private fun cursorToLanguage(cursor: Cursor): LanguageEntity =
        LanguageEntity().apply {
            id = cursor.getInt(cursor.getColumnIndex(LANGUAGE_ID))
            name = cursor.getString(cursor.getColumnIndex(LANGUAGE_NAME))
            isActive = cursor.getInt(cursor.getColumnIndex(LANGUAGE_IS_ACTIVE)) == 1
            isDeleted = cursor.getInt(cursor.getColumnIndex(LANGUAGE_IS_DELETED)) == 1
            lastUpdate = cursor.getLong(cursor.getColumnIndex(LANGUAGE_LAST_UPDATE))
            gCode = cursor.getString(cursor.getColumnIndex(LANGUAGE_G_CODE))
            image = cursor.getString(cursor.getColumnIndex(LANGUAGE_IMAGE))
            folderImage = cursor.getString(cursor.getColumnIndex(LANGUAGE_FOLDER_IMAGE))
        }

    /**
     * The returned list always holds at least one entry whose gCode is "en", even when the
     * database is null.
     */
    fun getAllLanguage(): MutableList<LanguageEntity> {
        val list = mutableListOf<LanguageEntity>()
        val selectQuery =
            "SELECT * FROM $TABLE_LANGUAGE WHERE $LANGUAGE_IS_ACTIVE = 1 AND $LANGUAGE_IS_DELETED = 0"
        val cursor: Cursor? = this.database?.rawQuery(selectQuery, null)
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            list.add(cursorToLanguage(cursor))
            cursor.moveToNext()
        }
        cursor?.close()

        // listEn is used only to count English rows. The match is exact and case-sensitive, so
        // "EN" or "en-US" does not count.
        val listEn = mutableListOf<LanguageEntity?>()
        list.forEach {
            if (it.gCode == "en") listEn.add(it)
        }

        // With no English row, a placeholder is put first with id 0, gCode "en" and every other
        // field at its default. For example, rows [fr, de] become [en, fr, de]. If an English row
        // exists, the list is returned unchanged in query order.
        if (listEn.size == 0) {
            list.add(0, LanguageEntity().apply {
                id = 0
                this.gCode = "en"
            })
        }

        return list
    }

    fun saveLanguage(language: LanguageEntity) {
        val values = ContentValues().apply {
            put(LANGUAGE_ID, language.id)
            put(LANGUAGE_NAME, language.name)
            // A null isActive is stored as 0, which drops the language from getAllLanguage. A null
            // isDeleted is also stored as 0, which does not drop it.
            put(LANGUAGE_IS_ACTIVE, if (language.isActive == true) 1 else 0)
            put(LANGUAGE_IS_DELETED, if (language.isDeleted == true) 1 else 0)
            put(LANGUAGE_LAST_UPDATE, language.lastUpdate)
            put(LANGUAGE_G_CODE, language.gCode)
            put(LANGUAGE_IMAGE, language.image)
            put(LANGUAGE_FOLDER_IMAGE, language.folderImage)
        }
        val rowId =
            this.database?.insertWithOnConflict(TABLE_LANGUAGE, null, values, CONFLICT_REPLACE)
        // If the insert returns -1, an update by id is tried instead. Both steps are skipped when
        // the database is null.
        if (rowId == -1L) {
            this.database?.update(
                TABLE_LANGUAGE, values, "$LANGUAGE_ID = ?",
                arrayOf(language.id.toString())
            )
        }
    }


    companion object {
        const val TABLE_LANGUAGE = "language"

        const val LANGUAGE_ID = "id"
        const val LANGUAGE_NAME = "name"
        const val LANGUAGE_IS_ACTIVE = "is_active"
        const val LANGUAGE_IS_DELETED = "is_deleted"
        const val LANGUAGE_LAST_UPDATE = "last_update"
        const val LANGUAGE_G_CODE = "g_code"
        const val LANGUAGE_IMAGE = "image"
        const val LANGUAGE_FOLDER_IMAGE = "folder_image"

        const val DATABASE_CREATE_LANGUAGE = "CREATE TABLE $TABLE_LANGUAGE(" +
                "$LANGUAGE_ID INTEGER PRIMARY KEY, " +
                "$LANGUAGE_NAME TEXT, " +
                "$LANGUAGE_IS_ACTIVE INTEGER, " +
                "$LANGUAGE_IS_DELETED INTEGER, " +
                "$LANGUAGE_LAST_UPDATE INTEGER, " +
                "$LANGUAGE_G_CODE TEXT, " +
                "$LANGUAGE_IMAGE TEXT, " +
                "$LANGUAGE_FOLDER_IMAGE TEXT " +
                ");"
    }

}
