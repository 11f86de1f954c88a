/*
 * Stores and reads promotion rows in a local SQLite table whose schema is the
 * DATABASE_CREATE_PROMOTION string in the companion. savePromotion flattens a PromotionEntity into
 * ContentValues and upserts it. The two lookups build a SELECT that drops hidden rows, matches the
 * saved order type by substring and appends the app-type clause from getAppTypeQuery, then map
 * rows back through cursorToPromotion. Both read the order type and app mode from AppsPreferences
 * at call time, so a preference change affects the next query without rebuilding this object.
 * Every database call is skipped when the SQLiteDatabase is null, and the reads then return null.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.repository.entity.PromotionEntity
import com.zenmetec.core.util.preferences.AppsPreferences

class TablePromotion(
        private val database: SQLiteDatabase?,
        private val appsPreferences: AppsPreferences
) {
    /**
     * Maps the cursor's current row to a new entity, looking each column up by name, so the cursor
     * must come from a SELECT * on this table or getColumnIndex returns -1 for a missing column.
     * tax_inclusive, group_items and is_deleted become Booleans by comparing with 1, so any other
     * stored value reads as false; allowMultipleUse, isHidden and allCategory stay as raw ints.
     */
    private fun cursorToPromotion(cursor: Cursor) = PromotionEntity().apply {
        id = cursor.getInt(cursor.getColumnIndex(ID))
        promotionId = cursor.getInt(cursor.getColumnIndex(PROMOTION_ID))
        name = cursor.getString(cursor.getColumnIndex(NAME))
        description = cursor.getString(cursor.getColumnIndex(DESCRIPTION))
        promoCode = cursor.getString(cursor.getColumnIndex(PROMO_CODE))
        image = cursor.getString(cursor.getColumnIndex(IMAGE))
        externalPromoCode = cursor.getString(cursor.getColumnIndex(EXTERNAL_PROMO_CODE))
        discountTypeId = cursor.getInt(cursor.getColumnIndex(DISCOUNT_TYPE_ID))
        discountTypeName = cursor.getString(cursor.getColumnIndex(DISCOUNT_TYPE_NAME))
        discountValue = cursor.getDouble(cursor.getColumnIndex(DISCOUNT_VALUE))
        taxInclusive = cursor.getInt(cursor.getColumnIndex(TAX_INCLUSIVE)) == 1
        tierId = cursor.getInt(cursor.getColumnIndex(TIER_ID))
        tierName = cursor.getString(cursor.getColumnIndex(TIER_NAME))
        programId = cursor.getInt(cursor.getColumnIndex(PROGRAM_ID))
        programName = cursor.getString(cursor.getColumnIndex(PROGRAM_NAME))
        orderTypeId = cursor.getString(cursor.getColumnIndex(ORDER_TYPE_ID))
        groupItems = cursor.getInt(cursor.getColumnIndex(GROUP_ITEMS)) == 1
        validFrom = cursor.getString(cursor.getColumnIndex(VALID_FROM))
        validTill = cursor.getString(cursor.getColumnIndex(VALID_TILL))
        daysApplicable = cursor.getString(cursor.getColumnIndex(DAYS_APPLICABLE))
        timeFrom = cursor.getString(cursor.getColumnIndex(TIME_FROM))
        timeTo = cursor.getString(cursor.getColumnIndex(TIME_TO))
        allowMultipleUse = cursor.getInt(cursor.getColumnIndex(ALLOW_MULTIPLE_USE))
        minimumOrderValue = cursor.getDouble(cursor.getColumnIndex(MINIMUM_ORDER_VALUE))
        isHidden = cursor.getInt(cursor.getColumnIndex(IS_HIDDEN))
        allCategory = cursor.getInt(cursor.getColumnIndex(ALL_CATEGORY))
        appTypeInString = cursor.getString(cursor.getColumnIndex(APP_TYPE))
        isDeleted = cursor.getInt(cursor.getColumnIndex(IS_DELETED)) == 1
    }

    // Restricts promotions to the app types matching the current app mode
    private fun getAppTypeQuery(): String {
        // There are three outcomes: kiosk mode for an enterprise merchant, kiosk mode otherwise,
        // and every other app mode. Each clause starts with AND so it can be appended straight
        // after an existing WHERE condition. Each LIKE pattern matches any app_types text that
        // contains that digit anywhere.
        return if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode)
            if (appsPreferences.isEnterpriseMerchant())
                " AND ($APP_TYPE LIKE '%3%' OR $APP_TYPE LIKE '%7%')"
            else
                " AND ($APP_TYPE LIKE '%2%' OR $APP_TYPE LIKE '%9%')"
        else
            " AND ($APP_TYPE LIKE '%1%' OR $APP_TYPE LIKE '%7%')"
    }


    /**
     * Writes every column, including the primary key id, so a row with the same id is replaced
     * whole rather than merged.
     */
    fun savePromotion(promotion: PromotionEntity) {
        val values = ContentValues().apply {
            put(ID, promotion.id)
            put(PROMOTION_ID, promotion.promotionId)
            put(NAME, promotion.name)
            put(DESCRIPTION, promotion.description)
            put(PROMO_CODE, promotion.promoCode)
            put(IMAGE, promotion.image)
            put(EXTERNAL_PROMO_CODE, promotion.externalPromoCode)
            put(DISCOUNT_TYPE_ID, promotion.discountTypeId)
            put(DISCOUNT_TYPE_NAME, promotion.discountTypeName)
            put(DISCOUNT_VALUE, promotion.discountValue)
            // Only true is stored as 1; anything else, null included, is stored as 0, which
            // cursorToPromotion reads back as false.
            put(TAX_INCLUSIVE, if (promotion.taxInclusive == true) 1 else 0)
            put(TIER_ID, promotion.tierId)
            put(TIER_NAME, promotion.tierName)
            put(PROGRAM_ID, promotion.programId)
            put(PROGRAM_NAME, promotion.programName)
            put(ORDER_TYPE_ID, promotion.orderTypeId)
            put(GROUP_ITEMS, if (promotion.groupItems == true) 1 else 0)
            put(VALID_FROM, promotion.validFrom)
            put(VALID_TILL, promotion.validTill)
            put(DAYS_APPLICABLE, promotion.daysApplicable)
            put(TIME_FROM, promotion.timeFrom)
            put(TIME_TO, promotion.timeTo)
            put(ALLOW_MULTIPLE_USE, promotion.allowMultipleUse)
            put(MINIMUM_ORDER_VALUE, promotion.minimumOrderValue)
            put(IS_HIDDEN, promotion.isHidden)
            put(ALL_CATEGORY, promotion.allCategory)
            put(APP_TYPE, promotion.appTypeInString)
            put(IS_DELETED, promotion.isDeleted)
        }
        // CONFLICT_REPLACE deletes any existing row whose id, the INTEGER PRIMARY KEY, matches and
        // then inserts the new one. The call returns the new row id, -1 on failure, or null when
        // the database is null.
        val result = database?.insertWithOnConflict(TABLE_PROMOTION, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        // Only a -1 result triggers this update, which rewrites every row sharing the same
        // promotion_id. A null database yields a null result, so the update is skipped.
        if (result == -1L) {
            database?.update(
                    TABLE_PROMOTION,
                    values,
                    "${PROMOTION_ID} = ?",
                    arrayOf(promotion.promotionId.toString())
            )
        }
    }

    /**
     * Returns the last matching row, or null when nothing matches or the database is null. When
     * several rows share one promo code, cursor order decides which one is returned.
     */
    fun validatePromotionByPromoCode(promoCode: String): PromotionEntity? {
        val orderType = appsPreferences.orderType
        val query = "SELECT * FROM $TABLE_PROMOTION " +
                "WHERE $IS_HIDDEN = 0 AND " +
                "$PROMO_CODE = ? AND " +
                "$ORDER_TYPE_ID LIKE ? ${getAppTypeQuery()}"
        // The promo code and order type are bound as arguments. The order type is wrapped in % so
        // it matches as a substring of order_type_id; for example, order type 2 matches a stored
        // "1,2".
        val cursor = database?.rawQuery(query, arrayOf(promoCode, "%$orderType%"))
        var promotion: PromotionEntity? = null
        cursor?.moveToFirst()
        // With a null cursor the ?. comparison evaluates null == false, which is false, so the
        // loop is skipped and promotion stays null.
        while (cursor?.isAfterLast == false) {
            promotion = cursorToPromotion(cursor)
            cursor.moveToNext()
        }
        cursor?.close()
        return promotion
    }

    /**
     * Removes every row with this promotion_id; the id is written into the SQL text rather than
     * bound.
     */
    fun deletePromotionByPromotionId(promoId: Int) {
        database?.execSQL("DELETE FROM $TABLE_PROMOTION WHERE $PROMOTION_ID = $promoId")
    }

    /**
     * The ids are joined with commas into the IN list; for example, [4, 9] gives IN (4,9).
     */
    fun deletePromotionByPromotionIds(promoIds: List<Int>) {
        database?.execSQL("DELETE FROM $TABLE_PROMOTION WHERE $PROMOTION_ID IN (${promoIds.joinToString(",")})")
    }

    /**
     * Applies the same hidden, order-type and app-type filters and the same last-row rule as
     * validatePromotionByPromoCode, but keyed on promotion_id. The String id is bound as an
     * argument and compared against the INTEGER promotion_id column.
     */
    fun getPromoById(promoId: String): PromotionEntity? {
        val orderType = appsPreferences.orderType
        val query = "SELECT * FROM $TABLE_PROMOTION" +
                " WHERE $IS_HIDDEN = 0" +
                " AND $PROMOTION_ID = ?" +
                " AND $ORDER_TYPE_ID LIKE ?" +
                " ${getAppTypeQuery()} "
        val cursor = database?.rawQuery(
                query,
                arrayOf(promoId, "%$orderType%")
        )
        var promotion: PromotionEntity? = null
        cursor?.moveToFirst()
        while (cursor?.isAfterLast == false) {
            promotion = cursorToPromotion(cursor)
            cursor.moveToNext()
        }
        cursor?.close()
        return promotion
    }

    companion object {
        const val TABLE_PROMOTION = "promotions"
        const val ID = "id"
        const val PROMOTION_ID = "promotion_id"
        const val NAME = "name"
        const val DESCRIPTION = "description"
        const val IMAGE = "image"
        const val PROMO_CODE = "promo_code"
        const val EXTERNAL_PROMO_CODE = "external_promo_code"
        const val DISCOUNT_TYPE_ID = "discount_type_id"
        const val DISCOUNT_TYPE_NAME = "discount_type_name"
        const val DISCOUNT_VALUE = "discount_value"
        const val TAX_INCLUSIVE = "tax_inclusive"
        const val TIER_ID = "tier_id"
        const val TIER_NAME = "tier_name"
        const val PROGRAM_ID = "program_id"
        const val PROGRAM_NAME = "program_name"
        const val ORDER_TYPE_ID = "order_type_id"
        const val GROUP_ITEMS = "group_items"
        const val VALID_FROM = "valid_from"
        const val VALID_TILL = "valid_till"
        const val DAYS_APPLICABLE = "days_applicable"
        const val TIME_FROM = "time_from"
        const val TIME_TO = "time_to"
        const val ALLOW_MULTIPLE_USE = "allow_multiple_use"
        const val MINIMUM_ORDER_VALUE = "minimum_order_value"
        const val IS_HIDDEN = "is_hidden"
        const val IS_DELETED = "is_deleted"
        const val ALL_CATEGORY = "all_category"
        const val APP_TYPE = "app_types"
        const val CREATED_BY = "created_by"

        /**
         * id is INTEGER PRIMARY KEY, so it aliases the rowid, and that is the key CONFLICT_REPLACE
         * in savePromotion checks. The Boolean flags live in INTEGER columns as 1 or 0.
         */
        const val DATABASE_CREATE_PROMOTION = ("CREATE TABLE " + TABLE_PROMOTION + "("
                + ID + " INTEGER PRIMARY KEY, "
                + PROMOTION_ID + " INTEGER, "
                + NAME + " TEXT, "
                + DESCRIPTION + " TEXT, "
                + PROMO_CODE + " TEXT, "
                + IMAGE + " TEXT, "
                + EXTERNAL_PROMO_CODE + " TEXT, "
                + DISCOUNT_TYPE_ID + " INTEGER, "
                + DISCOUNT_TYPE_NAME + " TEXT, "
                + DISCOUNT_VALUE + " INTEGER, "
                + TAX_INCLUSIVE + " INTEGER, "
                + TIER_ID + " INTEGER, "
                + TIER_NAME + " TEXT, "
                + PROGRAM_ID + " INTEGER, "
                + PROGRAM_NAME + " TEXT, "
                + ORDER_TYPE_ID + " TEXT, "
                + GROUP_ITEMS + " INTEGER, "
                + VALID_FROM + " TEXT, "
                + VALID_TILL + " TEXT, "
                + DAYS_APPLICABLE + " TEXT, "
                + TIME_FROM + " TEXT, "
                + TIME_TO + " TEXT, "
                + ALLOW_MULTIPLE_USE + " INTEGER, "
                + MINIMUM_ORDER_VALUE + " INTEGER, "
                + IS_HIDDEN + " INTEGER, "
                + ALL_CATEGORY + " INTEGER, "
                + APP_TYPE + " TEXT,"
                + IS_DELETED + " INTEGER);")
    }
}
