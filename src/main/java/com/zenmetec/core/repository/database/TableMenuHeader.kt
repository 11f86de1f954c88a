/*
 * Stores menu headers in the menu_header table and reads back the visible ones in display order.
 * saveMenuHeader writes one MenuHeaderEntity keyed by its menu header id, replacing any earlier
 * row with that id. getAllMenuHeader selects only rows that are active and not deleted, sorts them
 * by sequence, and converts each with cursorToMenuHeaderEntity. A null database yields an empty
 * list on read and no write on save.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.zenmetec.core.repository.entity.MenuHeaderEntity

//Menu Header

class TableMenuHeader(private val database : SQLiteDatabase?) {
    companion object{
        const val TABLE_MENU_HEADER = "menu_header"

        const val MENU_HEADER_CREATED_BY = "menu_header_created_by"
        const val MENU_HEADER_ID ="menu_header_id"
        const val MENU_HEADER_IS_ACTIVE = "menu_header_is_active"
        const val MENU_HEADER_IS_DELETED = "menu_header_is_deleted"
        const val MENU_HEADER_LAST_UPDATE = "menu_header_last_update"
        const val MENU_HEADER_NAME = "menu_header_name"
        const val MENU_HEADER_SEQUENCE = "menu_header_sequence"

        const val DATABASE_CREATE_MENU_HEADER = "CREATE TABLE $TABLE_MENU_HEADER($MENU_HEADER_ID INTEGER PRIMARY KEY, $MENU_HEADER_NAME TEXT, " +
                "$MENU_HEADER_SEQUENCE INT, $MENU_HEADER_LAST_UPDATE INT, " +
                "$MENU_HEADER_IS_ACTIVE INT, $MENU_HEADER_IS_DELETED INT, $MENU_HEADER_CREATED_BY INTEGER); "
    }

    /**
     * Reads each column by name. The active and deleted flags are true only for a stored 1.
     */
    private fun cursorToMenuHeaderEntity(cursor: Cursor): MenuHeaderEntity {
        val menuHeaderEntity = MenuHeaderEntity()
        menuHeaderEntity.menuHeaderId = cursor.getInt(cursor.getColumnIndex(MENU_HEADER_ID))
        menuHeaderEntity.menuHeaderName = cursor.getString(cursor.getColumnIndex(MENU_HEADER_NAME))
        menuHeaderEntity.menuHeaderSequence = cursor.getInt(cursor.getColumnIndex(MENU_HEADER_SEQUENCE))
        menuHeaderEntity.menuHeaderLastUpdate = cursor.getLong(cursor.getColumnIndex(MENU_HEADER_LAST_UPDATE))
        menuHeaderEntity.menuHeaderIsActive = cursor.getInt(cursor.getColumnIndex(MENU_HEADER_IS_ACTIVE)) == 1
        menuHeaderEntity.menuHeaderIsDeleted = cursor.getInt(cursor.getColumnIndex(MENU_HEADER_IS_DELETED)) == 1
        menuHeaderEntity.menuHeaderCreatedBy = cursor.getInt(cursor.getColumnIndex(MENU_HEADER_CREATED_BY))
        return menuHeaderEntity
    }

    fun getAllMenuHeader() : MutableList<MenuHeaderEntity> {
        val menuHeaderEntities : MutableList<MenuHeaderEntity> = arrayListOf()
        // Only rows with is_deleted 0 and is_active 1 are returned, ascending by sequence. Headers
        // with sequences 3, 1 and 2 come back as 1, 2, 3. A header saved as inactive or deleted
        // stays in the table but is never listed.
        val cursor : Cursor? = database?.rawQuery("SELECT * FROM $TABLE_MENU_HEADER " +
                "WHERE $MENU_HEADER_IS_DELETED == 0 AND " +
                " $MENU_HEADER_IS_ACTIVE == 1 " +
                " ORDER BY $MENU_HEADER_SEQUENCE ASC", null)
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            menuHeaderEntities.add(cursorToMenuHeaderEntity(cursor))
            cursor.moveToNext()
        }
        cursor?.close()
        return menuHeaderEntities
    }

    fun saveMenuHeader(menuHeaderEntity: MenuHeaderEntity) {
        val values = ContentValues()
        values.put(MENU_HEADER_ID, menuHeaderEntity.menuHeaderId)
        values.put(MENU_HEADER_NAME, menuHeaderEntity.menuHeaderName)
        values.put(MENU_HEADER_SEQUENCE, menuHeaderEntity.menuHeaderSequence)
        values.put(MENU_HEADER_LAST_UPDATE, menuHeaderEntity.menuHeaderLastUpdate)
        // Null flags become 0, so a header whose isActive is null is stored as inactive and drops
        // out of getAllMenuHeader.
        values.put(MENU_HEADER_IS_ACTIVE, if (menuHeaderEntity.menuHeaderIsActive == true) 1 else 0)
        values.put(MENU_HEADER_IS_DELETED, if (menuHeaderEntity.menuHeaderIsDeleted == true) 1 else 0)
        values.put(MENU_HEADER_CREATED_BY, menuHeaderEntity.menuHeaderCreatedBy)
        // A duplicate menu header id is replaced. A -1 result falls back to updating the row with
        // that id, while a null database gives null and skips both steps.
        val insertId = database?.insertWithOnConflict(TABLE_MENU_HEADER, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        if(insertId == -1L){
            database?.update(TABLE_MENU_HEADER, values, "$MENU_HEADER_ID = ?", arrayOf(menuHeaderEntity.menuHeaderId.toString()))
        }
    }
}
