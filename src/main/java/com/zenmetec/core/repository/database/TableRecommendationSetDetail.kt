/*
 * Maps rows of the set_details table to and from RecommendationSetDetailEntity objects over a
 * SQLite handle that the caller supplies. Each read builds its SQL, runs rawQuery, walks the
 * cursor through the shared row mapper, closes the cursor and returns a new mutable list; the save
 * method goes the other way through ContentValues. Reads keep only rows whose is_active is 1 and
 * is_deleted is 0. The trigger queries also join recommendation_sets and apply the same flags to
 * the parent set. The table must be created from the companion's CREATE statement before any call;
 * with a null database every read returns an empty list and every save does nothing.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.zenmetec.core.repository.entity.RecommendationSetDetailEntity

/**
 * Holds no state beyond the handle. The handle is nullable, and every method reaches it through
 * safe calls, so a null handle never throws here.
 */
class TableRecommendationSetDetail(private val database: SQLiteDatabase?) {


    /**
     * These column names are shared by the CREATE statement, the queries and the mapper, so
     * renaming a constant changes all three together.
     */
    companion object {
        const val TABLE_RECOMMENDATION_SET_DETAILS = "set_details"
        const val RECOMMENDATION_SET_DETAILS_ID = "id"
        const val RECOMMENDATION_SET_DETAILS_SET_ID = "set_id"
        const val RECOMMENDATION_SET_DETAILS_CATEGORY_ID = "category_id"
        const val RECOMMENDATION_SET_DETAILS_ITEM_ID = "item_id"
        const val RECOMMENDATION_SET_DETAILS_SEQUENCE = "sequence"
        /**
         * Flags are stored as INTEGER 0 or 1 because SQLite has no boolean column type.
         */
        const val RECOMMENDATION_SET_DETAILS_IS_ACTIVE = "is_active"
        const val RECOMMENDATION_SET_DETAILS_IS_DELETED = "is_deleted"

        // Database creation sql statement
        const val DATABASE_CREATE_RECOMMENDATION_SET_DETAILS =
            "CREATE TABLE $TABLE_RECOMMENDATION_SET_DETAILS($RECOMMENDATION_SET_DETAILS_ID INTEGER PRIMARY KEY, $RECOMMENDATION_SET_DETAILS_SET_ID INTEGER, $RECOMMENDATION_SET_DETAILS_CATEGORY_ID INTEGER, $RECOMMENDATION_SET_DETAILS_ITEM_ID INTEGER, $RECOMMENDATION_SET_DETAILS_SEQUENCE INTEGER, $RECOMMENDATION_SET_DETAILS_IS_ACTIVE INTEGER, $RECOMMENDATION_SET_DETAILS_IS_DELETED INTEGER );"
    }

