/*
 * Declares an empty class whose constructor accepts a nullable SQLiteDatabase.
 */
package com.zenmetec.core.repository.database

import android.database.sqlite.SQLiteDatabase

class TableTableList(
    database: SQLiteDatabase?
)
