/*
 * Base for table readers: subclasses return typed rows and may walk a table cursor with
 * forEachRowInTable.
 */
package com.zenmetec.migrate

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

abstract class TableMigration<T> {

  abstract fun getAllFromTable(): List<T>

  /**
   * On a null database or an empty table, action is never called.
   */
  protected fun SQLiteDatabase?.forEachRowInTable(tableName: String, action: (Cursor) -> Unit) {
    val cursor = this?.rawQuery("SELECT * FROM $tableName", null)
    cursor?.moveToFirst()
    while (cursor != null && !cursor.isAfterLast) {
      action(cursor)
      cursor.moveToNext()
    }
    cursor?.close()
  }
}