    /**
     * Reads the cursor's current row into a new entity; the caller positions the cursor and
     * advances it. Columns are looked up by name, so the row needs every set_details column, which
     * SELECT * and SELECT rsd.* provide.
     */
    private fun cursorToRecommendationSetDetails(cursor: Cursor): RecommendationSetDetailEntity {
        return RecommendationSetDetailEntity().apply {
            id =
                cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_DETAILS_ID))
            setId =
                cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_DETAILS_SET_ID))
            categoryId =
                cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_DETAILS_CATEGORY_ID))
            itemId =
                cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_DETAILS_ITEM_ID))
            sequence =
                cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_DETAILS_SEQUENCE))
            // Only a stored 1 reads as true; 0 or any other integer reads as false.
            isActive = cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_DETAILS_IS_ACTIVE)) == 1
            isDeleted = cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_DETAILS_IS_DELETED)) == 1
        }

    }

    /**
     * Fetches the active, non-deleted details of one set, with setId bound as a parameter. The
     * groupBy value is inserted into the SQL text as a column expression.
     */
    fun getAllBySetId(setId: String, groupBy: String): MutableList<RecommendationSetDetailEntity> {
        val recommendationSetDetails = mutableListOf<RecommendationSetDetailEntity>()
        val query = "SELECT * FROM $TABLE_RECOMMENDATION_SET_DETAILS WHERE $RECOMMENDATION_SET_DETAILS_IS_ACTIVE == 1 AND $RECOMMENDATION_SET_DETAILS_IS_DELETED == 0 AND $RECOMMENDATION_SET_DETAILS_SET_ID = ?" +
                "GROUP BY $groupBy"

        // rawQuery returns a cursor positioned before the first row. On an empty result
        // moveToFirst fails and isAfterLast is already true, so the loop never runs and the list
        // stays empty.
        val cursor = database?.rawQuery(query, arrayOf(setId))
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            val recommendationSet: RecommendationSetDetailEntity =
                cursorToRecommendationSetDetails(cursor)
            recommendationSetDetails.add(recommendationSet)
            cursor.moveToNext()
        }
        // Releases the cursor once all rows are copied, before the list is returned.
        cursor?.close()
        return recommendationSetDetails
    }

    /**
     * setIds is pasted into IN (...) as raw SQL text, so it must already be a comma-separated id
     * list; for example "3,7" gives IN (3,7). Grouping by set_id makes SQLite return one row per
     * set, so three details in set 3 and one in set 7 yield two entities, each taken from some row
     * of its group.
     */
    fun getAllBySetIds(setIds: String): MutableList<RecommendationSetDetailEntity> {
        val recommendationSetDetails = mutableListOf<RecommendationSetDetailEntity>()
        val query = "SELECT * FROM $TABLE_RECOMMENDATION_SET_DETAILS WHERE $RECOMMENDATION_SET_DETAILS_IS_ACTIVE == 1 AND $RECOMMENDATION_SET_DETAILS_IS_DELETED == 0 AND $RECOMMENDATION_SET_DETAILS_SET_ID IN ($setIds) GROUP BY $RECOMMENDATION_SET_DETAILS_SET_ID"

        val cursor = database?.rawQuery(query, null)
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            val recommendationSet: RecommendationSetDetailEntity =
                cursorToRecommendationSetDetails(cursor)
            recommendationSetDetails.add(recommendationSet)
            cursor.moveToNext()
        }
        cursor?.close()
        return recommendationSetDetails
    }

    /**
     * Works like the one-argument overload, but the caller chooses the GROUP BY column; item_id,
     * for example, gives one detail per distinct item across the listed sets.
     */
    fun getAllBySetIds(setIds: String, groupBy: String): MutableList<RecommendationSetDetailEntity> {
        val recommendationSetDetails = mutableListOf<RecommendationSetDetailEntity>()
        val query = "SELECT * FROM $TABLE_RECOMMENDATION_SET_DETAILS WHERE $RECOMMENDATION_SET_DETAILS_IS_ACTIVE == 1 AND $RECOMMENDATION_SET_DETAILS_IS_DELETED == 0 AND $RECOMMENDATION_SET_DETAILS_SET_ID IN ($setIds) GROUP BY $groupBy"

        val cursor = database?.rawQuery(query, null)
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            val recommendationSet: RecommendationSetDetailEntity =
                cursorToRecommendationSetDetails(cursor)
            recommendationSetDetails.add(recommendationSet)
            cursor.moveToNext()
        }
        cursor?.close()
        return recommendationSetDetails
    }

    /**
     * Upserts by id. CONFLICT_REPLACE deletes any row with the same primary key and inserts this
     * one, so saving id 12 a second time leaves one row holding the newer values.
     */
    fun saveRecommendationSetDetails(recommendationSetDetail: RecommendationSetDetailEntity) {
        val contentValue = ContentValues().apply {
            put(RECOMMENDATION_SET_DETAILS_ID, recommendationSetDetail.id)
            put(RECOMMENDATION_SET_DETAILS_SET_ID, recommendationSetDetail.setId)
            put(RECOMMENDATION_SET_DETAILS_CATEGORY_ID, recommendationSetDetail.categoryId)
            put(RECOMMENDATION_SET_DETAILS_ITEM_ID, recommendationSetDetail.itemId)
            put(RECOMMENDATION_SET_DETAILS_SEQUENCE, recommendationSetDetail.sequence)
            // A null isActive or isDeleted is stored as 0.
            put(RECOMMENDATION_SET_DETAILS_IS_ACTIVE, if (recommendationSetDetail.isActive == true) 1 else 0)
            put(RECOMMENDATION_SET_DETAILS_IS_DELETED, if (recommendationSetDetail.isDeleted == true) 1 else 0)
        }
        val result = database?.insertWithOnConflict(TABLE_RECOMMENDATION_SET_DETAILS, null, contentValue, SQLiteDatabase.CONFLICT_REPLACE)

        // insertWithOnConflict returns -1 when the insert fails, and the update by id then writes
        // the same values onto an existing row. A null result means there is no database, so
        // nothing is written.
        if (result != null && result == -1L) {
            database?.update(
                TABLE_RECOMMENDATION_SET_DETAILS,
                contentValue,
                "$RECOMMENDATION_SET_DETAILS_ID = ?",
                arrayOf(recommendationSetDetail.id.toString())
            )
        }
    }

    /**
     * Returns details of one item, bound as a parameter, whose parent set is itself active and not
     * deleted. triggerAt is pasted in as a column name of recommendation_sets, and only sets where
     * that column equals 1 qualify. Grouping by set_id gives one detail per matching set.
     */
    fun getByItemIdAndTriggerAt(itemId: String, triggerAt: String): MutableList<RecommendationSetDetailEntity> {
        val recommendationSetDetails = mutableListOf<RecommendationSetDetailEntity>()
        val query = "SELECT rsd.* FROM $TABLE_RECOMMENDATION_SET_DETAILS AS rsd " +
                "JOIN recommendation_sets as rs ON rs.id = rsd.$RECOMMENDATION_SET_DETAILS_SET_ID " +
                "WHERE rsd.$RECOMMENDATION_SET_DETAILS_IS_ACTIVE == 1 AND rsd.$RECOMMENDATION_SET_DETAILS_IS_DELETED == 0 AND " +
                "rs.is_active == 1 AND rs.is_deleted == 0 AND rs.$triggerAt = 1 AND rsd.$RECOMMENDATION_SET_DETAILS_ITEM_ID = ? GROUP BY rsd.$RECOMMENDATION_SET_DETAILS_SET_ID"

        val cursor = database?.rawQuery(query, arrayOf(itemId))
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            val recommendationSet: RecommendationSetDetailEntity = cursorToRecommendationSetDetails(cursor)
            recommendationSetDetails.add(recommendationSet)
            cursor.moveToNext()
        }
        cursor?.close()
        return recommendationSetDetails
    }

    /**
     * Works like the single-item query, but itemIds is raw SQL for the IN list, for example "4,9".
     * A set that holds both items still yields one row because of the grouping on set_id.
     */
    fun getAllByItemIdsAndTriggerAt(itemIds: String, triggerAt: String): MutableList<RecommendationSetDetailEntity> {
        val recommendationSetDetails = mutableListOf<RecommendationSetDetailEntity>()
        val query = "SELECT rsd.* FROM $TABLE_RECOMMENDATION_SET_DETAILS AS rsd " +
                "JOIN recommendation_sets as rs ON rs.id = rsd.$RECOMMENDATION_SET_DETAILS_SET_ID " +
                "WHERE rsd.$RECOMMENDATION_SET_DETAILS_IS_ACTIVE == 1 AND rsd.$RECOMMENDATION_SET_DETAILS_IS_DELETED == 0 AND " +
                "rs.is_active == 1 AND rs.is_deleted == 0 AND rs.$triggerAt = 1 AND rsd.$RECOMMENDATION_SET_DETAILS_ITEM_ID IN ($itemIds) GROUP BY rsd.$RECOMMENDATION_SET_DETAILS_SET_ID"

        val cursor = database?.rawQuery(query, null)
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            val recommendationSet: RecommendationSetDetailEntity = cursorToRecommendationSetDetails(cursor)
            recommendationSetDetails.add(recommendationSet)
            cursor.moveToNext()
        }
        cursor?.close()
        return recommendationSetDetails
    }

    /**
     * Applies no item filter, so it returns one active detail for every active set whose triggerAt
     * column is 1, whatever items those sets hold.
     */
    fun getByItemIdAndTriggerAt(triggerAt: String): MutableList<RecommendationSetDetailEntity> {
        val recommendationSetDetails = mutableListOf<RecommendationSetDetailEntity>()
        val query = "SELECT rsd.* FROM $TABLE_RECOMMENDATION_SET_DETAILS AS rsd " +
                "JOIN recommendation_sets as rs ON rs.id = rsd.$RECOMMENDATION_SET_DETAILS_SET_ID " +
                "WHERE rsd.$RECOMMENDATION_SET_DETAILS_IS_ACTIVE == 1 AND rsd.$RECOMMENDATION_SET_DETAILS_IS_DELETED == 0 AND " +
                "rs.is_active == 1 AND rs.is_deleted == 0 AND rs.$triggerAt = 1 GROUP BY rsd.$RECOMMENDATION_SET_DETAILS_SET_ID"

        val cursor = database?.rawQuery(query, null)
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            val recommendationSet: RecommendationSetDetailEntity = cursorToRecommendationSetDetails(cursor)
            recommendationSetDetails.add(recommendationSet)
            cursor.moveToNext()
        }
        cursor?.close()
        return recommendationSetDetails
    }
}
