/*
 * Maps rows of the language_resource table to and from LanguageResourceEntity over a
 * SQLiteDatabase that may be null. The companion object holds the column names and the create
 * statement, and both the read mapper and the save method use those names. getAllLanguageResources
 * reads every row through cursorToLanguageResource, including inactive and soft-deleted ones.
 * saveLanguageResource writes one entity keyed by its id. When the database is null, reads return
 * an empty list and saves do nothing.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.zenmetec.core.repository.entity.LanguageResourceEntity

// Language Resource

class TableLanguageResource(private val database : SQLiteDatabase?) {
    companion object{
        const val TABLE_LANGUAGE_RESOURCE = "language_resource"

        const val LANGUAGE_RESOURCE_ID = "id"
        const val LANGUAGE_RESOURCE_NAME = "name"
        const val LANGUAGE_RESOURCE_IS_ACTIVE = "is_active"
        const val LANGUAGE_RESOURCE_IS_DELETED = "is_deleted"
        const val LANGUAGE_RESOURCE_LAST_UPDATE = "last_update"
        const val LANGUAGE_RESOURCE_G_CODE = "g_code"
        const val LANGUAGE_RESOURCE_FILENAME = "file_name"
        const val LANGUAGE_RESOURCE_FOLDER_FILENAME = "folder_file_name"

        const val DATABASE_CREATE_LANGUAGE_RESOURCE = "CREATE TABLE language_resource(" +
                "$LANGUAGE_RESOURCE_ID INTEGER PRIMARY KEY, " +
                "$LANGUAGE_RESOURCE_NAME TEXT, " +
                "$LANGUAGE_RESOURCE_IS_ACTIVE INTEGER, " +
                "$LANGUAGE_RESOURCE_IS_DELETED INTEGER, " +
                "$LANGUAGE_RESOURCE_LAST_UPDATE INTEGER, " +
                "$LANGUAGE_RESOURCE_G_CODE TEXT, " +
                "$LANGUAGE_RESOURCE_FILENAME TEXT, " +
                "$LANGUAGE_RESOURCE_FOLDER_FILENAME TEXT );"
    }

    /**
     * Builds one entity from the cursor's current row. Each column is looked up by name, so the
     * column order in the create statement does not matter. The two flags read true only for a
     * stored 1, so 0 or any other number gives false.
     */
    private fun cursorToLanguageResource(cursor : Cursor) : LanguageResourceEntity {
        val languageResourceEntity = LanguageResourceEntity()
        languageResourceEntity.id = cursor.getInt(cursor.getColumnIndex(LANGUAGE_RESOURCE_ID))
        languageResourceEntity.name = cursor.getString(cursor.getColumnIndex(LANGUAGE_RESOURCE_NAME))
        languageResourceEntity.isActive = cursor.getInt(cursor.getColumnIndex(LANGUAGE_RESOURCE_IS_ACTIVE)) == 1
        languageResourceEntity.isDeleted = cursor.getInt(cursor.getColumnIndex(LANGUAGE_RESOURCE_IS_DELETED)) == 1
        languageResourceEntity.lastUpdate = cursor.getLong(cursor.getColumnIndex(LANGUAGE_RESOURCE_LAST_UPDATE))
        languageResourceEntity.gCode = cursor.getString(cursor.getColumnIndex(LANGUAGE_RESOURCE_G_CODE))
        languageResourceEntity.fileName = cursor.getString(cursor.getColumnIndex(LANGUAGE_RESOURCE_FILENAME))
        languageResourceEntity.folderFileName = cursor.getString(cursor.getColumnIndex(LANGUAGE_RESOURCE_FOLDER_FILENAME))
        return languageResourceEntity
    }

    fun getAllLanguageResources() : MutableList<LanguageResourceEntity> {
        val languageResourceEntities : MutableList<LanguageResourceEntity> = arrayListOf()
        // There is no WHERE clause, so deleted and inactive rows come back too. A null database
        // leaves the cursor null, and the loop below is skipped.
        val cursor : Cursor? = database?.rawQuery("SELECT * FROM $TABLE_LANGUAGE_RESOURCE", null)
        // On an empty result, moveToFirst leaves isAfterLast true, so the loop adds nothing and an
        // empty list is returned.
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            languageResourceEntities.add(cursorToLanguageResource(cursor))
            cursor.moveToNext()
        }
        cursor?.close()
        return languageResourceEntities
    }

    fun saveLanguageResource(languageResource: LanguageResourceEntity) {
        val values = ContentValues()
        values.put(LANGUAGE_RESOURCE_ID, languageResource.id)
        values.put(LANGUAGE_RESOURCE_NAME, languageResource.name)
        // A null flag is stored as 0, the same as false, and reads back as false.
        values.put(LANGUAGE_RESOURCE_IS_ACTIVE, if (languageResource.isActive == true) 1 else 0)
        values.put(LANGUAGE_RESOURCE_IS_DELETED, if (languageResource.isDeleted == true) 1 else 0)
        values.put(LANGUAGE_RESOURCE_LAST_UPDATE, languageResource.lastUpdate)
        values.put(LANGUAGE_RESOURCE_G_CODE, languageResource.gCode)
        values.put(LANGUAGE_RESOURCE_FILENAME, languageResource.fileName)
        values.put(LANGUAGE_RESOURCE_FOLDER_FILENAME, languageResource.folderFileName)
        // CONFLICT_REPLACE replaces an existing row with the same id instead of failing. The call
        // returns -1 on error and null when the database is null.
        val insertId = database?.insertWithOnConflict(TABLE_LANGUAGE_RESOURCE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        // Only -1 triggers the fallback update, which rewrites the row matching the entity id. A
        // null result skips it.
        if(insertId == -1L){
            database?.update(TABLE_LANGUAGE_RESOURCE, values, "$LANGUAGE_RESOURCE_ID = ?", arrayOf(languageResource.id.toString()))
        }
    }
}
