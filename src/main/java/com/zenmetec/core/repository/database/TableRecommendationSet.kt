/*
 * Persists recommendation sets in a local SQLite table and reads them back for display triggers.
 * saveRecommendationSet upserts an entity by its id. The three readers each run a SELECT, walk the
 * cursor front to back and map each row through cursorToRecommendationSetEntity. The filtered
 * readers keep only rows that are active and not deleted, then narrow them by a trigger flag
 * column that is either passed in or picked from a Boolean. With a null SQLiteDatabase every call
 * does nothing: the list readers return an empty list and getRecommendationTitle returns an empty
 * string.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.repository.entity.RecommendationSetEntity

class TableRecommendationSet(private val database: SQLiteDatabase?) {
    /**
     * Reads a row selected with SELECT *, looking each column up by name. is_active, is_deleted,
     * all_date and all_time become Booleans by comparing with 1, so any other value reads as
     * false. The trigger, timer and page columns stay raw ints.
     */
    private fun cursorToRecommendationSetEntity(cursor: Cursor) = RecommendationSetEntity().apply {
        id = cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_ID))
        criteriaNotShown = cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_CRITERIA_NOT_SHOW))
        customerGroupId = cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_CUSTOMER_GROUP_ID))
        pax = cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_PAX))
        triggerAtPay =
                cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_TRIGGER_AT_PAY))
        timerValue = cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_TIMER_VALUE))
        forYourPage = cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_FOR_YOUR_PAGE))
        timerRepeat = cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_TIMER_REPEAT))
        triggerAtCheckout =
                cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_TRIGGER_AT_CHECKOUT))
        triggerByTimer =
                cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_TRIGGER_BY_TIMER))
        isActive = (cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_IS_ACTIVE)) == 1)
        isDeleted = (cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_IS_DELETED)) == 1)
        allDate = (cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_ALL_DATE)) == 1)
        allTime = (cursor.getInt(cursor.getColumnIndex(RECOMMENDATION_SET_ALL_TIME)) == 1)
        name = cursor.getString(cursor.getColumnIndex(RECOMMENDATION_SET_NAME))
        title = cursor.getString(cursor.getColumnIndex(RECOMMENDATION_SET_TITLE))
        dayApplicable = cursor.getString(cursor.getColumnIndex(RECOMMENDATION_SET_DAY_APPLICABLE))
    }

    /**
     * Writes all columns, including the id primary key, so an existing row with that id is
     * replaced whole. Boolean properties go into ContentValues as Booleans, which Android's SQLite
     * binding stores as 1 or 0, the values cursorToRecommendationSetEntity compares against.
     */
    fun saveRecommendationSet(recommendationSet: RecommendationSetEntity) {
        val values = ContentValues().apply {
            put(RECOMMENDATION_SET_ID, recommendationSet.id)
            put(RECOMMENDATION_SET_CRITERIA_NOT_SHOW, recommendationSet.criteriaNotShown)
            put(RECOMMENDATION_SET_CUSTOMER_GROUP_ID, recommendationSet.customerGroupId)
            put(RECOMMENDATION_SET_PAX, recommendationSet.pax)
            put(RECOMMENDATION_SET_TRIGGER_AT_PAY, recommendationSet.triggerAtPay)
            put(RECOMMENDATION_SET_TIMER_VALUE, recommendationSet.timerValue)
            put(RECOMMENDATION_SET_FOR_YOUR_PAGE, recommendationSet.forYourPage)
            put(RECOMMENDATION_SET_TIMER_REPEAT, recommendationSet.timerRepeat)
            put(RECOMMENDATION_SET_TRIGGER_AT_CHECKOUT, recommendationSet.triggerAtCheckout)
            put(RECOMMENDATION_SET_TRIGGER_BY_TIMER, recommendationSet.triggerByTimer)
            put(RECOMMENDATION_SET_IS_ACTIVE, recommendationSet.isActive)
            put(RECOMMENDATION_SET_IS_DELETED, recommendationSet.isDeleted)
            put(RECOMMENDATION_SET_ALL_DATE, recommendationSet.allDate)
            put(RECOMMENDATION_SET_ALL_TIME, recommendationSet.allTime)
            put(RECOMMENDATION_SET_NAME, recommendationSet.name)
            put(RECOMMENDATION_SET_TITLE, recommendationSet.title)
            put(RECOMMENDATION_SET_DAY_APPLICABLE, recommendationSet.dayApplicable)
        }

        // Returns the new row id, -1 on failure, or null with a null database.
        val result = database?.insertWithOnConflict(
                TABLE_RECOMMENDATION_SET,
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE
        )

        // Only a -1 result leads to this update of the row with the same id; a null result skips
        // it.
        if (result == -1L) {
            database?.update(
                    TABLE_RECOMMENDATION_SET,
                    values,
                    "${RECOMMENDATION_SET_ID} = ?",
                    arrayOf(recommendationSet.id.toString())
            )
        }
    }

    /**
     * Returns every row regardless of the active and deleted flags; an empty table gives an empty
     * list.
     */
    fun getAllRecommendationSetEntity(): List<RecommendationSetEntity> {
        val recommendationSetList = ArrayList<RecommendationSetEntity>()
        val cursor = database?.rawQuery("SELECT * FROM $TABLE_RECOMMENDATION_SET", null)
        cursor?.moveToFirst()
        while (cursor?.isAfterLast == false) {
            val recommendationSet = cursorToRecommendationSetEntity(cursor)
            recommendationSetList.add(recommendationSet)
            cursor.moveToNext()
        }
        cursor?.close()
        return recommendationSetList
    }

    /**
     * triggerType is inserted as a column name, so it must name one of the trigger flag columns,
     * such as RECOMMENDATION_SET_TRIGGER_AT_PAY. setIds is inserted as the IN list; for example,
     * "3,5" selects sets 3 and 5. Neither value is bound as an argument.
     */
    fun getAllRecommendationSetByTriggerType(triggerType: String, setIds: String): List<RecommendationSetEntity> {
        val recommendationSetList = ArrayList<RecommendationSetEntity>()
        val query = "SELECT * FROM $TABLE_RECOMMENDATION_SET " +
                "WHERE $RECOMMENDATION_SET_IS_ACTIVE = 1 " +
                "AND $RECOMMENDATION_SET_IS_DELETED = 0 AND $triggerType = 1 " +
                "AND $RECOMMENDATION_SET_ID IN ($setIds)"
        val cursor = database?.rawQuery(query, null
        )
        cursor?.moveToFirst()
        while (cursor?.isAfterLast == false) {
            val recommendationSet = cursorToRecommendationSetEntity(cursor)
            recommendationSetList.add(recommendationSet)
            cursor.moveToNext()
        }
        cursor?.close()
        return recommendationSetList
    }

    /**
     * Picks the trigger_at_pay query when isFromPayment is true and the trigger_at_checkout query
     * otherwise. When several active sets match, the title of the last row in cursor order wins. A
     * null title becomes an empty string, and no match or a null database also returns an empty
     * string.
     */
    fun getRecommendationTitle(isFromPayment: Boolean): String {
        // SQLite accepts == as equality, so these conditions behave like the = used in the other
        // queries.
        val queryForPaymentPage: String = "SELECT * FROM $TABLE_RECOMMENDATION_SET " +
                "WHERE $RECOMMENDATION_SET_IS_ACTIVE == 1 " +
                "AND $RECOMMENDATION_SET_IS_DELETED == 0 " +
                "AND $RECOMMENDATION_SET_TRIGGER_AT_PAY == 1"

        val queryForCheckoutPage: String = "SELECT * FROM $TABLE_RECOMMENDATION_SET " +
                "WHERE $RECOMMENDATION_SET_IS_ACTIVE == 1 " +
                "AND $RECOMMENDATION_SET_IS_DELETED == 0 " +
                "AND $RECOMMENDATION_SET_TRIGGER_AT_CHECKOUT == 1"
        val cursor = database?.rawQuery(if (isFromPayment) queryForPaymentPage else queryForCheckoutPage, null)
        var title = ""
        cursor?.moveToFirst()
        while (cursor?.isAfterLast == false) {
            val recommendationSet = cursorToRecommendationSetEntity(cursor)
            title = recommendationSet.title.orEmpty()
            cursor.moveToNext()
        }
        cursor?.close()
        return title
    }

    /**
     * Column names shared by the mapper, the writer and the DDL below.
     * RECOMMENDATION_SET_TRIGGER_AT_PAY, RECOMMENDATION_SET_TRIGGER_AT_CHECKOUT and
     * RECOMMENDATION_SET_TRIGGER_BY_TIMER are column names that can be passed as triggerType.
     */
    companion object {
        const val TABLE_RECOMMENDATION_SET = "recommendation_sets"
        const val RECOMMENDATION_SET_ID = "id"
        const val RECOMMENDATION_SET_CRITERIA_NOT_SHOW = "criteria_not_show"
        const val RECOMMENDATION_SET_CUSTOMER_GROUP_ID = "customer_group_id"
        const val RECOMMENDATION_SET_PAX = "pax"
        const val RECOMMENDATION_SET_TRIGGER_AT_PAY = "trigger_at_pay"
        const val RECOMMENDATION_SET_TIMER_VALUE = "timer_value"
        const val RECOMMENDATION_SET_FOR_YOUR_PAGE = "for_your_page"
        const val RECOMMENDATION_SET_TIMER_REPEAT = "timer_repeat"
        const val RECOMMENDATION_SET_TRIGGER_AT_CHECKOUT = "trigger_at_checkout"
        const val RECOMMENDATION_SET_TRIGGER_BY_TIMER = "trigger_by_timer"
        const val RECOMMENDATION_SET_IS_ACTIVE = "is_active"
        const val RECOMMENDATION_SET_IS_DELETED = "is_deleted"
        const val RECOMMENDATION_SET_ALL_DATE = "all_date"
        const val RECOMMENDATION_SET_ALL_TIME = "all_time"
        const val RECOMMENDATION_SET_NAME = "name"
        const val RECOMMENDATION_SET_TITLE = "title"
        const val RECOMMENDATION_SET_DAY_APPLICABLE = "day_applicable"


        /**
         * id is declared INTEGER PRIMARY KEY, so it aliases the rowid, which is the key
         * CONFLICT_REPLACE in saveRecommendationSet matches on. The flag columns are INTEGER and
         * hold 1 or 0.
         */
        const val DATABASE_CREATE_RECOMMENDATION_SET = ("CREATE TABLE " + TABLE_RECOMMENDATION_SET + "("
                + RECOMMENDATION_SET_ID + " INTEGER PRIMARY KEY, "
                + RECOMMENDATION_SET_CRITERIA_NOT_SHOW + " INTEGER, "
                + RECOMMENDATION_SET_CUSTOMER_GROUP_ID + " INTEGER, "
                + RECOMMENDATION_SET_PAX + " INTEGER, "
                + RECOMMENDATION_SET_TRIGGER_AT_PAY + " INTEGER, "
                + RECOMMENDATION_SET_TIMER_VALUE + " INTEGER, "
                + RECOMMENDATION_SET_FOR_YOUR_PAGE + " INTEGER, "
                + RECOMMENDATION_SET_TIMER_REPEAT + " INTEGER, "
                + RECOMMENDATION_SET_TRIGGER_AT_CHECKOUT + " INTEGER, "
                + RECOMMENDATION_SET_TRIGGER_BY_TIMER + " INTEGER, "
                + RECOMMENDATION_SET_IS_ACTIVE + " INTEGER, "
                + RECOMMENDATION_SET_IS_DELETED + " INTEGER, "
                + RECOMMENDATION_SET_ALL_DATE + " INTEGER, "
                + RECOMMENDATION_SET_ALL_TIME + " INTEGER, "
                + RECOMMENDATION_SET_NAME + " TEXT, "
                + RECOMMENDATION_SET_TITLE + " TEXT, "
                + RECOMMENDATION_SET_DAY_APPLICABLE + " TEXT ); ")
    }
}
