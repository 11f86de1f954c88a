/*
 * Turns rows of the dish table into DishEntity objects and back, and builds the dish lists that
 * callers ask for: by name search, by a list of ids, by tag, by sub-category and by recommendation
 * for a SKU. Most list queries keep only active, undeleted, unremoved dishes that have SKUs and
 * whose order_type_ids text contains the current order type. Each cursor row then goes through
 * cursorToDishEntity, is dropped if isDishHideByTbdRule says the time-based display rule hides it,
 * and gets its SKUs from tableSku. Personalisation records read through tablePersonalisation
 * decide which dishes go into a group sorted by score ahead of the plain list. The order type is
 * read again from AppsPreferences on every query, so a change there takes effect on the next call.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.PersonalisationCustomisationEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.util.TimeBasedDisplayUtil
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.migrate.TableMigration
import timber.log.Timber

/*
* Reads and writes the dish table.
* The is_combo column tells whether a dish is a combo or not.
* */
class TableDish(
    private val database: SQLiteDatabase?,
    private val appsPreferences: AppsPreferences
) : TableMigration<DishEntity>() {

    /**
     * Shares this class's database handle and supplies every SKU list, and every single SKU, that
     * is attached to a dish here.
     */
    private val tableSku = TableSKU(database, appsPreferences)

    /**
     * Used only to tell whether the sole SKU of a dish has customisations when quick-add
     * preselects that SKU.
     */
    private val tableDishCustomization = TableDishCustomisations(database)

    private val tableCustomization = TableCustomisations(database)

    /**
     * Resolves the option for each customisation of a top-order record in
     * getAllDishByDishesIdNoPersonalizationSort.
     */
    private val tableCustomisationOption = TableCustomisationOption(database, appsPreferences)

    /**
     * Serves as the lookup for personalisation and top-order records by dish id; a null result
     * means the dish has none, and the dish then goes into the plain list.
     */
    private val tablePersonalisation = PersonalisationEntity()

    /**
     * These four helpers are read only by isDishHideByTbdRule: the dish link gives the setting id,
     * and the setting plus the date and time ranges are handed to TimeBasedDisplayUtil.
     */
    private val tableTimeBasedDisplayDishes = TableTimeBasedDisplayDishes(database)
    private val tableTimeBasedSettings = TableTimeBasedSetting(database)
    private val tableDateDisplayRanges = TableDateDisplayRanges(database)
    private val tableTimeDisplayRanges = TableTimeDisplayRanges(database)

    /**
     * A getter, not a stored value, so each query sees the current preference; queries wrap it as
     * "%value%" and match it with LIKE against comma-separated id text.
     */
    private val orderType get() = appsPreferences.orderType

    /**
     * Reads each column by name, so column order in the result does not matter, but every listed
     * column must be present; that is why callers select d.* or *. Flag columns count as true only
     * when they hold exactly 1, so 0 and NULL both give false. Price columns are declared TEXT and
     * are read back with getDouble.
     */
    private fun cursorToDishEntity(cursor: Cursor): DishEntity {
        val dishEntity = DishEntity()
        dishEntity.dishId = cursor.getInt(cursor.getColumnIndex(DISH_ID))
        dishEntity.dishName = cursor.getString(cursor.getColumnIndex(DISH_NAME))
        dishEntity.dishName2 = cursor.getString(cursor.getColumnIndex(DISH_NAME_2))
        dishEntity.description = cursor.getString(cursor.getColumnIndex(DISH_DESCRIPTION))
        dishEntity.shortDescription = cursor.getString(cursor.getColumnIndex(DISH_SHORT_DESCRIPTION))
        dishEntity.price = cursor.getDouble(cursor.getColumnIndex(DISH_PRICE))
        dishEntity.price2 = cursor.getDouble(cursor.getColumnIndex(DISH_PRICE_2))
        dishEntity.price3 = cursor.getDouble(cursor.getColumnIndex(DISH_PRICE_3))
        dishEntity.price4 = cursor.getDouble(cursor.getColumnIndex(DISH_PRICE_4))
        dishEntity.price5 = cursor.getDouble(cursor.getColumnIndex(DISH_PRICE_5))
        dishEntity.price6 = cursor.getDouble(cursor.getColumnIndex(DISH_PRICE_6))
        dishEntity.price7 = cursor.getDouble(cursor.getColumnIndex(DISH_PRICE_7))
        dishEntity.price8 = cursor.getDouble(cursor.getColumnIndex(DISH_PRICE_8))
        dishEntity.price9 = cursor.getDouble(cursor.getColumnIndex(DISH_PRICE_9))
        dishEntity.price10 = cursor.getDouble(cursor.getColumnIndex(DISH_PRICE_10))
        dishEntity.isCombo = cursor.getInt(cursor.getColumnIndex(DISH_IS_COMBO)) == 1
        dishEntity.hasSku = cursor.getInt(cursor.getColumnIndex(DISH_HAS_SKU)) == 1
        dishEntity.isOnlyGroupDish = cursor.getInt(cursor.getColumnIndex(DISH_IS_ONLY_GROUP_DISH)) == 1
        dishEntity.image = cursor.getString(cursor.getColumnIndex(DISH_IMAGE))
        dishEntity.folderImage = cursor.getString(cursor.getColumnIndex(DISH_FOLDER_IMAGE))
        dishEntity.isOpenItem = cursor.getInt(cursor.getColumnIndex(DISH_IS_OPEN_ITEM))
        dishEntity.lastUpdate = cursor.getLong(cursor.getColumnIndex(DISH_LAST_UPDATE))
        dishEntity.plu = cursor.getString(cursor.getColumnIndex(DISH_PLU))
        dishEntity.promotionId = cursor.getInt(cursor.getColumnIndex(DISH_PROMOTION_ID))
        dishEntity.isDeleted = cursor.getInt(cursor.getColumnIndex(DISH_IS_DELETED)) == 1
        dishEntity.createdBy = cursor.getInt(cursor.getColumnIndex(DISH_CREATED_BY))
        dishEntity.isRemoved = cursor.getInt(cursor.getColumnIndex(DISH_IS_REMOVED)) == 1
        dishEntity.isActive = cursor.getInt(cursor.getColumnIndex(DISH_IS_ACTIVE)) == 1
        dishEntity.openItemTypeId = cursor.getInt(cursor.getColumnIndex(DISH_OPEN_ITEM_TYPE_ID))
        dishEntity.tagDishList = cursor.getString(cursor.getColumnIndex(DISH_TAG_DISH_LIST))
        dishEntity.hasStock = cursor.getInt(cursor.getColumnIndex(DISH_HAS_STOCK)) == 1
        dishEntity.linkMenuId = cursor.getString(cursor.getColumnIndex(DISH_LINK_MENU_ID))
        dishEntity.numberLinkMenuOption =
            cursor.getString(cursor.getColumnIndex(DISH_NUMBER_LINK_MENU_OPTION))
        dishEntity.favCount = cursor.getInt(cursor.getColumnIndex(DISH_FAV_COUNT))
        dishEntity.orderTypeIds = cursor.getString(cursor.getColumnIndex(DISH_ORDER_TYPE_IDS))
        dishEntity.hasSkuImage = cursor.getInt(cursor.getColumnIndex(DISH_HAS_SKU_IMAGE)) == 1
        dishEntity.isComboFlag = cursor.getInt(cursor.getColumnIndex(DISH_IS_COMBO_FLAG)) == 1
        // isPromotion is set only when CRM is off; otherwise it keeps the DishEntity default.
        // Example: promoTagId 7 and tagDishList "3,7,12" split into "3","7","12", "7" is found, so
        // the flag is true. A promoTagId of 0 or a null tagDishList gives false.
        if (!appsPreferences.crmEnabled) {
            val promoTagId = appsPreferences.promoTagId.toString()
            dishEntity.isPromotion = promoTagId.isNotEmpty()
                    && !promoTagId.equals("0", ignoreCase = true)
                    && dishEntity.tagDishList?.split(",")
                ?.find { it.equals(promoTagId, ignoreCase = false) } != null
        }
        return dishEntity
    }

    /**
     * Returns true when the dish must be hidden. A dish with no time-based link, or a link whose
     * setting has no id, is always shown. Each call runs two lookups before TimeBasedDisplayUtil
     * is consulted, so callers test this before the heavier SKU work where they can.
     */
    private fun isDishHideByTbdRule(dishEntity: DishEntity): Boolean {
        val timeBasedDisplayDishEntity =
            tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(dishEntity.dishId)
        val timeBasedId = timeBasedDisplayDishEntity.timeBasedId
        if (timeBasedId != null) {
            val timeBaseEntity = tableTimeBasedSettings.getTimeBasedSettingById(timeBasedId)
            val tbdId = timeBaseEntity.id
            if (tbdId != null) {
                //We need to return opposite because in this method will return true if pass and we want it to return false (hidden)
                return !TimeBasedDisplayUtil.resultSQLite(
                    timeBaseEntity,
                    tbdId,
                    tableDateDisplayRanges,
                    tableTimeDisplayRanges
                )
            }
        }
        return false
    }

    /**
     * Removes the row outright rather than setting the is_deleted flag, and only from the dish
     * table.
     */
    fun deleteDishByDishId(dishId: Int) {
        database?.execSQL("DELETE FROM $TABLE_DISH WHERE $DISH_ID = $dishId")
    }

    /**
     * Searches name or description for dishName as a substring. The dish must sit in an active
     * category and sub-category whose order_type_ids also match the order type. When
     * aiSequenceOverride is set, type-2 personalised dishes come first, sorted by score and then
     * sequence, followed by the rest in query order; otherwise all of them keep query order. Only
     * the plain list is filtered for an empty SKU list.
     */
    fun findAllDishByName(
        dishName: String,
        aiSequenceOverride: Boolean,
        quickAddMode: Boolean
    ): List<DishEntity> {
        val sortedDishes = mutableListOf<DishEntity>()
        val sortedByAI = mutableListOf<DishEntity>()
        val dishes = mutableListOf<DishEntity>()
        // GROUP BY dish_id collapses the extra rows that the category joins produce when a dish is
        // linked to several categories, so each dish appears once.
        val sql =
            "SELECT d.* FROM $TABLE_DISH AS d LEFT JOIN dish_category AS dc ON d.$DISH_ID = dc.dish_id LEFT JOIN category AS c ON c.category_id = dc.category_id LEFT JOIN category AS sc ON sc.category_id = dc.sub_category_id WHERE d.$DISH_IS_ACTIVE == 1 AND d.$DISH_IS_DELETED == 0 AND dc.is_active == 1 AND dc.is_deleted == 0 AND c.is_active == 1 AND c.is_deleted == 0 AND sc.is_active == 1 AND sc.is_deleted == 0 AND d.$DISH_IS_REMOVED = 0 AND d.$DISH_HAS_SKU = 1 AND d.$DISH_ORDER_TYPE_IDS LIKE ? AND sc.order_type_ids LIKE ? AND c.order_type_ids LIKE ? AND (d.$DISH_NAME LIKE ? OR d.$DISH_DESCRIPTION LIKE ?)" +
                        "GROUP BY d.$DISH_ID "
        val cursor = database?.rawQuery(
            sql,
            arrayOf(
                "%$orderType%",
                "%$orderType%",
                "%$orderType%",
                "%$dishName%",
                "%$dishName%"
            )
        )
        // With a null cursor the elvis gives true and the loop never runs; with an empty cursor
        // moveToFirst fails and isAfterLast is already true.
        cursor?.moveToFirst()
        while (!(cursor?.isAfterLast ?: true)) {
            val dishEntity = cursorToDishEntity(cursor!!)
            //Hide dish rule
            if (isDishHideByTbdRule(dishEntity)){
                cursor.moveToNext()
                continue
            }
            val listSkuEntity = tableSku.getAllSkuByDishId(dishEntity.dishId)
            dishEntity.skuList.addAll(listSkuEntity)
            // Quick-add applies only when the dish has exactly one SKU. That SKU is preselected
            // and hasCustomization records whether it has any customisations. A null SKU id is
            // looked up as 0.
            if (quickAddMode && listSkuEntity.size == 1) {
                val singleSku = listSkuEntity[0]
                val customizations =
                    tableDishCustomization.getAllDishCustomisationEntityBySkuId(singleSku.id ?: 0)
                dishEntity.selectedSku = singleSku
                dishEntity.hasCustomization = customizations.isNotEmpty()
            }

            //Personalisation
            val personalisationDishEntity =
                tablePersonalisation.getPersonalisationByDishId(dishEntity.dishId)
            if (personalisationDishEntity == null) {
                //Get normal item
                //Hide dish rule
                if (isDishHideByTbdRule(dishEntity)){
                    cursor.moveToNext()
                    continue
                }
                dishes.add(dishEntity)
            } else {
                //Check the item type 1 = promo, 2 = ai
                if (personalisationDishEntity.type == 2) {
                    dishEntity.personalisation = personalisationDishEntity
                    //Hide dish rule
                    if (isDishHideByTbdRule(dishEntity)){
                        cursor.moveToNext()
                        continue
                    }
                    // With the override off, AI dishes stay among the plain dishes in query order,
                    // and their personalisation is still attached.
                    if (aiSequenceOverride) sortedByAI.add(dishEntity) else dishes.add(dishEntity)
                } else {
                    //Hide dish rule
                    if (isDishHideByTbdRule(dishEntity)){
                        cursor.moveToNext()
                        continue
                    }
                    dishes.add(dishEntity)
                }
            }
            cursor.moveToNext()
        }
        cursor?.close()
        if (aiSequenceOverride) {
            // Sorts by score descending, ties by sequence ascending. Example: (0.9, seq 2), (0.5,
            // seq 1), (0.9, seq 1) become (0.9,1), (0.9,2), (0.5,1). A null score sorts after
            // every real score.
            sortedDishes.addAll(sortedByAI.sortedWith(compareByDescending<DishEntity> { it.personalisation?.score }.thenBy { it.personalisation?.sequence }))
        }
        // Dishes whose SKU list came back empty are dropped here, after the AI group has been
        // added.
        sortedDishes.addAll(dishes.filter { it.skuList.isNotEmpty() })
        return sortedDishes
    }

    /**
     * dishesIdString is comma-separated id text, such as "12,5,9", put straight into IN (...) and
     * into the ordering CASE. Type-1 and type-2 personalised dishes are returned first, sorted by
     * score and then sequence, followed by all other dishes in query order. An empty string
     * returns an empty list without running a query.
     */
    fun getAllDishByDishesId(
        dishesIdString: String,
        includePersonalization: Boolean = true,
        isPromoItem: Boolean = false,
        quickAddMode: Boolean
    ): List<DishEntity> {
        val sortedAllDishes = mutableListOf<DishEntity>()
        val sortedDishes = mutableListOf<DishEntity>()
        val dishes = mutableListOf<DishEntity>()

        if (dishesIdString.isEmpty()){
            return sortedAllDishes
        }

        // The promo path skips the category joins, so a dish needs no active category. It orders
        // by the dish's position in the input: "12,5,9" builds CASE dish_id WHEN 12 THEN 1 WHEN 5
        // THEN 2 WHEN 9 THEN 3 ELSE 4 END, so rows come back as 12, 5, 9.
        var cursor: Cursor?
        if (isPromoItem) {
            var sql =
                "SELECT d.* FROM $TABLE_DISH AS d WHERE d.$DISH_IS_ACTIVE == 1 AND d.$DISH_IS_DELETED == 0 AND d.$DISH_IS_REMOVED = 0 AND d.$DISH_HAS_SKU = 1 AND d.$DISH_ID IN ($dishesIdString) AND d.$DISH_ORDER_TYPE_IDS LIKE ? GROUP BY d.$DISH_ID ORDER BY CASE d.$DISH_ID "
            var index = 1
            for (id in dishesIdString.split(",")) {
                sql += "WHEN $id THEN $index "
                index++
            }
            sql += "ELSE $index END"
            cursor = database?.rawQuery(sql, arrayOf("%$orderType%"))
        } else {
            // This path applies the same category filters as findAllDishByName. Its CASE tests
            // dc.sequence against the listed ids, so a row ranks by where its sequence value
            // appears in the id list. Example: with "12,5,9", a row with sequence 5 gets 2, and
            // one with sequence 3 gets 4.
            var sql =
                "SELECT d.* FROM $TABLE_DISH AS d LEFT JOIN dish_category AS dc ON d.$DISH_ID = dc.dish_id LEFT JOIN category AS c ON c.category_id = dc.category_id LEFT JOIN category AS sc ON sc.category_id = dc.sub_category_id WHERE d.$DISH_IS_ACTIVE == 1 AND d.$DISH_IS_DELETED == 0 AND dc.is_active == 1 AND dc.is_deleted == 0 AND c.is_active == 1 AND c.is_deleted == 0 AND sc.is_active == 1 AND sc.is_deleted == 0 AND d.$DISH_IS_REMOVED = 0 AND d.$DISH_HAS_SKU = 1 AND d.$DISH_ID IN ($dishesIdString) AND d.$DISH_ORDER_TYPE_IDS LIKE ? AND sc.order_type_ids LIKE ? AND c.order_type_ids LIKE ? GROUP BY d.$DISH_ID ORDER BY CASE dc.sequence "
            var index = 1
            for (id in dishesIdString.split(",")) {
                sql += "WHEN $id THEN $index "
                index++
            }
            sql += "ELSE $index END"
            cursor = database?.rawQuery(sql, arrayOf("%$orderType%", "%$orderType%", "%$orderType%"))
        }
        cursor?.moveToFirst()
        while (!(cursor?.isAfterLast ?: true)) {
            val dishEntity = cursorToDishEntity(cursor!!)
            val listSkuEntity = tableSku.getAllSkuByDishId(dishEntity.dishId)
            dishEntity.skuList.addAll(listSkuEntity)
            if (quickAddMode && listSkuEntity.size == 1) {
                val singleSku = listSkuEntity[0]
                val customizations =
                    tableDishCustomization.getAllDishCustomisationEntityBySkuId(singleSku.id ?: 0)
                dishEntity.selectedSku = singleSku
                dishEntity.hasCustomization = customizations.isNotEmpty()
            }

            // With includePersonalization false, every dish takes the plain path, and only the
            // hide rule and SKUs apply.
            var personalisationDishEntity: PersonalisationEntity? = null
            if (includePersonalization){
                personalisationDishEntity = tablePersonalisation.getPersonalisationByDishId(dishEntity.dishId)
            }
            if (personalisationDishEntity == null) {
                //Hide dish rule
                if (isDishHideByTbdRule(dishEntity)){
                    cursor.moveToNext()
                    continue
                }
                //Get normal item
                dishes.add(dishEntity)
            } else {
                dishEntity.personalisation = personalisationDishEntity
                //If it's promotional item then it will have dish_sku attached
                if (personalisationDishEntity.type == 1) {
                    // A promo dish offers only the SKU named by the personalisation record. That
                    // SKU's price is replaced by discountedPrice in memory, nothing writes it
                    // back, and the skuList assignment discards the dish's other SKUs.
                    val sku = tableSku.getSkuById(personalisationDishEntity.skuId.toInt())
                    sku.price = personalisationDishEntity.discountedPrice
                    dishEntity.selectedSku = sku
                    dishEntity.skuList = arrayListOf(sku)
                    //Hide dish rule
                    if (isDishHideByTbdRule(dishEntity)){
                        cursor.moveToNext()
                        continue
                    }
                    sortedDishes.add(dishEntity)
                } else if (personalisationDishEntity.type == 2) {
                    //Hide dish rule
                    if (isDishHideByTbdRule(dishEntity)){
                        cursor.moveToNext()
                        continue
                    }
                    // AI dishes join the same sorted group as promo dishes here; there is no
                    // aiSequenceOverride switch in this method.
                    sortedDishes.add(dishEntity)
                } else {
                    //Hide dish rule
                    if (isDishHideByTbdRule(dishEntity)){
                        cursor.moveToNext()
                        continue
                    }
                    dishes.add(dishEntity)
                }
            }
            cursor.moveToNext()
        }
        cursor?.close()
        // The sorted group is placed ahead of the plain dishes. Unlike the name and sub-category
        // lists, no entry is removed for having an empty SKU list.
        sortedAllDishes.addAll(
            sortedDishes.sortedWith(
                compareByDescending<DishEntity> {
                    it.personalisation?.score
                }
                    .thenBy { it.personalisation?.sequence })
        )
        sortedAllDishes.addAll(dishes)
        return sortedAllDishes
    }

    /**
     * Same category-joined query as the non-promo path of getAllDishByDishesId, but it also
     * requires has_stock = 1 and keeps query order with no score sort. Dishes with a top-order
     * record get that record as their personalisation, a selected SKU, and resolved
     * customisations. An empty id string returns an empty list.
     */
    fun getAllDishByDishesIdNoPersonalizationSort(dishesIdString: String): List<DishEntity> {
        if (dishesIdString.isEmpty()) return emptyList()

        val sortedDishes = mutableListOf<DishEntity>()
        val dishes = mutableListOf<DishEntity>()
        var cursor: Cursor?
        var sql =
            "SELECT d.* FROM $TABLE_DISH AS d LEFT JOIN dish_category AS dc ON d.$DISH_ID = dc.dish_id LEFT JOIN category AS c ON c.category_id = dc.category_id LEFT JOIN category AS sc ON sc.category_id = dc.sub_category_id WHERE d.$DISH_IS_ACTIVE == 1 AND d.$DISH_IS_DELETED == 0 AND d.$DISH_HAS_STOCK == 1 AND dc.is_active == 1 AND dc.is_deleted == 0 AND c.is_active == 1 AND c.is_deleted == 0 AND sc.is_active == 1 AND sc.is_deleted == 0 AND d.$DISH_IS_REMOVED = 0 AND d.$DISH_HAS_SKU = 1 AND d.$DISH_ID IN ($dishesIdString) AND d.$DISH_ORDER_TYPE_IDS LIKE ? AND sc.order_type_ids LIKE ? AND c.order_type_ids LIKE ? GROUP BY d.$DISH_ID ORDER BY CASE dc.sequence "
        var index = 1
        for (id in dishesIdString.split(",")) {
            sql += "WHEN $id THEN $index "
            index++
        }
        sql += "ELSE $index END"
        cursor = database?.rawQuery(sql, arrayOf("%$orderType%", "%$orderType%", "%$orderType%"))

        cursor?.moveToFirst()

        while (!(cursor?.isAfterLast ?: true)) {
            val dishEntity = cursorToDishEntity(cursor!!)
            val listSkuEntity = tableSku.getAllSkuByDishId(dishEntity.dishId)
            dishEntity.skuList.addAll(listSkuEntity)

            // Uses the top-order record rather than the personalisation record; null means the
            // dish goes into the plain list.
            val topOrded =
                tablePersonalisation.getTopOrderByDishId(dishEntity.dishId) //get topOrder item
            if (topOrded == null) {
                //Hide dish rule
                if (isDishHideByTbdRule(dishEntity)){
                    cursor.moveToNext()
                    continue
                }
                dishes.add(dishEntity)
            } else {
                dishEntity.personalisation = topOrded // attach this dish topOrder item
                //attach the sku and customization to the topOrder item object dish attached
                try {
                    val sku = tableSku.getSkuById(topOrded.skuId.toInt())
                    if ((sku.id ?: 0) > 0) dishEntity.selectedSku =
                        sku //attach the sku to parent dish
                    else dishEntity.selectedSku =
                        dishEntity.skuList[0] //attach the first sku to parent dish
                } catch (ignored: Exception) {
                }

                //Hide dish rule
                if (isDishHideByTbdRule(dishEntity)){
                    cursor.moveToNext()
                    continue
                }
                // A ListIterator is used so that entries whose dish no longer resolves can be
                // removed from topOrded.customizations in place while looping.
                val customizeList = topOrded.customizations.listIterator()
                var customisation: PersonalisationCustomisationEntity?
                var dish: DishEntity
                var sku: SkuEntity
                var customisationOption: CustomizationOptionEntity
                while (customizeList.hasNext()) { // each customization and customization option that belong to this order item
                    customisation = customizeList.next()
                    // getDishById returns an empty DishEntity when no active, undeleted dish with
                    // this order type exists; the dishId > 0 test is how a found dish is told
                    // apart from that result.
                    dish = getDishById(customisation.dishId ?: 0)
                    if (dish.dishId > 0) customisation.dish = dish
                    else customizeList.remove()
                    sku =
                        tableSku.getSkuById(customisation.skuId ?: 0)
                    if ((sku.id ?: 0) > 0) customisation.selectedSku = sku
                    // The option is found by the pair of dish id and SKU id, and it is attached
                    // only when it comes back with an optionId above 0.
                    customisationOption =
                        tableCustomisationOption.getCustomisationOptionByDishIdSkuId(
                            dish.dishId,
                            sku.id ?: 0
                        )
                    if ((customisationOption.optionId ?: 0) > 0) customisation.option = customisationOption
                }

                dishes.add(dishEntity)
            }
            cursor.moveToNext()
        }
        cursor?.close()
        sortedDishes.addAll(dishes)
        return sortedDishes
    }

    /**
     * Matches tagId as a substring of tag_dish_list with LIKE. The forOto query has no category
     * joins and marks each result with isOTO. The other query requires active category and
     * sub-category rows that match the order type.
     */
    fun getAllDishByTagId(tagId: Int, quickAddMode: Boolean, forOto: Boolean = false): List<DishEntity> {
        val dishes = mutableListOf<DishEntity>()
        // This query has no GROUP BY, so a dish linked to several categories returns several rows;
        // the distinctBy at the end removes the repeats.
        val aiSql =
            "SELECT d.* FROM $TABLE_DISH AS d LEFT JOIN dish_category AS dc ON d.$DISH_ID = dc.dish_id LEFT JOIN category AS c ON c.category_id = dc.category_id LEFT JOIN category AS sc ON sc.category_id = dc.sub_category_id WHERE d.$DISH_IS_ACTIVE == 1 AND d.$DISH_IS_DELETED == 0 AND dc.is_active == 1 AND dc.is_deleted == 0 AND c.is_active == 1 AND c.is_deleted == 0 AND sc.is_active == 1 AND sc.is_deleted == 0 AND d.$DISH_IS_REMOVED = 0 AND d.$DISH_HAS_SKU = 1 AND d.$DISH_ORDER_TYPE_IDS LIKE ? AND sc.order_type_ids LIKE ? AND c.order_type_ids LIKE ? AND d.$DISH_TAG_DISH_LIST LIKE ? "


        val otoSql = "SELECT d.* FROM $TABLE_DISH AS d WHERE d.$DISH_IS_ACTIVE == 1 AND d.$DISH_IS_DELETED == 0 AND d.$DISH_IS_REMOVED = 0 AND d.$DISH_HAS_SKU = 1 AND d.$DISH_ORDER_TYPE_IDS LIKE ? AND d.$DISH_TAG_DISH_LIST LIKE ? "

        val cursor = if (forOto) database?.rawQuery(
                otoSql,
                arrayOf(
                    "%$orderType%",
                    "%$tagId%"
                )
            ) else {
                database?.rawQuery(
                    aiSql,
                    arrayOf(
                        "%$orderType%",
                        "%$orderType%",
                        "%$orderType%",
                        "%$tagId%"
                    )
                )
            }
        cursor?.moveToFirst()
        while (!(cursor?.isAfterLast ?: true)) {
            val dishEntity = cursorToDishEntity(cursor!!)
            //Hide dish rule
            if (isDishHideByTbdRule(dishEntity)){
                cursor.moveToNext()
                continue
            }
            val listSkuEntity = tableSku.getAllSkuByDishId(dishEntity.dishId)
            dishEntity.skuList.addAll(listSkuEntity)

            if (forOto) dishEntity.isOTO = true

            if (quickAddMode && listSkuEntity.size == 1) {
                val singleSku = listSkuEntity[0]
                val customizations =
                    tableDishCustomization.getAllDishCustomisationEntityBySkuId(singleSku.id ?: 0)
                dishEntity.selectedSku = singleSku
                dishEntity.hasCustomization = customizations.isNotEmpty()
            }

            dishes.add(dishEntity)
            cursor.moveToNext()
        }
        cursor?.close()
        // distinctBy keeps the first row seen for each dishId and drops later repeats.
        return dishes.distinctBy { it.dishId }
    }

    /**
     * An id of 0 or below returns an empty list without a query. Only dish_category is joined, so
     * the state of the category and sub-category rows themselves is not checked. Rows come back in
     * dc.sequence order, and the AI grouping and SKU filter work as in findAllDishByName.
     */
    fun getAllDishesBySubCategoryId(subCategoryId: Int, aiSequenceOverride: Boolean, quickAddMode: Boolean): List<DishEntity> {
        if (subCategoryId <= 0) return emptyList()

        val sortedDishes = mutableListOf<DishEntity>()
        val ai = mutableListOf<DishEntity>()
        val dishes = mutableListOf<DishEntity>()

        var sql =
            "SELECT d.* FROM $TABLE_DISH AS d LEFT JOIN dish_category AS dc ON d.$DISH_ID = dc.dish_id WHERE dc.sub_category_id = $subCategoryId AND d.$DISH_IS_ACTIVE == 1 AND d.$DISH_IS_DELETED == 0 AND dc.is_active == 1 AND dc.is_deleted == 0 AND d.$DISH_IS_REMOVED = 0 AND d.$DISH_HAS_SKU = 1 AND d.$DISH_ORDER_TYPE_IDS LIKE ? GROUP BY d.$DISH_ID ORDER BY dc.sequence "
        // Logs the SQL text at debug level; the order type value is bound separately, so it does
        // not appear in the log.
        Timber.d("SQL: $sql")
        val cursor = database?.rawQuery(sql, arrayOf("%$orderType%"))
        cursor?.moveToFirst()
        while (!(cursor?.isAfterLast ?: true)) {
            val dishEntity = cursorToDishEntity(cursor!!)
            val listSkuEntity = tableSku.getAllSkuByDishId(dishEntity.dishId)
            dishEntity.skuList.addAll(listSkuEntity)

            if (quickAddMode && listSkuEntity.size == 1) {
                val singleSku = listSkuEntity[0]
                val customizations =
                    tableDishCustomization.getAllDishCustomisationEntityBySkuId(singleSku.id ?: 0)
                dishEntity.selectedSku = singleSku
                dishEntity.hasCustomization = customizations.isNotEmpty()
            }

            //Personalisation
            val personalisationDishEntity =
                tablePersonalisation.getPersonalisationByDishId(dishEntity.dishId)
            if (personalisationDishEntity == null) {
                //Hide dish rule
                if (isDishHideByTbdRule(dishEntity)){
                    cursor.moveToNext()
                    continue
                }
                dishes.add(dishEntity)
            } else {
                //Check the item type 1 = promo, 2 = ai
                if (personalisationDishEntity.type == 2) {
                    //If it's AI then we need to attach the personalisation entity
                    dishEntity.personalisation = personalisationDishEntity
                    //Hide dish rule
                    if (isDishHideByTbdRule(dishEntity)){
                        cursor.moveToNext()
                        continue
                    }

                    //AI items are sorted separately when the AI sequence overrides the normal one
                    if (aiSequenceOverride) ai.add(dishEntity)
                    else dishes.add(dishEntity)
                } else {
                    //Hide dish rule
                    if (isDishHideByTbdRule(dishEntity)){
                        cursor.moveToNext()
                        continue
                    }
                    dishes.add(dishEntity)
                }
            }
            cursor.moveToNext()
        }
        cursor?.close()
        if (aiSequenceOverride)
            sortedDishes.addAll(
                ai.sortedWith(compareByDescending<DishEntity> {
                    it.personalisation?.score
                }
                    .thenBy { it.personalisation?.sequence })
            )
        sortedDishes.addAll(dishes.filter { it.skuList.isNotEmpty() })
        return sortedDishes
    }

    /**
     * Maps every row of the table with no filters, no SKUs and no hide rule; each row is read
     * through forEachRowInTable.
     */
    override fun getAllFromTable(): List<DishEntity> {
        val allDishes = mutableListOf<DishEntity>()
        database.forEachRowInTable(TABLE_DISH) {
            allDishes.add(cursorToDishEntity(it))
        }
        return allDishes
    }

    /**
     * Starts at dish_customisations rows for the given SKU, follows customisations flagged
     * is_recommendation = 1 to their options, and returns the dishes those options point to. Here
     * dc is dish_customisations and cd is dish_category. Results are ordered by customisation
     * sequence and then option sequence, with one row per dish because of the GROUP BY.
     */
    fun getAllRecomendationDishBySkuId(skuId: Int, quickAddMode: Boolean): List<DishEntity> {
        val dishes = mutableListOf<DishEntity>()

        val sql = "SELECT d.* FROM dish_customisations AS dc " +
                "LEFT JOIN customization AS c ON c.customization_id = dc.cust_id " +
                "LEFT JOIN customisation_option AS co ON co.customization_id = c.customization_id " +
                "LEFT JOIN $TABLE_DISH AS d ON d.$DISH_ID = co.dish_id  " +
                "LEFT JOIN dish_category AS cd ON  cd.dish_id = d.$DISH_ID " +
                "LEFT JOIN category AS cat ON cat.category_id = cd.category_id " +
                "LEFT JOIN category AS subcat ON subcat.category_id = cd.sub_category_id " +
                "WHERE dc.is_active = 1 AND dc.is_deleted = 0 " +
                "AND d.$DISH_IS_ACTIVE == 1 AND d.$DISH_IS_DELETED == 0 " +
                "AND co.is_active == 1 AND co.is_deleted == 0 " +
                "AND cd.is_active == 1 AND cd.is_deleted == 0 " +
                "AND cat.is_active == 1 AND cat.is_deleted == 0 " +
                "AND subcat.is_active == 1 AND subcat.is_deleted == 0 " +
                "AND d.$DISH_IS_REMOVED = 0 AND d.$DISH_HAS_SKU = 1 AND dc.is_deleted = 0 " +
                "AND d.$DISH_ORDER_TYPE_IDS LIKE ? AND subcat.order_type_ids LIKE ? AND cat.order_type_ids LIKE ? " +
                "AND dc.sku_id = $skuId AND c.is_recommendation = 1 " +
                "GROUP BY d.$DISH_ID ORDER BY dc.sequence, co.sequence ASC"

        val cursor = database?.rawQuery(
            sql,
            arrayOf(
                "%$orderType%",
                "%$orderType%",
                "%$orderType%"
            )
        )
        cursor?.moveToFirst()
        while (!(cursor?.isAfterLast ?: true)) {
            val dishEntity = cursorToDishEntity(cursor!!)

            //Hide dish rule
            if (isDishHideByTbdRule(dishEntity)){
                cursor.moveToNext()
                continue
            }

            val listSkuEntity = tableSku.getAllSkuByDishId(dishEntity.dishId)
            dishEntity.skuList.addAll(listSkuEntity)

            if (quickAddMode && listSkuEntity.size == 1) {
                val singleSku = listSkuEntity[0]
                val customizations =
                    tableDishCustomization.getAllDishCustomisationEntityBySkuId(singleSku.id ?: 0)
                dishEntity.selectedSku = singleSku
                dishEntity.hasCustomization = customizations.isNotEmpty()
            }

            dishes.add(dishEntity)
            cursor.moveToNext()
        }
        cursor?.close()
        return dishes
    }

    /**
     * Filters only on active, not deleted and order type; removed state, has_sku and the hide rule
     * are not checked, and no SKUs are attached. With no match, a new empty DishEntity is
     * returned. dish_id is the primary key, so the loop sees at most one row.
     */
    fun getDishById(dishId: Int): DishEntity {
        var dishEntity = DishEntity()
        val cursor = database?.rawQuery(
            "SELECT * FROM  $TABLE_DISH WHERE  $DISH_IS_ACTIVE == 1 AND $DISH_IS_DELETED == 0 AND $DISH_ID = ? AND $DISH_ORDER_TYPE_IDS LIKE ?",
            arrayOf(
                dishId.toString(),
                "%$orderType%"
            )
        )
        if (cursor != null) {
            while (cursor.moveToNext()) {
                dishEntity = cursorToDishEntity(cursor)
            }
        }
        cursor?.close()
        return dishEntity
    }

    /**
     * A single-dish version of the category-joined list query. Quick-add is taken from
     * appsPreferences.quickAddMode, since this method has no quick-add parameter. The sql string
     * with inline values feeds only the log line; the query that runs binds the same values as
     * arguments.
     */
    fun getDishByIdThatHasCategory(dishId: Int): DishEntity {
        var dish = DishEntity()

        val sql = "SELECT d.* FROM $TABLE_DISH AS d LEFT JOIN dish_category AS dc ON d.$DISH_ID = dc.dish_id LEFT JOIN category AS c ON c.category_id = dc.category_id LEFT JOIN category AS sc ON sc.category_id = dc.sub_category_id WHERE d.$DISH_IS_ACTIVE == 1 AND d.$DISH_IS_DELETED == 0 AND dc.is_active == 1 AND dc.is_deleted == 0 AND c.is_active == 1 AND c.is_deleted == 0 AND sc.is_active == 1 AND sc.is_deleted == 0 AND d.$DISH_IS_REMOVED = 0 AND d.$DISH_HAS_SKU = 1 AND d.$DISH_ID = $dishId AND d.$DISH_ORDER_TYPE_IDS LIKE '%$orderType%' AND sc.order_type_ids LIKE '%$orderType%' AND c.order_type_ids LIKE '%$orderType%' "
        Timber.d("SQL TO PRINT - $sql")
        val cursor = database?.rawQuery(
            "SELECT d.* FROM $TABLE_DISH AS d LEFT JOIN dish_category AS dc ON d.$DISH_ID = dc.dish_id LEFT JOIN category AS c ON c.category_id = dc.category_id LEFT JOIN category AS sc ON sc.category_id = dc.sub_category_id WHERE d.$DISH_IS_ACTIVE == 1 AND d.$DISH_IS_DELETED == 0 AND dc.is_active == 1 AND dc.is_deleted == 0 AND c.is_active == 1 AND c.is_deleted == 0 AND sc.is_active == 1 AND sc.is_deleted == 0 AND d.$DISH_IS_REMOVED = 0 AND d.$DISH_HAS_SKU = 1 AND d.$DISH_ID = ? AND d.$DISH_ORDER_TYPE_IDS LIKE ? AND sc.order_type_ids LIKE ? AND c.order_type_ids LIKE ? ",
            arrayOf(
                dishId.toString(),
                "%$orderType%",
                "%$orderType%",
                "%$orderType%"
            )
        )
        if (cursor != null) {
            // On a fresh cursor, moveToNext moves to the first row, and only that row is used.
            if (cursor.moveToNext()) {
                dish = cursorToDishEntity(cursor)
                //Hide dish rule
                if (isDishHideByTbdRule(dish)){
                    cursor.close()
                    return dish
                }
                val listSkuEntity = tableSku.getAllSkuByDishId(dish.dishId)
                dish.skuList.addAll(listSkuEntity)

                val appsPreferences = appsPreferences
                if (appsPreferences.quickAddMode && listSkuEntity.size == 1) {
                    val singleSku = listSkuEntity[0]
                    val customizations =
                        tableDishCustomization.getAllDishCustomisationEntityBySkuId(singleSku.id ?: 0)
                    dish.selectedSku = singleSku
                    dish.hasCustomization = customizations.isNotEmpty()
                }
            }
        }
        cursor?.close()
        return dish
    }

    /**
     * Same filters as getDishById, plus the hide rule, SKU loading and quick-add selection driven
     * by the preference. A hidden dish is returned early without SKUs, and an empty DishEntity is
     * returned when no row matches.
     */
    fun getDishEntityByDishId(dishId: Int): DishEntity {
        var entities = DishEntity()
        val cursor = database?.rawQuery(
            "SELECT * FROM  $TABLE_DISH WHERE  $DISH_IS_ACTIVE == 1 AND $DISH_IS_DELETED == 0 AND $DISH_ID = ? AND $DISH_ORDER_TYPE_IDS LIKE ?",
            arrayOf(
                dishId.toString(),
                "%$orderType%"
            )
        )

        if (cursor != null) {
            if (cursor.moveToNext()) {
                entities = cursorToDishEntity(cursor)
                //Hide dish rule
                if (isDishHideByTbdRule(entities)){
                    cursor.close()
                    return entities
                }
                val listSkuEntity = tableSku.getAllSkuByDishId(entities.dishId)
                entities.skuList.addAll(listSkuEntity)

                val appsPreferences = appsPreferences
                if (appsPreferences.quickAddMode && listSkuEntity.size == 1) {
                    val singleSku = listSkuEntity[0]
                    val customizations =
                        tableDishCustomization.getAllDishCustomisationEntityBySkuId(singleSku.id ?: 0)
                    entities.selectedSku = singleSku
                    entities.hasCustomization = customizations.isNotEmpty()
                }
            }
        }
        cursor?.close()
        return entities
    }

    /**
     * Returns the row whatever its active, deleted, removed or order-type state; an id with no row
     * gives an empty DishEntity.
     */
    fun getDishEntityByDishIdWithoutFilter(dishId: Int): DishEntity {
        var entities = DishEntity()
        val cursor = database?.rawQuery("SELECT * FROM  $TABLE_DISH WHERE $DISH_ID = $dishId", null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                entities = cursorToDishEntity(cursor)
            }
        }
        cursor?.close()
        return entities
    }

    /**
     * Returns the raw order_type_ids text of an active, undeleted dish, or "" when no such row
     * exists.
     */
    fun getDishOrderTypeById(dishId: Int): String {
        val cursor = database?.rawQuery(
            "SELECT $DISH_ORDER_TYPE_IDS FROM  $TABLE_DISH WHERE  $DISH_IS_ACTIVE == 1 AND $DISH_IS_DELETED == 0 AND $DISH_ID = ?",
            arrayOf(dishId.toString())
        )
        if (cursor != null) {
            if (cursor.moveToNext()) {
                val orderTypeIds: String = cursor.getString(cursor.getColumnIndex(DISH_ORDER_TYPE_IDS))
                cursor.close()
                return orderTypeIds
            }
        }
        cursor?.close()
        return ""
    }

    fun getSkuListByDishId(dishId: Int): List<SkuEntity> {
        return tableSku.getAllSkuByDishId(dishId)
    }

    /**
     * Writes every mapped column; the tax columns are not set. CONFLICT_REPLACE deletes any row
     * with the same dish_id and inserts the new one, so columns missing from the values go back to
     * NULL or their default. The update branch runs only when the insert reports -1. With a null
     * database nothing is written and true is returned.
     */
    fun saveDish(dish: DishEntity): Boolean {
        val contentValue = ContentValues()
        contentValue.put(DISH_ID, dish.dishId)
        contentValue.put(DISH_NAME, dish.dishName)
        contentValue.put(DISH_NAME_2, dish.dishName2)
        contentValue.put(DISH_DESCRIPTION, dish.description)
        contentValue.put(DISH_SHORT_DESCRIPTION, dish.shortDescription)
        contentValue.put(DISH_PRICE, dish.price)
        contentValue.put(DISH_PRICE_2, dish.price2)
        contentValue.put(DISH_PRICE_3, dish.price3)
        contentValue.put(DISH_PRICE_4, dish.price4)
        contentValue.put(DISH_PRICE_5, dish.price5)
        contentValue.put(DISH_PRICE_6, dish.price6)
        contentValue.put(DISH_PRICE_7, dish.price7)
        contentValue.put(DISH_PRICE_8, dish.price8)
        contentValue.put(DISH_PRICE_9, dish.price9)
        contentValue.put(DISH_PRICE_10, dish.price10)
        // These flags may be null; null and false are both stored as 0, and cursorToDishEntity
        // reads them back as false.
        contentValue.put(DISH_IS_COMBO, if (dish.isCombo == true) 1 else 0)
        contentValue.put(DISH_HAS_SKU, if (dish.hasSku == true) 1 else 0)
        contentValue.put(DISH_IS_ONLY_GROUP_DISH, if (dish.isOnlyGroupDish == true) 1 else 0)
        contentValue.put(DISH_IMAGE, dish.image)
        contentValue.put(DISH_FOLDER_IMAGE, dish.folderImage)
        contentValue.put(DISH_IS_OPEN_ITEM, dish.isOpenItem)
        contentValue.put(DISH_LAST_UPDATE, dish.lastUpdate)
        contentValue.put(DISH_PLU, dish.plu)
        contentValue.put(DISH_PROMOTION_ID, dish.promotionId)
        contentValue.put(DISH_IS_DELETED, if (dish.isDeleted == true) 1 else 0)
        contentValue.put(DISH_CREATED_BY, dish.createdBy)
        contentValue.put(DISH_IS_REMOVED, if (dish.isRemoved == true) 1 else 0)
        contentValue.put(DISH_IS_ACTIVE, if (dish.isActive == true) 1 else 0)
        contentValue.put(DISH_OPEN_ITEM_TYPE_ID, dish.openItemTypeId)
        contentValue.put(DISH_TAG_DISH_LIST, dish.tagDishList)
        contentValue.put(DISH_HAS_STOCK, if (dish.hasStock == true) 1 else 0)
        contentValue.put(DISH_LINK_MENU_ID, dish.linkMenuId)
        contentValue.put(DISH_NUMBER_LINK_MENU_OPTION, dish.numberLinkMenuOption)
        contentValue.put(DISH_FAV_COUNT, dish.favCount)
        // A null or empty value is stored as "1,6", the same text as the column default in
        // DATABASE_CREATE_DISH, so the order-type LIKE filters have text to match.
        contentValue.put(DISH_ORDER_TYPE_IDS, if (dish.orderTypeIds.isNullOrEmpty()) "1,6" else dish.orderTypeIds)
        // These two are put as Booleans, which SQLite stores as 1 or 0, matching the == 1 test in
        // cursorToDishEntity.
        contentValue.put(DISH_HAS_SKU_IMAGE, dish.hasSkuImage)
        contentValue.put(DISH_IS_COMBO_FLAG, dish.isComboFlag)
        val insert = database?.insertWithOnConflict(
            TABLE_DISH,
            null,
            contentValue,
            SQLiteDatabase.CONFLICT_REPLACE
        )
        // insertWithOnConflict returns -1 on failure; an update on dish_id is then tried, and only
        // a null or -1 result from it makes this return false.
        if (insert != null && insert == -1L) {
            val affectedRows = database?.update(
                TABLE_DISH,
                contentValue,
                "$DISH_ID = ?",
                arrayOf(dish.dishId.toString())
            )
            if (affectedRows == null || affectedRows == -1) {
                return false
            }
        }
        return true
    }

    /**
     * Writes the inverse of the entity's hasStock, with null treated as out of stock, so null
     * becomes 1. The entity itself is left unchanged. The update returns the number of rows
     * changed, or null when there is no database.
     */
    fun toggleDishStock(dishEntity: DishEntity): Int? {
        val hasStock = if (dishEntity.hasStock != true) 1 else 0
        val content = ContentValues().apply { put(DISH_HAS_STOCK, hasStock) }
        return database?.update(
            TABLE_DISH,
            content,
            "$DISH_ID = ?",
            arrayOf(dishEntity.dishId.toString())
        )
    }

    /**
     * Column and table names are kept here so that every query, cursorToDishEntity, saveDish and
     * the CREATE statement use the same spelling.
     */
    companion object {
        const val TABLE_DISH = "dish"
        const val DISH_ID = "dish_id"
        const val DISH_NAME = "dish_name"
        const val DISH_NAME_2 = "dish_name_2"
        const val DISH_DESCRIPTION = "description"
        const val DISH_SHORT_DESCRIPTION = "short_description"
        const val DISH_PRICE = "price"
        const val DISH_PRICE_2 = "price2"
        const val DISH_PRICE_3 = "price3"
        const val DISH_PRICE_4 = "price4"
        const val DISH_PRICE_5 = "price5"
        const val DISH_PRICE_6 = "price6"
        const val DISH_PRICE_7 = "price7"
        const val DISH_PRICE_8 = "price8"
        const val DISH_PRICE_9 = "price9"
        const val DISH_PRICE_10 = "price10"
        const val DISH_IS_COMBO = "is_combo"
        const val DISH_HAS_SKU = "has_sku"
        const val DISH_IS_ONLY_GROUP_DISH = "is_only_group_dish"
        const val DISH_IMAGE = "image"
        const val DISH_FOLDER_IMAGE = "folder_image"
        const val DISH_IS_OPEN_ITEM = "is_open_item"
        const val DISH_LAST_UPDATE = "last_update"
        const val DISH_TAX_RULE_ID = "tax_rule_id"
        const val DISH_TAX_VALUE = "tax_value"
        const val DISH_TAX_NAME = "tax_name"
        const val DISH_PLU = "plu"
        const val DISH_PROMOTION_ID = "promotion_id"
        const val DISH_IS_DELETED = "is_deleted"
        const val DISH_CREATED_BY = "created_by"
        const val DISH_IS_REMOVED = "is_removed"
        const val DISH_IS_ACTIVE = "is_active"
        const val DISH_OPEN_ITEM_TYPE_ID = "open_item_type_id"
        const val DISH_TAG_DISH_LIST = "tag_dish_list"
        const val DISH_HAS_STOCK = "has_stock"
        const val DISH_LINK_MENU_ID = "link_menu_id"
        const val DISH_NUMBER_LINK_MENU_OPTION = "number_link_menu_option"
        const val DISH_FAV_COUNT = "fav_count"
        const val DISH_ORDER_TYPE_IDS = "order_type_ids"
        const val DISH_HAS_SKU_IMAGE = "has_sku_image"
        const val DISH_IS_COMBO_FLAG = "is_combo_flag"
        /**
         * dish_id INTEGER PRIMARY KEY is the key that CONFLICT_REPLACE in saveDish works on. Price
         * columns have TEXT affinity, so the Double values are stored as text and parsed back by
         * getDouble. The '1,6' default applies only to inserts that omit order_type_ids, which
         * saveDish never does.
         */
        const val DATABASE_CREATE_DISH = "" +
                "CREATE TABLE $TABLE_DISH(" +
                "$DISH_ID INTEGER PRIMARY KEY, " +
                "$DISH_NAME TEXT, " +
                "$DISH_NAME_2 TEXT, " +
                "$DISH_DESCRIPTION TEXT, " +
                "$DISH_SHORT_DESCRIPTION TEXT, " +
                "$DISH_PRICE TEXT, " +
                "$DISH_PRICE_2 TEXT, " +
                "$DISH_PRICE_3 TEXT, " +
                "$DISH_PRICE_4 TEXT, " +
                "$DISH_PRICE_5 TEXT, " +
                "$DISH_PRICE_6 TEXT, " +
                "$DISH_PRICE_7 TEXT, " +
                "$DISH_PRICE_8 TEXT, " +
                "$DISH_PRICE_9 TEXT, " +
                "$DISH_PRICE_10 TEXT, " +
                "$DISH_IS_COMBO INTEGER, " +
                "$DISH_IS_COMBO_FLAG INTEGER, " +
                "$DISH_HAS_SKU INTEGER, " +
                "$DISH_IS_ONLY_GROUP_DISH INTEGER, " +
                "$DISH_IMAGE TEXT, " +
                "$DISH_FOLDER_IMAGE TEXT, " +
                "$DISH_IS_OPEN_ITEM INTEGER, " +
                "$DISH_LAST_UPDATE INTEGER, " +
                "$DISH_PLU TEXT, " +
                "$DISH_PROMOTION_ID INTEGER, " +
                "$DISH_IS_DELETED INTEGER, " +
                "$DISH_CREATED_BY INTEGER, " +
                "$DISH_IS_REMOVED INTEGER, " +
                "$DISH_IS_ACTIVE INTEGER, " +
                "$DISH_OPEN_ITEM_TYPE_ID INTEGER, " +
                "$DISH_TAG_DISH_LIST TEXT, " +
                "$DISH_HAS_STOCK INTEGER, " +
                "$DISH_LINK_MENU_ID TEXT, " +
                "$DISH_NUMBER_LINK_MENU_OPTION TEXT, " +
                "$DISH_FAV_COUNT INTEGER, " +
                "$DISH_ORDER_TYPE_IDS TEXT DEFAULT '1,6', " +
                "$DISH_HAS_SKU_IMAGE INTEGER, " +
                "$DISH_TAX_RULE_ID INTEGER, " +
                "$DISH_TAX_NAME INTEGER, " +
                "$DISH_TAX_VALUE INTEGER " +
                ");"
    }
}
