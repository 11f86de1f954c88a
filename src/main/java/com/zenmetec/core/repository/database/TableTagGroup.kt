/*
 * Stores tag groups in a SQLite table and reads back the undeleted ones as TagGroupEntity objects,
 * ordered by sequence. saveTagGroup writes one group as an upsert keyed on id. With a null
 * database, getAllTagGroup returns an empty list and saveTagGroup does nothing.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.repository.entity.TagGroupEntity

class TableTagGroup(private val database: SQLiteDatabase?) {

    companion object {
        const val TABLE_TAG_GROUP_LIST = "tag_group_list"
        const val TAG_GROUP_LIST_ID = "id"
        const val TAG_GROUP_LIST_NAME = "name"
        const val TAG_GROUP_LIST_SEQUENCE = "sequence"
        const val TAG_GROUP_LIST_IS_DELETED = "is_deleted"
        const val TAG_GROUP_LIST_LAST_UPDATE = "last_update"

        /**
         * SQLite gives a BOOLEAN column NUMERIC affinity, so the 1 or 0 written by saveTagGroup is
         * stored as an integer and the is_deleted = 0 filter matches it.
         */
        const val DATABASE_CREATE_TAG_GROUP = "CREATE TABLE $TABLE_TAG_GROUP_LIST($TAG_GROUP_LIST_ID INTEGER PRIMARY KEY, $TAG_GROUP_LIST_NAME TEXT, $TAG_GROUP_LIST_SEQUENCE INTEGER, $TAG_GROUP_LIST_IS_DELETED BOOLEAN, $TAG_GROUP_LIST_LAST_UPDATE INTEGER);"
    }

    /**
     * Reads follow the column order of the CREATE statement by position, so this only fits a
     * SELECT * cursor on this table. A stored is_deleted other than 1 becomes false.
     */
    private fun cursorToTagGroup(cursor: Cursor): TagGroupEntity {
        val tagGroupEntity = TagGroupEntity()
        tagGroupEntity.id = cursor.getInt(0)
        tagGroupEntity.name = cursor.getString(1)
        tagGroupEntity.sequence = cursor.getInt(2)
        tagGroupEntity.isDeleted = cursor.getInt(3) == 1
        tagGroupEntity.lastUpdate = cursor.getLong(4)
        return tagGroupEntity
    }

    fun getAllTagGroup(): MutableList<TagGroupEntity> {
        val tagGroupList = arrayListOf<TagGroupEntity>()
        // Groups come back in ascending sequence, for example 1, 2, 5, and rows with is_deleted =
        // 1 are left out.
        val cursor = database?.rawQuery("SELECT * FROM $TABLE_TAG_GROUP_LIST WHERE $TAG_GROUP_LIST_IS_DELETED = 0 ORDER BY $TAG_GROUP_LIST_SEQUENCE" , null)
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            val tagGroupEntity = cursorToTagGroup(cursor)
            tagGroupList.add(tagGroupEntity)
            cursor.moveToNext()
        }
        cursor?.close()
        return tagGroupList
    }

    fun saveTagGroup(tagGroup: TagGroupEntity){
        val values = ContentValues()
        values.put(TAG_GROUP_LIST_ID,tagGroup.id)
        values.put(TAG_GROUP_LIST_NAME,tagGroup.name)
        values.put(TAG_GROUP_LIST_SEQUENCE,tagGroup.sequence)
        values.put(TAG_GROUP_LIST_IS_DELETED,if(tagGroup.isDeleted == true) 1 else 0)
        values.put(TAG_GROUP_LIST_LAST_UPDATE, tagGroup.lastUpdate)
        // Replace overwrites an existing row that has the same id. The update runs only when the
        // insert returns -1.
        val result = database?.insertWithOnConflict(TABLE_TAG_GROUP_LIST, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        if (result != null) {
            if (result == -1L) {
                database?.update(TABLE_TAG_GROUP_LIST, values, "$TAG_GROUP_LIST_ID = ?", arrayOf(tagGroup.id.toString()))
            }
        }
    }

}
