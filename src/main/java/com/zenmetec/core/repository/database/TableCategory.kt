/*
 * Reads and writes the SQLite category table, where level-1 rows are root categories and level-2
 * rows are sub-categories linked through parent_id. Read paths build a filtered SQL query from the
 * current order type in AppsPreferences, map each row with cursorToCategoryEntity, and then drop
 * rows that a time-based display rule rejects, using the helper tables created in the constructor.
 * Sub-category reads can attach dishes from TableDish and pass a parent's stock-out flag down to
 * its sub-categories and their dishes. The two sync methods recompute the dine-in and take-away
 * visibility flags with correlated UPDATE statements, so they only change rows whose children no
 * longer match their stored flag.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.util.TimeBasedDisplayUtil
import com.zenmetec.core.util.extension.toInt
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.migrate.TableMigration

class TableCategory(
    private val database: SQLiteDatabase?,
    private val appsPreferences: AppsPreferences
) :
    TableMigration<CategoryEntity>() {

    /**
     * Read from preferences on every access, so each query uses the order type that is current
     * when it is built, not the one from construction time.
     */
    private val orderType
        get() = appsPreferences.orderType

    /**
     * All helper tables share this class's nullable database handle; a null handle makes their
     * queries, like the ones here, yield nothing.
     */
    private val tableTimeBasedDisplayCategories = TableTimeBasedDisplayCategory(database)
    private val tableTimeBasedDisplaySubCategories = TableTimeBasedDisplaySubCategory(database)
    private val tableTimeBasedSettings = TableTimeBasedSetting(database)
    private val tableDateDisplayRanges = TableDateDisplayRanges(database)
    private val tableTimeDisplayRanges = TableTimeDisplayRanges(database)
    private val tableDish = TableDish(database, appsPreferences)

    /**
     * Returns every row with no filtering, including inactive, deleted and hidden ones, mapped
     * through cursorToCategoryEntity.
     */
    override fun getAllFromTable(): List<CategoryEntity> {
        val collection = ArrayList<CategoryEntity>()
        database.forEachRowInTable(TABLE_CATEGORY) {
            collection.add(cursorToCategoryEntity(it))
        }
        return collection
    }

    /**
     * Returns a fragment ending in "AND " so callers can append the next condition directly; order
     * type 1 filters on the dine-in column, 6 on the take-away column, and any other type adds no
     * visibility condition.
     */
    private fun whereClauseToCheckVisibleByOrderTypeId(): String {
        return when (orderType) {
            1 -> {
                "is_dine_in_visible == 1 AND "
            }
            6 -> {
                "is_take_away_visible == 1 AND "
            }
            else -> ""
        }
    }

    /**
     * The parameter is matched against category_id, not parent_id; when no row matches, the empty
     * string is returned.
     */
    fun getCategoryOrderType(subCategoryId: Int): String {
        var orderTypeId = ""
        val cursor: Cursor? = database?.rawQuery("SELECT $CATEGORY_ORDER_TYPE_IDS FROM $TABLE_CATEGORY WHERE $CATEGORY_ID = ?", arrayOf(subCategoryId.toString()))
        // On a fresh cursor moveToNext lands on the first row, so only the first match is read.
        if (cursor?.moveToNext() == true) {
            orderTypeId = cursor.getString(cursor.getColumnIndex(CATEGORY_ORDER_TYPE_IDS))
        }
        cursor?.close()
        return orderTypeId
    }

    fun getAllRootCategory(): MutableList<CategoryEntity> {
        val collectionCategories = ArrayList<CategoryEntity>()
        var cursor: Cursor? = null
        // Selects active, non-deleted level-1 rows whose order_type_ids contains the current order
        // type, ordered by sequence; the visibility fragment sits between two fixed conditions and
        // supplies its own trailing AND.
        val query = ("SELECT * " +
                " FROM " + TABLE_CATEGORY + " WHERE " + " is_active == 1 AND " + whereClauseToCheckVisibleByOrderTypeId() +
                CATEGORY_IS_DELETED + " == 0 AND " + CATEGORY_LEVEL + " == 1 AND " + CATEGORY_ORDER_TYPE_IDS + " LIKE ? ORDER BY " +
                CATEGORY_SEQUENCE + " ASC")

        // The order type is bound as a LIKE substring pattern, so orderType 6 becomes "%6%" and
        // matches a stored "1,6".
        cursor = database?.rawQuery(query, arrayOf("%$orderType%"))

        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            val categoryEntity = cursorToCategoryEntity(cursor)

            // getInt yields 0 for a NULL id, so rows without a usable positive id are skipped
            // entirely and never returned.
            val cId = categoryEntity.categoryId ?: 0
            if (cId > 0) {
                val timeBasedDisplayCat =
                    tableTimeBasedDisplayCategories.getTimeBasedDisplayCategoriesByCatId(cId)
                val timeBasedId = timeBasedDisplayCat.timeBasedId
                val timeBasedEntity = timeBasedId?.let {
                    tableTimeBasedSettings.getTimeBasedSettingById(it)
                }
                // A category is shown when it has no time-based setting or the setting has no id;
                // only a setting with an id is passed to resultSQLite, whose boolean decides
                // inclusion.
                val result = if (timeBasedEntity != null) {
                    // check with predefined catalog time table
                    val actualTimeBasedId = timeBasedEntity.id
                    actualTimeBasedId?.let {
                        TimeBasedDisplayUtil.resultSQLite(
                            timeBasedEntity,
                            it,
                            tableDateDisplayRanges,
                            tableTimeDisplayRanges
                        )
                    } ?: true
                } else {
                    // if there is no rule time based then show
                    true
                }

                if (result)
                    collectionCategories.add(categoryEntity)
            }
            cursor.moveToNext()
        }
        cursor?.close()

        // The synthetic "For You" entry has a null id, so it never maps to a stored row; it is
        // added only when login is not skipped and food-court mode is off, and it is placed at
        // index 0.
        if (!appsPreferences.skipLogin) {
            val forYouCategories = CategoryEntity()
            forYouCategories.categoryId = null
            forYouCategories.categoryName = "For You"
            forYouCategories.isActive = true
            forYouCategories.isDineInVisible = true
            forYouCategories.isTakeAwayVisible = true
            forYouCategories.isFirstItem = true
            forYouCategories.isDeleted = false
            forYouCategories.displayMode = 1
            forYouCategories.image = ""
            if (!appsPreferences.foodCourt) {
                collectionCategories.add(0, forYouCategories)
            }
        }

        // sortBy is stable and false orders before true, so non-stock-out entries come first and
        // each group keeps its sequence order; a list of one needs no sort.
        if (collectionCategories.size > 1) {
            collectionCategories.sortBy { it.isStockOut }
        }

        return collectionCategories
    }

    /**
     * Same filtering and time-based check as getAllRootCategory, with a name substring match
     * added; unlike that method it does not reorder by stock-out.
     */
    fun getAllRootCategorybyKeyword(categoryName: String): MutableList<CategoryEntity> {
        val collectionCategories = ArrayList<CategoryEntity>()
        var cursor: Cursor? = null
        val query =
            ("SELECT * " + " FROM " + TABLE_CATEGORY + " WHERE " + " is_active == 1 AND "
                    + " " + whereClauseToCheckVisibleByOrderTypeId() + CATEGORY_IS_DELETED + " == 0 AND " + CATEGORY_NAME + " LIKE ?" + " AND " + CATEGORY_LEVEL + " == 1 "
                    + " AND " + CATEGORY_ORDER_TYPE_IDS + " LIKE ? ORDER BY "
                    + CATEGORY_SEQUENCE + " ASC")
        // Parameters bind in placeholder order: the keyword pattern for category_name, then the
        // order-type pattern; an empty keyword gives "%%", which matches every name.
        cursor = database?.rawQuery(query, arrayOf("%$categoryName%", "%$orderType%"))
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            val categoryEntity = cursorToCategoryEntity(cursor)

            val cId = categoryEntity.categoryId ?: 0
            if (cId > 0) {
                val timeBasedDisplayCat =
                    tableTimeBasedDisplayCategories.getTimeBasedDisplayCategoriesByCatId(cId)
                val timeBasedId = timeBasedDisplayCat.timeBasedId
                val timeBasedEntity = timeBasedId?.let {
                    tableTimeBasedSettings.getTimeBasedSettingById(it)
                }
                val result = if (timeBasedEntity != null) {
                    // check with predefined catalog time table
                    val actualTimeBasedId = timeBasedEntity.id
                    actualTimeBasedId?.let {
                        TimeBasedDisplayUtil.resultSQLite(
                            timeBasedEntity,
                            it,
                            tableDateDisplayRanges,
                            tableTimeDisplayRanges
                        )
                    } ?: true
                } else {
                    // if there is no rule time based then show
                    true
                }

                if (result)
                    collectionCategories.add(categoryEntity)
            }
            cursor.moveToNext()
        }
        cursor?.close()

        if (!appsPreferences.skipLogin) {
            // The "For You" entry is added only if the keyword is a case-insensitive substring of
            // "For You", e.g. "you" qualifies and "food" does not; an empty keyword also
            // qualifies.
            if ("For You".contains(categoryName, ignoreCase = true)) {
                val forYouCategories = CategoryEntity()
                forYouCategories.categoryId = null
                forYouCategories.categoryName = "For You"
                forYouCategories.isActive = true
                forYouCategories.isDineInVisible = true
                forYouCategories.isTakeAwayVisible = true
                forYouCategories.isFirstItem = true
                forYouCategories.isDeleted = false
                forYouCategories.displayMode = 1
                forYouCategories.image = ""
                if (!appsPreferences.foodCourt) {
                    collectionCategories.add(0, forYouCategories)
                }
            }
        }

        return collectionCategories
    }


    /**
     * Booleans are stored as 1/0, and nullable booleans count as 0 unless exactly true.
     */
    fun saveCategory(category: CategoryEntity): Boolean {
        val cv = ContentValues()
        cv.put(CATEGORY_ID, category.categoryId)
        cv.put(CATEGORY_NAME, category.categoryName)
        cv.put(CATEGORY_PARENT_ID, category.parentId)
        cv.put(CATEGORY_LEVEL, category.level)
        cv.put(CATEGORY_IMAGE, category.image)
        cv.put(CATEGORY_IS_ACTIVE, if (category.isActive == true) 1 else 0)
        cv.put(CATEGORY_IS_DINEIN_VISIBLE, if (category.isDineInVisible) 1 else 0)
        cv.put(CATEGORY_IS_TAKEAWAY_VISIBLE, if (category.isTakeAwayVisible) 1 else 0)
        cv.put(CATEGORY_IS_FIRST_ITEM, if (category.isFirstItem == true) 1 else 0)
        cv.put(CATEGORY_SEQUENCE, category.sequence)
        cv.put(CATEGORY_LAST_UPDATE, category.lastUpdate)
        cv.put(CATEGORY_IS_DELETED, if (category.isDeleted == true) 1 else 0)
        cv.put(CATEGORY_DESCRIPTION_HEADER, category.descriptionHeader)
        cv.put(CATEGORY_DISHES_PER_PAGE, category.dishesPerPage)
        cv.put(CATEGORY_DISPLAY_MODE, category.displayMode)
        cv.put(CATEGORY_FOLDER_IMAGE, category.folderImage)
        // A null or empty orderTypeIds is stored as "1,6", the same value as the column default in
        // DATABASE_CREATE_CATEGORY.
        cv.put(CATEGORY_ORDER_TYPE_IDS, category.orderTypeIds?.takeIf { !it.isNullOrEmpty() } ?: "1,6")
        cv.put(CATEGORY_IS_STOCK_OUT, if (category.isStockOut) 1 else 0)
        // CONFLICT_REPLACE deletes any row with the same category_id (the INTEGER PRIMARY KEY) and
        // inserts this one, so a successful insert already covers updates.
        val id = database?.insertWithOnConflict(
            TABLE_CATEGORY,
            null,
            cv,
            SQLiteDatabase.CONFLICT_REPLACE
        )
        // A null id (no database) or any id other than -1 ends the call with true; the update
        // below runs only when the insert reports -1.
        if (id == null || id != -1L)
            return true

        val result = database?.update(
            TABLE_CATEGORY,
            cv,
            "$CATEGORY_ID = ?",
            arrayOf(category.categoryId.toString())

        )

        // update returns the number of rows changed, so 0 (no matching id) still counts as success
        // here.
        return (result != null) && result != -1
    }

    /**
     * Returns level-2 rows under catId that pass the order-type and time-based filters, marked
     * stock-out when the parent is, with their dishes attached unless withDishes is false.
     */
    fun getAllSubCategory(
        catId: Int,
        aiOverrideSequence: Boolean,
        quickAddMode: Boolean,
        withDishes: Boolean = true
    ): MutableList<CategoryEntity> {
        val collectionCategories = ArrayList<CategoryEntity>()
        // The parent's stock-out state is looked up once before the loop and applied to every
        // sub-category returned.
        val categoryStockOut = isCategoryStockOut(catId)
        val query =
            ("SELECT * FROM " + TABLE_CATEGORY + " WHERE "
                    + " is_active == 1 AND " + whereClauseToCheckVisibleByOrderTypeId()
                    + CATEGORY_IS_DELETED + " == 0 AND " + CATEGORY_LEVEL + " == 2 AND "
                    + CATEGORY_PARENT_ID + " = ? AND " + CATEGORY_ORDER_TYPE_IDS + " LIKE ?"
                    + " ORDER BY " + CATEGORY_SEQUENCE + " ASC")


        val cursor: Cursor? = database?.rawQuery(query, arrayOf(catId.toString(), "%$orderType%"))
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            // Kept nullable so a rejecting time-based rule can null it out and the let block below
            // skips the row.
            var subCategory: CategoryEntity? = cursorToCategoryEntity(cursor)
            val subCategoryId = subCategory?.categoryId
            // Unlike the root methods, an id of 0 is not skipped here; only a null id is.
            if (subCategoryId != null) {
                //checking time based display sub category
                val timeBasedDisplaySubCat =
                    tableTimeBasedDisplaySubCategories.getTimeBasedDisplaySubCategoriesBySubCatId(
                        subCategoryId
                    )

                //get time based display setting by id
                val timeBasedId = timeBasedDisplaySubCat.timeBasedId
                // No time-based link, or a setting without an id, leaves the sub-category visible;
                // only a rule with an id can hide it.
                if (timeBasedId != null) {
                    val timeBasedEntity =
                        tableTimeBasedSettings.getTimeBasedSettingById(timeBasedId)

                    val timeBasedEntityId = timeBasedEntity.id
                    if (timeBasedEntityId != null) {
                        val result = TimeBasedDisplayUtil.resultSQLite(
                            timeBasedEntity,
                            timeBasedEntityId,
                            tableDateDisplayRanges,
                            tableTimeDisplayRanges
                        )
                        subCategory = if (result)
                            subCategory
                        else {
                            null
                        }
                    }
                }
                subCategory?.let { entity ->
                    if (categoryStockOut) {
                        entity.isStockOut = true
                    }
                    // Dish loading is skipped when withDishes is false, leaving the entity's
                    // dishes list as CategoryEntity creates it.
                    if (withDishes) {
                        val cId = entity.categoryId ?: 0
                        val dishList =
                            tableDish.getAllDishesBySubCategoryId(cId, aiOverrideSequence, quickAddMode)
                                .map { dishEntity ->
                                    dishEntity.apply {
                                        // apply returns the same dish, so a stock-out
                                        // sub-category, whether stock-out itself or through its
                                        // parent, forces hasStock false on each of its dishes.
                                        if (entity.isStockOut) {
                                            dishEntity.hasStock = false
                                        }
                                    }
                                }.toMutableList()

                        entity.dishes.addAll(dishList)
                    }
                    collectionCategories.add(entity)
                }
            }
            cursor.moveToNext()
        }
        cursor?.close()

        // Same stable stock-out ordering as the root list: available sub-categories first, each
        // group kept in sequence order.
        if (collectionCategories.size > 1) {
            collectionCategories.sortBy { it.isStockOut }
        }

        return collectionCategories
    }

    /**
     * Looks up each column by name, so the cursor must come from a query that selects every listed
     * column, as the SELECT * queries here do; integer flags become true only when exactly 1.
     */
    internal fun cursorToCategoryEntity(cursor: Cursor): CategoryEntity {
        val categoryEntity = CategoryEntity()
        categoryEntity.categoryId = cursor.getInt(cursor.getColumnIndex(CATEGORY_ID))
        categoryEntity.categoryName = cursor.getString(cursor.getColumnIndex(CATEGORY_NAME))
        categoryEntity.parentId = cursor.getInt(cursor.getColumnIndex(CATEGORY_PARENT_ID))
        categoryEntity.level = cursor.getInt(cursor.getColumnIndex(CATEGORY_LEVEL))
        categoryEntity.image = cursor.getString(cursor.getColumnIndex(CATEGORY_IMAGE))
        categoryEntity.isActive = cursor.getInt(cursor.getColumnIndex(CATEGORY_IS_ACTIVE)) == 1
        categoryEntity.isDineInVisible =
            cursor.getInt(cursor.getColumnIndex(CATEGORY_IS_DINEIN_VISIBLE)) == 1
        categoryEntity.isTakeAwayVisible =
            cursor.getInt(cursor.getColumnIndex(CATEGORY_IS_TAKEAWAY_VISIBLE)) == 1
        categoryEntity.isFirstItem =
            cursor.getInt(cursor.getColumnIndex(CATEGORY_IS_FIRST_ITEM)) == 1
        categoryEntity.sequence = cursor.getInt(cursor.getColumnIndex(CATEGORY_SEQUENCE))
        categoryEntity.lastUpdate = cursor.getLong(cursor.getColumnIndex(CATEGORY_LAST_UPDATE))
        categoryEntity.isDeleted = cursor.getInt(cursor.getColumnIndex(CATEGORY_IS_DELETED)) == 1
        categoryEntity.descriptionHeader =
            cursor.getString(cursor.getColumnIndex(CATEGORY_DESCRIPTION_HEADER))
        categoryEntity.dishesPerPage = cursor.getString(cursor.getColumnIndex(CATEGORY_DISHES_PER_PAGE))
        categoryEntity.displayMode = cursor.getInt(cursor.getColumnIndex(CATEGORY_DISPLAY_MODE))
        categoryEntity.folderImage = cursor.getString(cursor.getColumnIndex(CATEGORY_FOLDER_IMAGE))
        categoryEntity.orderTypeIds = cursor.getString(cursor.getColumnIndex(CATEGORY_ORDER_TYPE_IDS))
        categoryEntity.isStockOut = cursor.getInt(cursor.getColumnIndex(CATEGORY_IS_STOCK_OUT)) == 1
        return categoryEntity
    }

    /**
     * Builds an UPDATE for top-level rows (parent_id 0) that flips the given visibility column to
     * the checkForVisible flag, touching only rows currently holding the opposite flag; showing
     * needs a child count above 0, hiding needs a count of 0.
     */
    private fun queryForUpdateVisibilityCategory(
        visibleColumnAtribute: String,
        checkForVisible: Boolean
    ): String {

        return ("UPDATE $TABLE_CATEGORY SET $visibleColumnAtribute = ${checkForVisible.toInt()} " +
                "WHERE $CATEGORY_PARENT_ID == 0 " +
                "AND $visibleColumnAtribute == ${(!checkForVisible).toInt()} " +
                "AND ${queryForCountingVisibleSubCategoryInCategory(visibleColumnAtribute)} ${if (checkForVisible) ">" else "=="} 0")
    }

    //parent category : visible -> parent category : hidden (should automatic hide)
    private fun queryForCountingVisibleSubCategoryInCategory(visibleColumnAtribute: String): String {
        // Correlated subquery: the inner table is aliased c, so the unaliased category.category_id
        // refers to the outer row being updated; the order-type pattern is "1" for the dine-in
        // column and "6" for any other column.
        return "(SELECT COUNT(*) FROM $TABLE_CATEGORY AS c WHERE c.$visibleColumnAtribute == 1 " +
                "AND c.$CATEGORY_IS_ACTIVE == 1 " +
                "AND c.$CATEGORY_IS_DELETED == 0 " +
                "AND c.$CATEGORY_ORDER_TYPE_IDS LIKE '%${if (visibleColumnAtribute.equals(CATEGORY_IS_DINEIN_VISIBLE)) "1" else "6"}%' " +
                "AND c.$CATEGORY_PARENT_ID == $TABLE_CATEGORY.$CATEGORY_ID)"
    }

    /**
     * Same flip logic as queryForUpdateVisibilityCategory, but for non-top-level rows (parent_id
     * not 0), counting qualifying dishes instead of child categories.
     */
    private fun queryForUpdateVisibilitySubCategory(
        visibleColumnAtribute: String,
        checkForVisible: Boolean
    ): String {
        return ("UPDATE $TABLE_CATEGORY SET $visibleColumnAtribute = ${checkForVisible.toInt()} " +
                "WHERE $CATEGORY_PARENT_ID != 0 " +
                "AND $visibleColumnAtribute == ${(!checkForVisible).toInt()} " +
                "AND ${queryForCountingVisibleDishInSubCategory(visibleColumnAtribute.equals(CATEGORY_IS_DINEIN_VISIBLE))} ${if (checkForVisible) ">" else "=="} 0")
    }

    //sub category :  visible -> sub category : hidden (should automatic hide)
    private fun queryForCountingVisibleDishInSubCategory(isDineIn: Boolean): String {
        // Picks the order-type pattern for the dish's order_type_ids: "1" for dine-in, "6"
        // otherwise.
        val isDineInHideColOfDish = if (isDineIn) "1" else "6"
        // Counts dishes linked to the outer category row through dish_category where both the link
        // and the dish are active and not deleted, the dish is not removed, has_sku is 1 and its
        // order types match.
        return "(SELECT COUNT(*) FROM dish_category AS dc " +
                "JOIN dish AS d ON d.dish_id == dc.dish_id " +
                "WHERE dc.sub_category_id == $TABLE_CATEGORY.$CATEGORY_ID " +

                "AND dc.is_active == 1 " +
                "AND dc.is_deleted == 0 " +

                "AND d.is_removed == 0 " +
                "AND d.has_sku == 1 " +
                "AND d.is_deleted == 0 " +
                "AND d.order_type_ids LIKE '%$isDineInHideColOfDish%' " +
                "AND d.is_active == 1)"
    }

    /**
     * Parent flags are derived from children's stored visibility flags, so running
     * syncForVisibilitySubCategory first lets parents see up-to-date child flags; the show and
     * hide passes need opposite current flags and opposite count conditions, so no row can match
     * both.
     */
    fun syncForVisibilityCategory() {
        database?.execSQL(queryForUpdateVisibilityCategory(CATEGORY_IS_DINEIN_VISIBLE, true))
        database?.execSQL(queryForUpdateVisibilityCategory(CATEGORY_IS_TAKEAWAY_VISIBLE, true))
        database?.execSQL(queryForUpdateVisibilityCategory(CATEGORY_IS_DINEIN_VISIBLE, false))
        database?.execSQL(queryForUpdateVisibilityCategory(CATEGORY_IS_TAKEAWAY_VISIBLE, false))
    }

    /**
     * Recomputes sub-category flags from dish counts for both order types; rows already in the
     * correct state are untouched because each WHERE requires the opposite current flag.
     */
    fun syncForVisibilitySubCategory() {
        database?.execSQL(queryForUpdateVisibilitySubCategory(CATEGORY_IS_DINEIN_VISIBLE, true))
        database?.execSQL(queryForUpdateVisibilitySubCategory(CATEGORY_IS_TAKEAWAY_VISIBLE, true))
        database?.execSQL(queryForUpdateVisibilitySubCategory(CATEGORY_IS_DINEIN_VISIBLE, false))
        database?.execSQL(queryForUpdateVisibilitySubCategory(CATEGORY_IS_TAKEAWAY_VISIBLE, false))
    }


    /**
     * Returns an empty CategoryEntity when no active, non-deleted row matches; there is no
     * order-type or visibility filter, and the loop keeps the last row read.
     */
    fun getCategoryById(idCategory: Int): CategoryEntity {
        var categoryEntity = CategoryEntity()
        val cursor = database?.rawQuery(
            "SELECT * FROM  $TABLE_CATEGORY WHERE  is_active == 1 AND " + CATEGORY_IS_DELETED + " == 0 AND " + CATEGORY_ID + " = ?",
            arrayOf(idCategory.toString())
        )
        if (cursor != null) {
            while (cursor.moveToNext()) {
                categoryEntity = cursorToCategoryEntity(cursor)
            }
        }
        cursor?.close()
        return categoryEntity
    }

    /**
     * Passes straight through to TableDish, with no category-level stock-out marking applied to
     * the dishes.
     */
    fun getAllDishBySubCategoryId(
        subCategoryId: Int, aiOverrideSequence: Boolean, quickAddMode: Boolean):
            List<DishEntity> =
            tableDish.getAllDishesBySubCategoryId(subCategoryId, aiOverrideSequence, quickAddMode)


    /**
     * Selects the row only when its stock-out flag is 1; a missing row or null database gives
     * false.
     */
    fun isCategoryStockOut(categoryId: Int): Boolean {
        var cursor: Cursor? = null
        cursor = database?.rawQuery(
            "SELECT * FROM $TABLE_CATEGORY WHERE $CATEGORY_ID = ? AND $CATEGORY_IS_STOCK_OUT == 1",
            arrayOf(categoryId.toString())
        )

        val result = (cursor?.count ?: 0) > 0

        cursor?.close()

        return result
    }

    fun deleteCategoryByCategoryId(categoriId: Int) {
        // The id is an Int interpolated straight into the statement; the row is removed outright
        // rather than flagged through is_deleted.
        database?.execSQL("DELETE FROM $TABLE_CATEGORY WHERE $CATEGORY_ID = $categoriId")
    }

    companion object {
        const val TABLE_CATEGORY: String = "category"
        const val CATEGORY_ID: String = "category_id"
        const val CATEGORY_NAME: String = "category_name"
        const val CATEGORY_PARENT_ID: String = "parent_id"
        const val CATEGORY_LEVEL: String = "level"
        const val CATEGORY_IMAGE: String = "image"
        const val CATEGORY_IS_ACTIVE: String = "is_active"
        const val CATEGORY_IS_DINEIN_VISIBLE: String = "is_dine_in_visible"
        const val CATEGORY_IS_TAKEAWAY_VISIBLE: String = "is_take_away_visible"
        const val CATEGORY_IS_FIRST_ITEM: String = "is_first_item"
        const val CATEGORY_SEQUENCE: String = "sequence"
        const val CATEGORY_LAST_UPDATE: String = "last_update"
        const val CATEGORY_IS_DELETED: String = "is_deleted"
        const val CATEGORY_DESCRIPTION_HEADER = "description_header"
        const val CATEGORY_DISHES_PER_PAGE = "dishes_per_page"
        const val CATEGORY_DISPLAY_MODE = "display_mode"
        const val CATEGORY_IS_STOCK_OUT = "is_stock_out"

        //Table Folder Category
        const val CATEGORY_FOLDER_IMAGE: String = "folder_image"

        //Table Order Type
        const val CATEGORY_ORDER_TYPE_IDS: String = "order_type_ids"

        /**
         * category_id is an INTEGER PRIMARY KEY, so it is the row key that CONFLICT_REPLACE in
         * saveCategory matches on; order_type_ids defaults to '1,6' for rows inserted without it.
         */
        const val DATABASE_CREATE_CATEGORY =
            "CREATE TABLE $TABLE_CATEGORY(" +
                    "$CATEGORY_ID INTEGER PRIMARY KEY, $CATEGORY_NAME TEXT, " +
                    "$CATEGORY_PARENT_ID INTEGER, $CATEGORY_LEVEL INTEGER," +
                    " $CATEGORY_IMAGE INTEGER, " +
                    "$CATEGORY_IS_ACTIVE INTEGER, $CATEGORY_IS_DINEIN_VISIBLE INTEGER, " +
                    "$CATEGORY_IS_TAKEAWAY_VISIBLE INTEGER, $CATEGORY_IS_FIRST_ITEM INTEGER, " +
                    "$CATEGORY_SEQUENCE LONG, $CATEGORY_LAST_UPDATE LONG, $CATEGORY_IS_DELETED INTEGER, $CATEGORY_DESCRIPTION_HEADER TEXT, $CATEGORY_DISHES_PER_PAGE TEXT, $CATEGORY_DISPLAY_MODE INTEGER, $CATEGORY_IS_STOCK_OUT INTEGER, $CATEGORY_FOLDER_IMAGE INTEGER, $CATEGORY_ORDER_TYPE_IDS TEXT DEFAULT '1,6');"
    }
}
