/*
 * Keeps app themes in a SQLite table. getTheme returns a theme that is default, active and not
 * deleted, and saveTheme upserts one theme keyed on id. The column names are private to the class,
 * and only the CREATE statement is exposed. cursorToTheme reads columns by name and turns 1 or 0
 * flags into booleans. With a null database, getTheme returns null and saveTheme does nothing.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.repository.entity.ThemeEntity

class TableTheme(private val database: SQLiteDatabase?) {
    companion object {
        private const val TABLE_THEME                   = "theme"
        private const val THEME_ID                      = "id"
        private const val THEME_NAME                    = "name"
        private const val THEME_IS_DEFAULT              = "is_default"
        private const val THEME_FILENAME                = "file_name"
        private const val THEME_IS_ACTIVE               = "is_active"
        private const val THEME_IS_DELETED              = "is_deleted"
        private const val THEME_LAST_UPDATE             = "last_update"
        private const val THEME_CREATED_BY              = "created_by"
        private const val THEME_DOWNLOAD_URL            = "download_url"

        const val DATABASE_CREATE_THEME =
            "CREATE TABLE $TABLE_THEME($THEME_ID INTEGER PRIMARY KEY, $THEME_NAME TEXT, $THEME_IS_DEFAULT INTEGER, $THEME_FILENAME TEXT, $THEME_IS_ACTIVE INTEGER, $THEME_IS_DELETED INTEGER, $THEME_LAST_UPDATE INTEGER, $THEME_CREATED_BY INTEGER, $THEME_DOWNLOAD_URL TEXT );"
    }

    /**
     * Each flag is true only when the stored value is 1. Looking columns up by name means the
     * mapping does not depend on the column order of SELECT *.
     */
    private fun cursorToTheme(cursor: Cursor): ThemeEntity {
        val themeEntity = ThemeEntity()
        themeEntity.id = cursor.getInt(cursor.getColumnIndex(THEME_ID))
        themeEntity.name = cursor.getString(cursor.getColumnIndex(THEME_NAME))
        themeEntity.isDefault = cursor.getInt(cursor.getColumnIndex(THEME_IS_DEFAULT)) == 1
        themeEntity.fileName = cursor.getString(cursor.getColumnIndex(THEME_FILENAME))
        themeEntity.isActive = cursor.getInt(cursor.getColumnIndex(THEME_IS_ACTIVE)) == 1
        themeEntity.isDeleted = cursor.getInt(cursor.getColumnIndex(THEME_IS_DELETED)) == 1
        themeEntity.lastUpdate = cursor.getLong(cursor.getColumnIndex(THEME_LAST_UPDATE))
        themeEntity.createdBy = cursor.getInt(cursor.getColumnIndex(THEME_CREATED_BY))
        themeEntity.downLoadUrl = cursor.getString(cursor.getColumnIndex(THEME_DOWNLOAD_URL))

        return themeEntity
    }

    /**
     * If several rows match, each pass overwrites themeEntity, so the last row the cursor returns
     * wins. With no match, the result stays null.
     */
    fun getTheme(): ThemeEntity? {
        var themeEntity: ThemeEntity? = null
        val cursor = database?.rawQuery("SELECT * FROM  $TABLE_THEME WHERE $THEME_IS_DEFAULT = 1 AND $THEME_IS_ACTIVE = 1 AND $THEME_IS_DELETED = 0", null)
        if (cursor != null) {
            while(cursor.moveToNext()) {
                themeEntity =  cursorToTheme(cursor)
            }
        }
        cursor?.close()
        return themeEntity
    }

    fun saveTheme(theme: ThemeEntity) {
        val values = ContentValues()
        values.put(THEME_ID, theme.id)
        values.put(THEME_NAME, theme.name)
        // A null flag on the entity is stored as 0, so it reads back as false, not null.
        values.put(THEME_IS_DEFAULT, if (theme.isDefault == true) 1 else 0)
        values.put(THEME_FILENAME, theme.fileName)
        values.put(THEME_IS_ACTIVE, if (theme.isActive == true) 1 else 0)
        values.put(THEME_IS_DELETED, if (theme.isDeleted == true) 1 else 0)
        values.put(THEME_LAST_UPDATE, theme.lastUpdate)
        values.put(THEME_CREATED_BY, theme.createdBy)
        values.put(THEME_DOWNLOAD_URL, theme.downLoadUrl)
        // CONFLICT_REPLACE replaces a row with the same id in one step. The update on id is tried
        // only when the insert returns -1.
        val result =
            database?.insertWithOnConflict(TABLE_THEME, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        if (result != null) {
            if (result == -1L) {
                database?.update(
                    TABLE_THEME,
                    values,
                    "$THEME_ID = ?",
                    arrayOf(theme.id.toString())
                )
            }
        }
    }

}
