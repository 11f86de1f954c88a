/*
 * Keeps a list of file URLs in the single-column files_to_download table. saveAllFileUrl inserts
 * each URL in list order, getAllFilesToDownload reads them all back, and deleteFileUrl removes a
 * URL once it has been handled.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE

class TableFiles(private val database: SQLiteDatabase?) {

    private fun saveFileUrl(fileUrl: String) {
        val values = ContentValues().apply {
            put(FILE_URL, fileUrl)
        }
        // The table has no primary key or unique column, so CONFLICT_REPLACE has nothing to
        // conflict on. Each save therefore adds a row, even for a URL already stored, and
        // deleteFileUrl later removes every copy at once.
        val rowId =
            this.database?.insertWithOnConflict(TABLE_FILE, null, values, CONFLICT_REPLACE)
        if (rowId == -1L) {
            this.database?.update(
                TABLE_FILE, values, "$FILE_URL = ?",
                arrayOf(fileUrl)
            )
        }
    }

    fun deleteFileUrl(fileUrl: String): Boolean {
        // Returns true when at least one row was deleted. A null database counts as zero rows,
        // which gives false.
        val deleteQuery = this.database?.delete(TABLE_FILE, "$FILE_URL = ?", arrayOf(fileUrl)) ?: 0

        return deleteQuery > 0
    }

    /**
     * Rows come back in whatever order SQLite returns them, and a URL appears once for each row
     * that stores it.
     */
    fun getAllFilesToDownload(): MutableList<String> {
        val list = mutableListOf<String>()
        val selectQuery = "SELECT * FROM $TABLE_FILE"
        val cursor: Cursor? = this.database?.rawQuery(selectQuery, null)
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            list.add(cursor.getString(cursor.getColumnIndex(FILE_URL)))
            cursor.moveToNext()
        }
        cursor?.close()
        return list
    }

    fun saveAllFileUrl(listFileUrl: MutableList<String>) {
        listFileUrl.forEach {
            saveFileUrl(it)
        }
    }

    companion object {
        const val TABLE_FILE = "files_to_download"
        const val FILE_URL = "file_url"

        const val DATABASE_CREATE_FILES = "CREATE TABLE $TABLE_FILE($FILE_URL TEXT);"
    }

}
