/*
 * Maps rows of the dynamic_ui SQLite table to DynamicUIEntity objects and back. Every reader
 * builds a SELECT that keeps only rows with is_active = 1 and is_deleted = 0, walks the cursor
 * through cursorToDynamicUIEntity and then closes it, while saveDynamicUI writes one entity keyed
 * by its id. When the database passed in is null, every call goes through the safe-call operator,
 * so queries return an empty entity or an empty list and saves do nothing. The companion's column
 * names are shared by reads, writes and the CREATE TABLE string, so renaming a column means
 * changing it in one place.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE
import com.zenmetec.core.repository.entity.DynamicUIEntity

class TableDynamicUI(private val database: SQLiteDatabase?) {

    /**
     * Reads each column by name rather than by position, so the column order in
     * DATABASE_CREATE_DYNAMIC_UI does not matter. The two flags are true only when the stored
     * integer is exactly 1.
     */
    private fun cursorToDynamicUIEntity(cursor: Cursor): DynamicUIEntity =
        DynamicUIEntity().apply {
            id = cursor.getInt(cursor.getColumnIndex(DYNAMIC_UI_ID))
            imageLocation = cursor.getString(cursor.getColumnIndex(DYNAMIC_UI_IMAGE_LOCATION))
            imageName = cursor.getString(cursor.getColumnIndex(DYNAMIC_UI_IMAGE_FILENAME))
            isActive = cursor.getInt(cursor.getColumnIndex(DYNAMIC_UI_IS_ACTIVE)) == 1
            isDeleted = cursor.getInt(cursor.getColumnIndex(DYNAMIC_UI_IS_DELETED)) == 1
            lastUpdate = cursor.getLong(cursor.getColumnIndex(DYNAMIC_UI_LAST_UPDATE))
            folderImage = cursor.getString(cursor.getColumnIndex(DYNAMIC_UI_FOLDER_IMAGE))
            isBannerRedirection =
                cursor.getInt(cursor.getColumnIndex(DYNAMIC_UI_IS_BANNER_REDIRECTION))
            bannerRedirectionType =
                cursor.getString(cursor.getColumnIndex(DYNAMIC_UI_BANNER_REDIRECTION_TYPE))
            categoryId = cursor.getInt(cursor.getColumnIndex(DYNAMIC_UI_CATEGORY_ID))
            subCategoryId = cursor.getInt(cursor.getColumnIndex(DYNAMIC_UI_SUBCATEGORY_ID))
            dishId = cursor.getInt(cursor.getColumnIndex(DYNAMIC_UI_DISH_ID))
        }

    /**
     * Matches image_location exactly, not by pattern. The loop overwrites dynamicUI on each row,
     * so with several matches the last row the cursor yields is returned. With no match, a fresh
     * empty DynamicUIEntity comes back rather than null.
     */
    fun getImage(imagePrefix: String): DynamicUIEntity {
        var dynamicUI = DynamicUIEntity()
        val selectQuery =
            "SELECT * FROM $TABLE_DYNAMIC_UI WHERE $DYNAMIC_UI_IMAGE_LOCATION = ? AND $DYNAMIC_UI_IS_ACTIVE = 1 AND $DYNAMIC_UI_IS_DELETED = 0"
        // The prefix is bound as a ? argument, so quotes in it need no escaping.
        val cursor: Cursor? = this.database?.rawQuery(selectQuery, arrayOf(imagePrefix))
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            dynamicUI = cursorToDynamicUIEntity(cursor)
            cursor.moveToNext()
        }
        cursor?.close()
        return dynamicUI
    }

    /**
     * The argument is wrapped as %prefix%, so it matches anywhere in image_location: "home"
     * matches both "home_banner" and "kiosk_home". A % or _ inside the argument also acts as a
     * LIKE wildcard. No ORDER BY is given, so rows come back in whatever order SQLite returns
     * them.
     */
    fun getImages(imagePrefix: String): MutableList<DynamicUIEntity> {
        val list = mutableListOf<DynamicUIEntity>()
        val selectQuery =
            "SELECT * FROM $TABLE_DYNAMIC_UI WHERE $DYNAMIC_UI_IMAGE_LOCATION LIKE ? AND $DYNAMIC_UI_IS_ACTIVE = 1 AND $DYNAMIC_UI_IS_DELETED = 0"
        val cursor: Cursor? = this.database?.rawQuery(selectQuery, arrayOf("%$imagePrefix%"))
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            list.add(cursorToDynamicUIEntity(cursor))
            cursor.moveToNext()
        }
        cursor?.close()
        return list
    }

    /**
     * Uses the same filter as getImages but sorts by image_location as text, so "banner_10" sorts
     * before "banner_2".
     */
    fun getImagesSortedByImageLocationIndex(imagePrefix: String): MutableList<DynamicUIEntity> {
        val list = mutableListOf<DynamicUIEntity>()
        val selectQuery =
            "SELECT * FROM $TABLE_DYNAMIC_UI WHERE $DYNAMIC_UI_IMAGE_LOCATION LIKE ? AND $DYNAMIC_UI_IS_ACTIVE = 1 AND $DYNAMIC_UI_IS_DELETED = 0 ORDER BY $DYNAMIC_UI_IMAGE_LOCATION ASC"
        val cursor: Cursor? = this.database?.rawQuery(selectQuery, arrayOf("%$imagePrefix%"))
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            list.add(cursorToDynamicUIEntity(cursor))
            cursor.moveToNext()
        }
        cursor?.close()
        return list
    }

    /**
     * The location pattern is fixed in the SQL, so this method takes no argument. Rows whose image
     * name is null or starts with kiosk_android_payment_we_accept are skipped; for example, a name
     * "kiosk_android_payment_we_accept_visa" is left out.
     */
    fun getPaymentImages(): MutableList<DynamicUIEntity> {
        val list = mutableListOf<DynamicUIEntity>()
        val selectQuery =
            "SELECT * FROM $TABLE_DYNAMIC_UI WHERE $DYNAMIC_UI_IMAGE_LOCATION LIKE '%kiosk_android_payment_options%' AND $DYNAMIC_UI_IS_ACTIVE = 1 AND $DYNAMIC_UI_IS_DELETED = 0"
        val cursor: Cursor? = this.database?.rawQuery(selectQuery, null)
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            val dynamicUI = cursorToDynamicUIEntity(cursor)
            val imageName = dynamicUI.imageName
            // The cursor must advance before continue, or the loop would read the same row
            // forever.
            if (imageName == null || imageName.startsWith("kiosk_android_payment_we_accept")) {
                cursor.moveToNext()
                continue
            }

            list.add(dynamicUI)
            cursor.moveToNext()
        }
        cursor?.close()
        return list
    }

    /**
     * With CONFLICT_REPLACE, an existing row with the same id is deleted and replaced. Every
     * column is therefore overwritten, including ones left null in the entity.
     */
    fun saveDynamicUI(dynamicUI: DynamicUIEntity) {
        val values = ContentValues().apply {
            put(DYNAMIC_UI_ID, dynamicUI.id)
            put(DYNAMIC_UI_IMAGE_LOCATION, dynamicUI.imageLocation)
            put(DYNAMIC_UI_IMAGE_FILENAME, dynamicUI.imageName)
            put(DYNAMIC_UI_IS_ACTIVE, dynamicUI.isActive)
            put(DYNAMIC_UI_IS_DELETED, dynamicUI.isDeleted)
            put(DYNAMIC_UI_LAST_UPDATE, dynamicUI.lastUpdate)
            put(DYNAMIC_UI_FOLDER_IMAGE, dynamicUI.folderImage)
            put(DYNAMIC_UI_IS_BANNER_REDIRECTION, dynamicUI.isBannerRedirection)
            put(DYNAMIC_UI_BANNER_REDIRECTION_TYPE, dynamicUI.bannerRedirectionType)
            put(DYNAMIC_UI_CATEGORY_ID, dynamicUI.categoryId)
            put(DYNAMIC_UI_SUBCATEGORY_ID, dynamicUI.subCategoryId)
            put(DYNAMIC_UI_DISH_ID, dynamicUI.dishId)
        }
        val rowId =
            this.database?.insertWithOnConflict(TABLE_DYNAMIC_UI, null, values, CONFLICT_REPLACE)
        // insertWithOnConflict returns -1 when the insert fails, and an update by id with the same
        // values is then tried. A null database gives a null rowId, so neither step runs.
        if (rowId == -1L) {
            this.database?.update(
                TABLE_DYNAMIC_UI, values, "$DYNAMIC_UI_ID = ?",
                arrayOf(dynamicUI.id.toString())
            )
        }
    }

    companion object {
        const val TABLE_DYNAMIC_UI = "dynamic_ui"
        const val DYNAMIC_UI_ID = "id"
        const val DYNAMIC_UI_IMAGE_LOCATION = "image_location"
        const val DYNAMIC_UI_IMAGE_FILENAME = "image_filename"
        const val DYNAMIC_UI_IS_ACTIVE = "is_active"
        const val DYNAMIC_UI_IS_DELETED = "is_deleted"
        const val DYNAMIC_UI_LAST_UPDATE = "last_update"
        const val DYNAMIC_UI_FOLDER_IMAGE = "folder_image"
        const val DYNAMIC_UI_IS_BANNER_REDIRECTION = "is_banner_redirection"
        const val DYNAMIC_UI_BANNER_REDIRECTION_TYPE = "banner_redirection_type"
        const val DYNAMIC_UI_CATEGORY_ID = "category_id"
        const val DYNAMIC_UI_SUBCATEGORY_ID = "sub_category_id"
        const val DYNAMIC_UI_DISH_ID = "dish_id"

        /**
         * The column order here differs from the read and write order, which is harmless because
         * both go by column name. Boolean fields live in INTEGER columns and are read back through
         * the == 1 test.
         */
        const val DATABASE_CREATE_DYNAMIC_UI = ("CREATE TABLE $TABLE_DYNAMIC_UI("
                + "$DYNAMIC_UI_ID INTEGER PRIMARY KEY, "
                + "$DYNAMIC_UI_IMAGE_LOCATION TEXT, "
                + "$DYNAMIC_UI_IMAGE_FILENAME TEXT, "
                + "$DYNAMIC_UI_IS_ACTIVE INTEGER, "
                + "$DYNAMIC_UI_IS_DELETED INTEGER, "
                + "$DYNAMIC_UI_LAST_UPDATE INTEGER, "
                + "$DYNAMIC_UI_IS_BANNER_REDIRECTION INTEGER, "
                + "$DYNAMIC_UI_BANNER_REDIRECTION_TYPE TEXT, "
                + "$DYNAMIC_UI_CATEGORY_ID INTEGER, "
                + "$DYNAMIC_UI_SUBCATEGORY_ID INTEGER, "
                + "$DYNAMIC_UI_DISH_ID INTEGER, "
                + "$DYNAMIC_UI_FOLDER_IMAGE TEXT );")
    }

}
