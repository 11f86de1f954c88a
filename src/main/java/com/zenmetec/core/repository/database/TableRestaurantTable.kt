/*
 * Stores restaurant tables in SQLite keyed by table_id and reads back the live ones for a single
 * menu header. saveRestaurantTable upserts a RestaurantTableEntity and turns its isDeleted flag
 * into 1 or 0. getAllRestaurantTableByHeaderId filters on that flag and the header id, orders the
 * rows by sequence and builds each entity through cursorToRestaurantTableEntity. The CREATE
 * statement, the writer and the reader all share the column names in the companion object.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.zenmetec.core.repository.entity.RestaurantTableEntity

class TableRestaurantTable(private var databases: SQLiteDatabase?) {

    /**
     * Returns an empty list rather than null when nothing matches or the handle is null.
     */
    fun getAllRestaurantTableByHeaderId(menuHeaderId: Int): List<RestaurantTableEntity>{
        val restaurantTables = mutableListOf<RestaurantTableEntity>()
        // The header id is passed as a bound string argument. Example: for header 3 with two live
        // rows at sequence 2 and 1 plus one deleted row, the result holds two entities in the
        // order 1, then 2.
        val cursor = databases?.rawQuery("SELECT * FROM $TABLE_RESTAURANT_TABLE WHERE $IS_DELETED == 0 AND  $MENU_HEADER_ID = ? ORDER BY $SEQUENCE ASC", arrayOf(menuHeaderId.toString()))
        cursor?.moveToFirst()
        // An empty result puts the cursor after the last row at once, and a null handle leaves
        // cursor null, so in both cases the loop never runs.
        while (cursor != null && !cursor.isAfterLast){
            restaurantTables.add(cursorToRestaurantTableEntity(cursor))
            cursor.moveToNext()
        }
        cursor?.close()
        return restaurantTables
    }

    fun saveRestaurantTable(restaurantTableEntity: RestaurantTableEntity){
        val values = ContentValues().apply {
            put(TABLE_ID, restaurantTableEntity.tableId)
            put(TABLE_NO, restaurantTableEntity.tableNo)
            put(TABLE_NO_DISPLAY, restaurantTableEntity.tableNoDisplay)
            put(SEQUENCE, restaurantTableEntity.sequence)
            put(TABLE_STATUS, restaurantTableEntity.tableStatus)
            put(MENU_HEADER_ID, restaurantTableEntity.menuHeaderId)
            put(THIRD_PARTY_ID, restaurantTableEntity.thirdPartyId)
            // A null isDeleted is stored as 0, so such a row still shows up in header queries.
            put(IS_DELETED, if (restaurantTableEntity.isDeleted == true) 1 else 0)
            put(VERSION_KEY, restaurantTableEntity.versionKey)
        }
        // Replacing on table_id overwrites a table saved earlier under the same id. A result of -1
        // means the insert failed, and null means there is no handle.
        val result:Long? = databases?.insertWithOnConflict(TABLE_RESTAURANT_TABLE,null,values,SQLiteDatabase.CONFLICT_REPLACE)
        // Fall back to a plain update when the insert fails
        if (result != null) {
            if (result == -1L){
                databases?.update(TABLE_RESTAURANT_TABLE,values,"$TABLE_ID = ?",arrayOf(restaurantTableEntity.tableId.toString()))
            }
        }
    }

    private fun cursorToRestaurantTableEntity(cursor: Cursor):RestaurantTableEntity{
        val restaurantTableEntity = RestaurantTableEntity().apply {
            tableId = cursor.getInt(cursor.getColumnIndex(TABLE_ID))
            tableNo = cursor.getString(cursor.getColumnIndex(TABLE_NO))
            tableNoDisplay = cursor.getString(cursor.getColumnIndex(TABLE_NO_DISPLAY))
            sequence = cursor.getInt(cursor.getColumnIndex(SEQUENCE))
            tableStatus = cursor.getString(cursor.getColumnIndex(TABLE_STATUS))
            menuHeaderId = cursor.getInt(cursor.getColumnIndex(MENU_HEADER_ID))
            thirdPartyId = cursor.getString(cursor.getColumnIndex(THIRD_PARTY_ID))
            // Only a stored 1 reads as deleted.
            isDeleted = cursor.getInt(cursor.getColumnIndex(IS_DELETED)) == 1
            // version_key is a TEXT column in this table, unlike in the settings table, so it is
            // read with getString.
            versionKey = cursor.getString(cursor.getColumnIndex(VERSION_KEY))
        }
        return restaurantTableEntity
    }

    companion object{
        const val TABLE_RESTAURANT_TABLE    = "restaurant_table"
        const val TABLE_ID                  = "table_id"
        const val TABLE_NO                  = "table_no"
        const val TABLE_NO_DISPLAY          = "table_no_display"
        const val SEQUENCE                  = "sequence"
        const val TABLE_STATUS              = "table_status"
        const val MENU_HEADER_ID            = "menu_header_id"
        const val THIRD_PARTY_ID            = "third_party_id"
        const val VERSION_KEY               = "version_key"
        const val IS_DELETED               = "is_deleted"
        const val DATABASE_CREATE_RESTAURANT_TABLE  = "CREATE TABLE $TABLE_RESTAURANT_TABLE($TABLE_ID INTEGER PRIMARY KEY, $TABLE_NO INTEGER, $TABLE_NO_DISPLAY TEXT, $SEQUENCE INTEGER, $TABLE_STATUS TEXT, $MENU_HEADER_ID INTEGER, $THIRD_PARTY_ID TEXT, $VERSION_KEY TEXT, $IS_DELETED INTEGER); "

    }
}
