/*
 * Maps tag rows between a SQLite table and TagEntity objects. The companion holds the column names
 * and the CREATE statement. The two queries read active, undeleted, search-visible tags through
 * cursorToTag, and saveTag writes one tag as an upsert keyed on tag_id. Flags are stored as
 * INTEGER 1 or 0 and read back by comparing with 1. With a null database, both queries return an
 * empty list and saveTag writes nothing.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.repository.entity.TagEntity

class TableTag(private val database: SQLiteDatabase?) {
    companion object {
        const val TABLE_TAG = "tag"
        const val TAG_ID = "tag_id"
        const val TAG_NAME = "tag_name"
        const val TAG_IS_BEST_SELLER_TAG = "is_bestseller_tag"
        const val TAG_IMAGE = "image"
        const val TAG_FOLDER_IMAGE = "folder_image"
        const val TAG_IS_DISPLAYED_IN_E_MENU = "is_displayed_in_emenu"
        const val TAG_IS_DISPLAYED_IN_SEARCH_TAG = "is_displayed_in_search_tag"
        const val TAG_IS_ACTIVE = "is_active"
        const val TAG_IS_DELETED = "is_deleted"
        const val TAG_LAST_UPDATE = "last_update"
        const val TAG_GROUP_ID = "group_id"
        /**
         * The column order here fixes the positions that cursorToTag reads from SELECT *, so a new
         * column must go at the end, or the indexes there must be shifted to match.
         */
        const val DATABASE_CREATE_TAG =
            "CREATE TABLE $TABLE_TAG($TAG_ID INTEGER PRIMARY KEY, $TAG_NAME TEXT, $TAG_IS_BEST_SELLER_TAG TEXT, $TAG_IMAGE TEXT, $TAG_FOLDER_IMAGE TEXT, $TAG_IS_DISPLAYED_IN_E_MENU INTEGER, $TAG_IS_DISPLAYED_IN_SEARCH_TAG INTEGER, $TAG_IS_ACTIVE INTEGER, $TAG_IS_DELETED INTEGER, $TAG_LAST_UPDATE INTEGER, $TAG_GROUP_ID INTEGER );"
    }

    /**
     * Reads columns by position, from 0 for tag_id to 10 for group_id, so it only fits a SELECT *
     * cursor on this table. Any stored flag other than 1, such as 2 or NULL, becomes false.
     */
    private fun cursorToTag(cursor: Cursor): TagEntity {
        val tagEntity = TagEntity()
        tagEntity.tagId = cursor.getInt(0)
        tagEntity.tagName = cursor.getString(1)
        tagEntity.isBestsellerTag = cursor.getString(2)
        tagEntity.image = cursor.getString(3)
        tagEntity.folderImage = cursor.getString(4)
        tagEntity.isDisplayedInEmenu = cursor.getInt(5) == 1
        tagEntity.isDisplayedInSearchTag = cursor.getInt(6) == 1
        tagEntity.isActive = cursor.getInt(7) == 1
        tagEntity.isDeleted = cursor.getInt(8) == 1
        tagEntity.lastUpdate = cursor.getLong(9)
        tagEntity.groupId = cursor.getInt(10)
        return tagEntity
    }

    fun getAllTagForSearch(): MutableList<TagEntity> {
        val tagList = arrayListOf<TagEntity>()
        val cursor = database?.rawQuery("SELECT * FROM $TABLE_TAG WHERE $TAG_IS_ACTIVE = 1 AND $TAG_IS_DELETED = 0 AND $TAG_IS_DISPLAYED_IN_SEARCH_TAG = 1" , null)
        // On an empty result, moveToFirst fails and isAfterLast is true, so the loop never runs
        // and an empty list is returned.
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            val tagEntity = cursorToTag(cursor)
            tagList.add(tagEntity)
            cursor.moveToNext()
        }
        cursor?.close()
        return tagList
    }

    fun getAllTagForSearchByGroupId(groupId: Int): MutableList<TagEntity> {
        val tagList = arrayListOf<TagEntity>()
        // The group id is bound as a string, and SQLite applies the column's INTEGER affinity when
        // comparing, so a groupId of 3 matches rows whose group_id is 3.
        val cursor = database?.rawQuery("SELECT * FROM $TABLE_TAG WHERE $TAG_IS_ACTIVE = 1 AND $TAG_IS_DELETED = 0 AND $TAG_IS_DISPLAYED_IN_SEARCH_TAG = 1 AND $TAG_GROUP_ID = ?" , arrayOf(groupId.toString()))
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            val tagEntity = cursorToTag(cursor)
            tagList.add(tagEntity)
            cursor.moveToNext()
        }
        cursor?.close()
        return tagList
    }

    fun saveTag(tag: TagEntity){
        val values = ContentValues()
        values.put(TAG_ID,tag.tagId)
        values.put(TAG_NAME,tag.tagName)
        values.put(TAG_IS_BEST_SELLER_TAG,tag.isBestsellerTag)
        values.put(TAG_IMAGE,tag.image)
        values.put(TAG_FOLDER_IMAGE,tag.folderImage)
        values.put(TAG_IS_DISPLAYED_IN_E_MENU,if(tag.isDisplayedInEmenu == true) 1 else 0)
        values.put(TAG_IS_DISPLAYED_IN_SEARCH_TAG,if(tag.isDisplayedInSearchTag == true) 1 else 0 )
        values.put(TAG_IS_ACTIVE,if (tag.isActive ==true) 1 else 0 )
        values.put(TAG_IS_DELETED, if (tag.isDeleted == true) 1 else 0)
        values.put(TAG_LAST_UPDATE, tag.lastUpdate)
        values.put(TAG_GROUP_ID, tag.groupId)

        // CONFLICT_REPLACE deletes any row with the same tag_id and inserts this one, so saving an
        // existing id overwrites every column. A result of -1 means the insert failed, and only
        // then is an update on tag_id tried with the same values.
        val result = database?.insertWithOnConflict(TABLE_TAG, null, values, SQLiteDatabase.CONFLICT_REPLACE)

        if (result != null) {
            if (result == -1L) {
                database?.update(TABLE_TAG, values, "$TAG_ID = ?", arrayOf(tag.tagId.toString()))
            }
        }
    }
}
