/*
 * Builds the item lists a content screen shows and answers its ordering, stock and analytics
 * questions. Menu data comes from an SQLite database through table helpers, and the cart comes
 * from Realm order records. generateContentsFromCategories flattens category and dish rows into
 * one list of typed entries, either from a chosen category's sub-categories or from the
 * personalised blocks that loadUserPersonalisation assembles. The customisation loaders fill a
 * dish's customizationList group by group: they keep only options whose dish passes the time-based
 * display checks, cap preselected quantities at each group's maxSelection and attach nested
 * groups. The current category is read from the fragment's arguments on every access, so
 * setCurrentCategory changes what later calls see.
 */
package com.zenmetec.core.module.content

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.gson.JsonObject
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.AddItem
import com.zenmetec.core.analytics.params.ClickItem
import com.zenmetec.core.analytics.params.ClickPromo
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.database.TableCustomisationOption
import com.zenmetec.core.repository.database.TableCustomisations
import com.zenmetec.core.repository.database.TableDateDisplayRanges
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableDishCustomisations
import com.zenmetec.core.repository.database.TableSKU
import com.zenmetec.core.repository.database.TableTimeBasedDisplayDishes
import com.zenmetec.core.repository.database.TableTimeBasedSetting
import com.zenmetec.core.repository.database.TableTimeDisplayRanges
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.repository.response.CrmLoginPhoneResponse
import com.zenmetec.core.repository.response.CrmTokenResponse
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.repository.service.CrmService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.TimeBasedDisplayUtil
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.extension.getShowingSku
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.R
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.module.content.ContentViewEntity
import com.zenmetec.kiosk.repository.database.dao.DishDAO
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.realm
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmList
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import kotlin.io.use
import kotlin.text.drop
import kotlin.text.trim

/**
 * Model for one content fragment: it holds the fragment and reads its arguments for the current
 * and sub category. It wraps one SQLiteDatabase in the table helpers declared below, and passes
 * preferences, language, style and analytics to BaseModel.
 */
open class ContentModel(private val fragment: Fragment, open val database: SQLiteDatabase
                   , private val preferences: AppsPreferences, zenmeTecLanguage: ZenmeTecLanguage
                   , styleManager: StyleManager, zenmeTecAnalytics: ZenmeTecAnalytics
                   , private val crmService: CrmService
                   , private val apiCoreConstant: ApiCoreConstant
                   , private val appCoreService: AppCoreService
                   , private val dishDAO: DishDAO
                   , private val featureFlag: FeatureFlag) : BaseModel(
    preferences,
    zenmeTecLanguage,
    styleManager,
    zenmeTecAnalytics
) {

    /**
     * requireContext throws if the fragment is not attached, so the model must be created while
     * the fragment has a context; the value is used for the section titles in the personalisation
     * loaders.
     */
    private val context: Context = fragment.requireContext()
    /**
     * Plain instance used only as the receiver of the personalisation query helpers, not as a
     * stored record.
     */
    private val tablePersonalisation = PersonalisationEntity()
    /**
     * Each table helper wraps the same database handle; several also take preferences, which they
     * are given for their own queries.
     */
    private val tableDish = TableDish(database, preferences)
    private val tableSku = TableSKU(database, preferences)
    private val tableDishCustomisation = TableDishCustomisations(database)
    private val tableCustomisationOption = TableCustomisationOption(database, preferences)
    private val tableCustomisation = TableCustomisations(database)
    private val tableCategory = TableCategory(database, preferences)
    private val tableTimeBasedDisplayDishes = TableTimeBasedDisplayDishes(database)
    private val tableTimeBasedSettings = TableTimeBasedSetting(database)
    private val tableDateDisplayRanges = TableDateDisplayRanges(database)
    private val tableTimeDisplayRanges = TableTimeDisplayRanges(database)
    /**
     * Plain OrderEntity instance used as the receiver for Realm queries over all saved orders
     * (query, queryAll and the order totals below).
     */
    private val tableOrder = OrderEntity()

    /**
     * Flattens categories into display entries in input order. Every category yields one type 1
     * entry holding only the category. A category with personalisationType 2 then gets a single
     * type 2 entry with no dish; any other category gets one type 2 entry per dish, and each
     * dish's dishPosition is set to its index. Example: a type 2 category plus a category with 3
     * dishes gives 2 + 4 = 6 entries.
     */
    private fun generateContentsFromCategories(categories: List<CategoryEntity>): MutableList<ContentViewEntity> {
        val contentViewEntities = mutableListOf<ContentViewEntity>()
        categories.forEach {
            if (it.personalisationType == 2) {
                val contentHeader = ContentViewEntity()
                contentHeader.type = 1
                contentHeader.category = it
                contentViewEntities.add(contentHeader)

                val contentRecommended = ContentViewEntity()
                contentRecommended.type = 2
                contentRecommended.category = it
                contentViewEntities.add(contentRecommended)
            } else {
                val contentHeader = ContentViewEntity()
                contentHeader.type = 1
                contentHeader.category = it
                contentViewEntities.add(contentHeader)

                it.dishes.forEachIndexed { index, element ->
                    val content = ContentViewEntity()
                    content.type = 2
                    content.category = it
                    // dishPosition is written onto the shared dish object, so it is the index
                    // within this category's dish list, not the position in the flattened list.
                    element?.dishPosition = index
                    content.dish = element

                    contentViewEntities.add(content)
                }
            }
        }
        return contentViewEntities
    }

    /**
     * Recomputed from the fragment arguments on every read. A missing "category" argument, a null
     * id, or an id of 0 or below all become a fresh category with id 0 named "For You", so
     * categoryId here is never null.
     */
    val currentCategory: CategoryEntity
        get() {
            var category = fragment.arguments?.getParcelable<CategoryEntity>("category") ?: CategoryEntity()
            if ((category.categoryId ?: 0) <= 0) {
                category = CategoryEntity().apply {
                    categoryId = 0
                    categoryName = "For You"
                }
            }
            return category
        }

    /**
     * Loads every sub-category of the given category, honouring the AI sequence override and
     * quick-add mode from preferences, and flattens them into display entries. A Firebase
     * performance trace times the query and the flattening, tagged with the merchant key and the
     * category id.
     */
    fun getSubCategoryWithDish(category: CategoryEntity): MutableList<ContentViewEntity> {
        val performance = FirebasePerformance.getInstance()
        val trace: Trace = performance.newTrace("kiosk_load_categories_with_dishes")
        trace.putAttribute("merchant_key", getMerchantKey())
        // A null categoryId is recorded as the string "null", while the query below uses 0 for it.
        trace.putAttribute("category_id", category.categoryId.toString())
        trace.start()
        val data = tableCategory.getAllSubCategory(
            category.categoryId ?: 0,
            preferences.overrideItemSequenceByAI,
            preferences.quickAddMode
        )
        val contents = generateContentsFromCategories(data)
        trace.stop()
        return contents
    }

    /**
     * Builds type 2 entries for one sub-category's dishes, each linked to that sub-category and
     * numbered by index through dishPosition.
     */
    fun getSubCategoryDish(subCategoryId: Int): MutableList<ContentViewEntity> {
        val contentViewEntities = mutableListOf<ContentViewEntity>()
        var dishes = tableCategory.getAllDishBySubCategoryId(
            subCategoryId,
            preferences.overrideItemSequenceByAI,
            preferences.quickAddMode
        )
        val subCategory = tableCategory.getCategoryById(subCategoryId)
        // Stock-out of the root category is taken from the database row of currentCategory, so on
        // the "For You" page the lookup uses id 0.
        val rootCatStockOut = tableCategory.getCategoryById(currentCategory.categoryId ?: 0).isStockOut
        dishes = mapDishWithCategoryStockOut(
            dishes,
            rootCatStockOut,
            subCategory.isStockOut
        )
        // The dishes are appended to the loaded sub-category object itself, so each entry's
        // category carries the same dish list.
        subCategory.dishes.addAll(dishes)
        dishes.forEachIndexed { index, element ->
            val content = ContentViewEntity()
            content.category = subCategory
            content.dish = element
            element.dishPosition = index
            content.type = 2
            contentViewEntities.add(content)
        }
        return contentViewEntities
    }

    /**
     * Marks every dish out of stock when either category is stocked out, mutating the dish objects
     * in place and returning them in the same order; when both flags are false the dishes pass
     * through unchanged.
     */
    private fun mapDishWithCategoryStockOut(
        dishes: List<DishEntity>,
        isRootCategoryStockOut: Boolean,
        isSubCategoryStockOut: Boolean
    ): List<DishEntity> {
        return dishes.map {
            if (isRootCategoryStockOut || isSubCategoryStockOut) {
                it.hasStock = false
            }
            it
        }
    }

    /**
     * Null when the fragment has no arguments or no "sub_category" parcelable, or when that
     * category has no id.
     */
    val subCategoryId: Int?
        get() = (fragment.arguments?.getParcelable<CategoryEntity?>("sub_category"))?.categoryId

    fun getAllSkuFromDish(dishId: Int): List<SkuEntity> {
        return tableSku.getAllSkuByDishId(dishId)
    }

    /**
     * Counts saved order rows whose dish has this id. Both MAX_QTY and MAX_QTY_AI are 1, so any
     * existing row is enough. For an AI promo the limit always applies; otherwise it applies only
     * when restrictedPromoQty is on. Example: one row with restrictedPromoQty off gives false.
     */
    fun isOrderedMax(dishId: Int, isAiPromo: Boolean = false): Boolean {
        val qtyOrdered = tableOrder.query { equalTo("dish.dishId", dishId) }.size

        return if (isAiPromo) qtyOrdered >= MAX_QTY_AI
        else (preferences.restrictedPromoQty && qtyOrdered >= MAX_QTY)
    }

    /**
     * Sends a ClickPromo event built from the current category, the given sub-category and the
     * dish's first SKU. Any null value becomes the text "null" through toString.
     */
    private fun recordClickPromo(subCategory: CategoryEntity?, dish: DishEntity?, sequence: Int) {
        getTabAnalytics().logEvent(
            ClickPromo().apply {
                categoryId = currentCategory.categoryId.toString()
                categoryName = currentCategory.categoryName.toString()
                subCategoryId = subCategory?.categoryId.toString()
                subCategoryName = subCategory?.categoryName.toString()
                clickedOnPage = "Promotions"
                customerId = preferences.customerId.toString()
                isPersonalized = "1"
                itemId = dish?.dishId.toString()
                itemName = dish?.dishName.toString()
                // get(0) needs a non-empty skuList whenever the list itself is present.
                itemPrice = dish?.skuList?.get(0)?.price.toString()
                itemSkuId = dish?.skuList?.get(0)?.id.toString()
                itemSkuName = dish?.skuList?.get(0)?.skuName.toString()
                itemType = "I"
                menuMode = preferences.appMode.getAppModeString()
                merchantKey = preferences.merchantKey
                pax = preferences.pax.toString()
                // The event's sequence is one-based: position 0 is reported as "1".
                sequenceNo = (sequence + 1).toString()
                // In kiosk mode the terminal id is sent in the table number field; in any other
                // mode the saved table number is sent.
                tableNo = if (preferences.appMode == AppMode.KIOSK.preferenceCode) preferences.terminalId else preferences.tableNo
                isPersonalized = "1"
                sessionId = preferences.sessionId

            }
        )
    }

    /**
     * Attaches a nested customisation group to each option that leads to one. The option's SKU
     * finds the dish customisation, and that row's custId finds the group (loaded with flag 0).
     * The group's options are filtered by time-based display and capped on preselection. Options
     * without a positive dishId and sku are left without a nested group.
     */
    private fun loadFollowingCustomization(optimizeChoices: List<CustomizationOptionEntity>) {
        optimizeChoices.forEach { option ->
            if (option.hasFollowingCustomization) {
                val dishId = option.dishId ?: 0
                val skuId = option.sku ?: 0

                val dishes = ArrayList<CustomizationOptionEntity>()

                if (dishId > 0 && skuId > 0) {
                    val dishCustomization = tableDishCustomisation.getDishCustomisationEntityBySkuId(skuId)
                    // A null group leaves the option untouched, with no nested customisation.
                    val follow = tableCustomisation.getCustomisationEntityByCustomisationId(dishCustomization.custId ?: 0, 0)
                    if (follow != null) {
                        val optionsDish = tableCustomisationOption.getCustomisationOptionsByCustomisationId(follow.customizationId ?: 0, featureFlag.distinctOption)
                        // Running total of preselected quantity already accepted in this nested
                        // group, checked against its maxSelection.
                        var totalPreselectQty = 0
                        optionsDish.forEach { dish ->
                            val dishTbd = dish.dishId
                            val dishTbdIdItem = dishTbd?.let {
                                tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(it)
                            }

                            // An option stays only if its dish id is set and, when the dish has a
                            // time-based setting, that setting reports it available. A setting
                            // without an id counts as available. Options with no dish id are
                            // dropped.
                            val showTbdItem = if (dishTbdIdItem?.timeBasedId != null) {
                                val timeBasedSettingItem = dishTbdIdItem.timeBasedId?.let {
                                    tableTimeBasedSettings.getTimeBasedSettingById(it)
                                }
                                val isAvailableItem = timeBasedSettingItem?.id?.let { TimeBasedDisplayUtil.resultSQLite(timeBasedSettingItem, it, tableDateDisplayRanges, tableTimeDisplayRanges) }
                                    ?: true
                                isAvailableItem
                            } else {
                                dishTbd != null
                            }

                            // for preselected handler
                            // make sure to just added option that still not exceeded the max selection
                            // If not make isPreselected = false
                            if (showTbdItem) {

                                if (dish.isPreselected == true) {

                                    // if exceeded max selection
                                    // make isPreselected = false
                                    if (totalPreselectQty + dish.getValidPreselectQty() > follow.maxSelection ?: 1
                                        || totalPreselectQty >= (follow.maxSelection
                                            ?: 1)
                                    ) {
                                        dish.isPreselected = false
                                        dish.preselectedQty = 0
                                    } else {
                                        totalPreselectQty += dish.getValidPreselectQty()
                                        if (dish.isPreselected == true) {
                                            dish.preselectedQty = dish.getValidPreselectQty()
                                        }
                                    }

                                } else {
                                    if (dish.isPreselected == true) {
                                        dish.preselectedQty = dish.getValidPreselectQty()
                                    }
                                }
                                // Unselected options are still added; only their preselection is
                                // cleared.
                                dishes.add(dish)
                            }
                        }
                        follow.customizationOptions.addAll(dishes)
                        option.nestedCustomization = follow
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the dish's customisation groups for a reordered item from the SKU's dish
     * customisations, found through the reorder-specific lookup. Each group, loaded with flag 0,
     * keeps only options whose dish is time-available, and then gets nested groups attached. A
     * null dish does nothing; a null lookup result leaves the list cleared.
     */
    fun loadCustomisationFromDishForReorderItem(dishEntity: DishEntity?, skuId: Int) {
        var customizationGroup: CustomizationEntity?
        if (dishEntity != null) {
            val dishCust =
                tableDishCustomisation.getAllDishCustomisationEntityBySkuIdForReorderItem(skuId)
            // Clearing first means repeated calls replace the groups instead of appending
            // duplicates.
            dishEntity.customizationList.clear()
            dishCust?.let { it ->
                it.onEach {
                    customizationGroup =
                        tableCustomisation.getCustomisationEntityByCustomisationId(
                            it.custId ?: 0,
                            0
                        )
                    customizationGroup?.let { group ->
                        val options =
                            tableCustomisationOption.getCustomisationOptionsByCustomisationId(
                                group.customizationId ?: 0,
                                featureFlag.distinctOption
                            )

                        val optionsNew = mutableListOf<CustomizationOptionEntity>()
                        options.forEach {option ->

                            val dishTbd = option.dishId
                            val dishTbdIdItem = dishTbd?.let {
                                tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(it)
                            }

                            // With a time-based id, the option is kept only when the setting is
                            // available (or has no id); without one, it is kept only if it names a
                            // dish.
                            if (dishTbdIdItem?.timeBasedId != null) {
                                val timeBasedSettingItem = dishTbdIdItem.timeBasedId?.let {
                                    tableTimeBasedSettings.getTimeBasedSettingById(it)
                                }
                                val isAvailableItem = timeBasedSettingItem?.id?.let { idTbdSetting ->
                                    TimeBasedDisplayUtil.resultSQLite(
                                        timeBasedSettingItem, idTbdSetting, tableDateDisplayRanges,
                                        tableTimeDisplayRanges
                                    )
                                } ?: true

                                if (isAvailableItem == true) {
                                    optionsNew.add(option)
                                }
                            } else if (dishTbd != null) {
                                optionsNew.add(option)
                            }
                        }
                        // Nested groups are resolved before the options are added, so each option
                        // added to the group already carries its nestedCustomization.
                        loadFollowingCustomization(optionsNew)
                        group.customizationOptions.addAll(optionsNew)
                        dishEntity.customizationList.add(group)
                    }
                }
            }

            Timber.d("Dish CustomizationGroup List: ${dishEntity.customizationList.size}")
        }
    }

    /**
     * Same flow as the reorder loader but reads the SKU's dish customisations through the V2
     * lookup. It filters options by time-based display, attaches nested groups and rebuilds
     * customizationList from scratch. Preselected quantities are not capped here, except inside
     * nested groups.
     */
    fun loadCustomisationFromDish(dishEntity: DishEntity?, skuId: Int) {
        var customizationGroup: CustomizationEntity?

        if (dishEntity != null) {
            val dishCust =
                tableDishCustomisation.getAllDishCustomisationEntityBySkuIdV2(skuId)
            dishEntity.customizationList.clear()
            dishCust?.let { it ->
                it.onEach {
                    customizationGroup =
                        tableCustomisation.getCustomisationEntityByCustomisationId(
                            it.custId ?: 0,
                            0
                        )

                    customizationGroup?.let { group ->
                        val options =
                            tableCustomisationOption.getCustomisationOptionsByCustomisationId(
                                group.customizationId ?: 0,
                                featureFlag.distinctOption
                            )

                        val optionsNew = mutableListOf<CustomizationOptionEntity>()
                        options.forEach {option ->

                            val dishTbd = option.dishId
                            val dishTbdIdItem = dishTbd?.let {
                                tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(it)
                            }
                            if (dishTbdIdItem?.timeBasedId != null) {
                                val timeBasedSettingItem = dishTbdIdItem.timeBasedId?.let {
                                    tableTimeBasedSettings.getTimeBasedSettingById(it)
                                }
                                val isAvailableItem = timeBasedSettingItem?.id?.let { idTbdSetting ->
                                    TimeBasedDisplayUtil.resultSQLite(
                                        timeBasedSettingItem, idTbdSetting, tableDateDisplayRanges,
                                        tableTimeDisplayRanges
                                    )
                                } ?: true

                                if (isAvailableItem == true) {
                                    optionsNew.add(option)
                                }
                            } else if (dishTbd != null) {
                                optionsNew.add(option)
                            }
                        }
                        loadFollowingCustomization(optionsNew)
                        group.customizationOptions.addAll(optionsNew)
                        dishEntity.customizationList.add(group)
                    }
                }
                // Logged once after all groups of this SKU are processed, and only when the lookup
                // returned a list.
                Log.i("LOADCUSTOMISATION", "FINISH for each dish customization by sku")

            }

            Timber.d("Dish CustomizationGroup List: ${dishEntity.customizationList.size}")
        }
    }

    /**
     * Builds the customisation groups for a recommended item. Groups are loaded with flag 1
     * instead of 0, preselection is capped per group, and no nested groups are attached.
     * checkTbdOption then prunes options whose dishes are inactive, deleted, out of stock or
     * outside their display time.
     */
    fun loadCustomisationRecoFromDish(dishEntity: DishEntity?, skuId: Int) {
        var customizationGroup: CustomizationEntity?

        if (dishEntity != null) {
            val dishCust = tableDishCustomisation.getAllDishCustomisationEntityBySkuId(skuId)
            dishEntity.customizationList.clear()
            dishCust?.let { it ->
                it.onEach {
                    customizationGroup = tableCustomisation.getCustomisationEntityByCustomisationId(it.custId?: 0, 1)

                    customizationGroup?.let { group ->
                        var selected = 0
                        val options = tableCustomisationOption.getCustomisationOptionsByCustomisationId(
                                group.customizationId ?: 0, featureFlag.distinctOption)
                        val optionsNew = mutableListOf<CustomizationOptionEntity>()
                        options.forEach { option ->

                            val dishTbd = option.dishId
                            val dishTbdIdItem = dishTbd?.let {
                                tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(it)
                            }

                            val showTbdItem = if (dishTbdIdItem?.timeBasedId != null) {
                                val timeBasedSettingItem = dishTbdIdItem.timeBasedId?.let {
                                    tableTimeBasedSettings.getTimeBasedSettingById(it)
                                }
                                val isAvailableItem = timeBasedSettingItem?.id?.let { idTbd ->
                                    TimeBasedDisplayUtil.resultSQLite(
                                        timeBasedSettingItem, idTbd, tableDateDisplayRanges,
                                        tableTimeDisplayRanges
                                    )
                                } ?: true

                                isAvailableItem
                            } else {
                                dishTbd != null
                            }

                            // for preselected handler
                            // make sure to just added option that still not exceeded the max selection
                            // If not make isPreselected = false
                            if (showTbdItem) {

                                // Uses the same cap as the nested groups: with maxSelection null
                                // treated as 1, a single preselected option of valid quantity 2
                                // exceeds it and is unselected.
                                if (option.isPreselected == true) {

                                    // if exceeded max selection
                                    // make isPreselected = false
                                    if (selected + option.getValidPreselectQty() > group.maxSelection?: 1
                                        || selected >= (group.maxSelection ?: 1)
                                    ) {

                                        option.isPreselected = false
                                        option.preselectedQty = 0
                                    } else {
                                        selected += option.getValidPreselectQty()
                                        option.preselectedQty = option.getValidPreselectQty()
                                    }

                                }
                                optionsNew.add(option)
                            }
                        }
                        group.customizationOptions.addAll(optionsNew)
                        dishEntity.customizationList.add(group)
                    }
                }
            }

            // Runs after every group is built, so options that passed the first time check can
            // still be removed here for dish state.
            checkTbdOption(dishEntity.customizationList)
            Timber.d("Dish CustomizationGroup List: %s", dishEntity.customizationList.size)
        }
    }

    /**
     * Prunes the working options of each group; a null list does nothing.
     */
    fun checkTbdOption(customizationList: ArrayList<CustomizationEntity>?) {
        customizationList?.forEach { customization ->
            doCheckTbdOption(customization.customizationOptions)
        }
    }

    /**
     * Realm-list variant that prunes each group's selected options instead of the full option
     * list.
     */
    fun checkTbdOption(customizationList: RealmList<CustomizationEntity>?) {
        customizationList?.forEach { customization ->
            doCheckTbdOption(customization.customizationOptionsSelected)
        }
    }

    /**
     * Walks the options with an explicit iterator so removal is done through it while looping. An
     * option with a null dish id is kept. An option whose dish is not active, is deleted or has no
     * stock is removed. An option whose dish has a time-based setting is removed only when that
     * setting reports it unavailable.
     */
    private fun doCheckTbdOption(groupsOption: RealmList<CustomizationOptionEntity>) {
        var dishTbd: DishEntity?
        val it = groupsOption.iterator()
        while (it.hasNext()) {
            val ct = it.next()
            val dishId = ct.dishId
            if (dishId == null) {
                Timber.i("Dish id null")
                continue
            }

            dishTbd = tableDish.getDishEntityByDishId(dishId)
            if (dishTbd.isActive == true && dishTbd.isDeleted == false && dishTbd.hasStock == true) {
                val dishTbdId = tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(dishId)
                val timeBasedId = dishTbdId.timeBasedId
                if (timeBasedId != null) {
                    val timeBasedSetting =
                        tableTimeBasedSettings.getTimeBasedSettingById(
                            timeBasedId
                        )
                    // A setting without an id yields null here, and null is not treated as
                    // unavailable, so the option stays.
                    val isAvailable = timeBasedSetting.id?.let {
                        TimeBasedDisplayUtil.resultSQLite(
                            timeBasedSetting, it, tableDateDisplayRanges,
                            tableTimeDisplayRanges
                        )
                    }
                    if (isAvailable == false) {
                        it.remove()
                        Timber.i("Dish id got tbd: ${ct.optionsName}")
                    }
                }
            } else {
                it.remove()
            }
        }
    }

    /**
     * ArrayList twin of the Realm-list pruning, following the same rules step for step.
     */
    private fun doCheckTbdOption(groupsOption: ArrayList<CustomizationOptionEntity>) {
        var dishTbd: DishEntity?
        val it = groupsOption.iterator()
        while (it.hasNext()) {
            val ct = it.next()
            val dishId = ct.dishId
            if (dishId == null) {
                Timber.i("Dish id null")
                continue
            }

            dishTbd = tableDish.getDishEntityByDishId(dishId)
            if (dishTbd.isActive == true && dishTbd.isDeleted == false && dishTbd.hasStock == true) {
                val dishTbdId = tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(dishId)
                val timeBasedId = dishTbdId.timeBasedId
                if (timeBasedId != null) {
                    val timeBasedSetting =
                        tableTimeBasedSettings.getTimeBasedSettingById(
                            timeBasedId
                        )
                    // Null availability, from a setting without an id, keeps the option; only an
                    // explicit false removes it.
                    val isAvailable = timeBasedSetting.id?.let {
                        TimeBasedDisplayUtil.resultSQLite(
                            timeBasedSetting, it, tableDateDisplayRanges,
                            tableTimeDisplayRanges
                        )
                    }
                    if (isAvailable == false) {
                        it.remove()
                        Timber.i("Dish id got tbd: ${ct.optionsName}")
                    }
                }
            } else {
                it.remove()
            }
        }
    }

    /**
     * Builds the local-server stock-out URL from localServerUrl and returns the service call for
     * this merchant and dish id, without subscribing to it.
     */
    fun makeDishStockedOut(dishEntity: DishEntity): Observable<JsonObject> {
        val url = preferences.localServerUrl + "stock_out_item"
        return appCoreService.makeStockedInOut(
            url = url,
            merchantKey = preferences.merchantKey,
            itemId = dishEntity.dishId
        )
    }

    fun offlineMode(): Boolean = preferences.isOfflineBill

    /**
     * Flips the dish's stock flag through the table helper, then posts a sticky OrderCartEvent
     * asking listeners to refresh dishes. Because it is sticky, subscribers that register later
     * still receive the last such event.
     */
    fun toggleItemStockStatus(dishEntity: DishEntity) {
        tableDish.toggleDishStock(dishEntity)

        val orderCartEvent = OrderCartEvent()
        orderCartEvent.refreshDish = true
        EventBus.getDefault().postSticky(orderCartEvent)
    }

    /**
     * Logs an item click through ClickItem using a throwaway OrderEntity that carries the current
     * category, the sub-category, the dish, the list position and type "I". The reported SKU is
     * the dish's selected SKU, or else the one getShowingSku picks under the SKU sequence
     * override.
     */
    fun recordItemClick(subCategory: CategoryEntity?, dish: DishEntity?, sequence: Int) {
        val selectedSku = dish?.selectedSku ?: dish?.skuList?.getShowingSku(preferences.overrideSkuSequence)
        ClickItem.generateParams(
            getTabAnalytics(),
            database = database,
            orderEntity = OrderEntity().apply {
                category = currentCategory
                this.subCategory = subCategory
                this.dish = dish
                this.selectedSku = selectedSku
                this.positionInList = sequence
                this.type = "I"
            },
            preferences = preferences,
            pageSource = "Item listing page"
        )
    }

    /**
     * Tags the given order with the current category, a fixed sub-category with id 0 named "Top
     * Ordered Items", the position and type "I". It then logs both a click and an add-item event
     * with page source "Reorder". The order passed in is modified; a null order skips the tagging.
     */
    fun recordReorderClick(order: OrderEntity?, sequence: Int) {
        val topOrderSubCategory = CategoryEntity().apply {
            categoryId = 0
            categoryName = "Top Ordered Items"
        }
        order?.apply {
            category = currentCategory
            subCategory = topOrderSubCategory
            positionInList = sequence
            type = "I"
        }
        ClickItem.generateParams(
            getTabAnalytics(),
            database = database,
            orderEntity = order,
            preferences = preferences,
            pageSource = "Reorder"
        )

        AddItem.generateThenSendAddItemParams(
            zenmeTecAnalytics = getTabAnalytics(),
            database = database,
            category = currentCategory,
            subCategory = topOrderSubCategory,
            order = order,
            sequence = sequence,
            preferences = preferences,
            pageSource = "Reorder"
        )
    }

    /**
     * Logs an add-item event for the listing page using the current category and the given
     * sub-category.
     */
    fun recordItemAdd(subCategory: CategoryEntity, order: OrderEntity?, sequence: Int) {
        AddItem.generateThenSendAddItemParams(
            zenmeTecAnalytics = getTabAnalytics(),
            database = database,
            category = currentCategory,
            subCategory = subCategory,
            order = order,
            sequence = sequence,
            preferences = preferences,
            pageSource = "Item listing page"
        )
    }

    /**
     * Stores the analytics response id in preferences for later reads.
     */
    fun saveResponseId(responseId: String) {
        preferences.analyticResponseId = responseId
    }

    /**
     * Assembles the personalised page as up to four blocks in this order: AI promotions,
     * promotions, recommendations and top orders. The first two are included only when they hold
     * dishes; the last two are always added, even when empty. The blocks are then flattened by
     * generateContentsFromCategories.
     */
    private fun loadUserPersonalisation(takeAwayChargeId: String): MutableList<ContentViewEntity> {
        var customerId = preferences.customerId
        // After a failed personalisation download, lookups use customer id -1 in place of the
        // saved customer.
        if (preferences.personalisationDownloadFail) {
            customerId = -1
        }
        val contentHeaderAiPromo = CategoryEntity().apply {
            personalisationType = 4
            categoryName = context.getString(R.string.promotions_advocado)
        }
        // AI promotion dishes are loaded only when a promo tag is set and either CRM is off or
        // maxOTO is above zero. Example: CRM on with maxOTO 0 leaves this block empty, so it is
        // skipped.
        if (preferences.promoTagId > 0 && (!preferences.crmEnabled || preferences.maxOTO > 0)) {
            val promotionDishes = tableDish.getAllDishByTagId(preferences.promoTagId, preferences.quickAddMode, preferences.crmEnabled)
            contentHeaderAiPromo.dishes.addAll(promotionDishes)
        }

        val contentHeaderPromo = CategoryEntity().apply {
            personalisationType = 1
            categoryName = context.getString(R.string.promotions)
        }
        val promoPersonalisations = tablePersonalisation.getPersonalisationByType(1, takeAwayChargeId, customerId)
        // Personalisation rows become a comma-separated id list such as "12,7,30"; no rows gives
        // an empty string.
        val promoIds = promoPersonalisations?.joinToString(",") { it.dishId.toString() } ?: ""
        val promotions = tableDish.getAllDishByDishesId(promoIds, true, true, preferences.quickAddMode)
        contentHeaderPromo.dishes.addAll(promotions)

        val contentHeaderRecommendation = CategoryEntity().apply {
            personalisationType = 2
            categoryName = context.getString(R.string.recommended_for_you)
        }
        val recommendedPersonalisations = tablePersonalisation.getPersonalisationByType(2, takeAwayChargeId, customerId)
        val recommendedIds = recommendedPersonalisations?.joinToString(",") { it.dishId.toString() } ?: ""

        val recommendedDishList = tableDish.getAllDishByDishesId(recommendedIds, quickAddMode = preferences.quickAddMode)
        // Only recommended dishes that the DAO returns from its customisation lookup are kept, and
        // the original recommendation order is preserved by filtering recommendedDishList.
        val dishes = dishDAO.getDishesWithCustomization(recommendedDishList.map { it.dishId.toLong() })
        val dishesWithCustomization = dishes.map { it.dish.dishId }
        val recommendedFilter = mutableListOf<DishEntity>()
        recommendedDishList.forEach { dish ->
            if(dishesWithCustomization.contains(dish.dishId.toLong())) {
                recommendedFilter.add(dish)
            }
        }
        contentHeaderRecommendation.dishes.addAll(recommendedFilter)

        // TOP ORDERS
        var topOrderIds = ""
        val contentHeaderTopOrder = CategoryEntity().apply {
            personalisationType = 3
            categoryName = context.getString(R.string.yor_top_order)
        }
        val topOrderPersonalisations = tablePersonalisation.getPersonalisationTopOrdered(takeAwayChargeId)
        // Builds the same comma-separated id list by hand: the first id is appended plainly and
        // later ones follow a comma.
        topOrderPersonalisations?.forEachIndexed { index, personalisationEntity ->
            if (index == 0) {
                topOrderIds += personalisationEntity.dishId
            } else {
                topOrderIds = "$topOrderIds,${personalisationEntity.dishId}"
            }
        }
        // Sorted by personalisation sequence, then score. compareBy places null values first.
        val topOrder = tableDish.getAllDishByDishesIdNoPersonalizationSort(topOrderIds).sortedWith(
            compareBy<DishEntity> {it.personalisation?.sequence }.thenBy{it.personalisation?.score}
        )

        // DISH WITH CUSTOMIZATION
        val topOrderDishes = dishDAO.getDishesWithCustomization(topOrder.map { it.dishId.toLong() })
        val topOrderDishesWithCustomization = topOrderDishes.map { it.dish.dishId }
        val topOrderFilter = mutableListOf<DishEntity>()
        topOrder.forEach { dish ->
            if(topOrderDishesWithCustomization.contains(dish.dishId.toLong())) {
                topOrderFilter.add(dish)
            }
        }
        contentHeaderTopOrder.dishes.addAll(topOrderFilter)

        val contentViewEntities = mutableListOf<CategoryEntity>()
        if (contentHeaderAiPromo.dishes.isNotEmpty()) {
            contentViewEntities.add(contentHeaderAiPromo)
        }
        if (contentHeaderPromo.dishes.isNotEmpty()) {
            contentViewEntities.add(contentHeaderPromo)
        }
        // The recommendation block has personalisationType 2, so it flattens to a type 1 and a
        // single type 2 entry without one entry per dish.
        contentViewEntities.add(contentHeaderRecommendation)
        contentViewEntities.add(contentHeaderTopOrder)
        return generateContentsFromCategories(contentViewEntities)
    }

    fun prepareForYouData(): MutableList<ContentViewEntity> {
        return loadUserPersonalisation(preferences.takeAwayChargeId.toString())
    }

    /**
     * Builds placeholder blocks with no names or dishes. The type 2 category gives two entries and
     * the type 3 category gives only its type 1 entry, so three entries in all.
     */
    fun loadEmptyRecommendation(): MutableList<ContentViewEntity> {
        val categoryReco = CategoryEntity().apply {
            personalisationType = 2
        }
        val categoryTopOrder = CategoryEntity().apply {
            personalisationType = 3
        }

        return generateContentsFromCategories(arrayListOf(categoryReco, categoryTopOrder))
    }

    /**
     * Builds a single category holding the type 1 personalisation dishes, loaded with isPromoItem
     * set. The customer id falls back to -1 after a failed personalisation download. Inside apply,
     * dishes is the new category's own list.
     */
    fun loadAiPromotionDish(takeAwayChargeId: String): CategoryEntity {
        val contentHeaderPromo = CategoryEntity().apply {
            personalisationType = 1
            categoryName = context.getString(R.string.promotions)
            val customerId = if (preferences.personalisationDownloadFail) {
                -1
            } else {
                preferences.customerId
            }

            val promoPersonalisations = tablePersonalisation.getPersonalisationByType(1, takeAwayChargeId, customerId)
            val promoIds = promoPersonalisations?.joinToString(",") { it.dishId.toString() } ?: ""
            val promotions = tableDish.getAllDishByDishesId(promoIds, isPromoItem = true, quickAddMode = preferences.quickAddMode)
            dishes.addAll(promotions)
        }
        return contentHeaderPromo
    }

    /**
     * Requests a CRM token from the environment's CRM base URL plus "get-token" for the restaurant
     * id from BaseModel; nothing is sent until the returned Observable is subscribed.
     */
    fun refreshToken(): Observable<CrmTokenResponse> {
        val url = apiCoreConstant.getCrmUrl(preferences.environmentMode) + "get-token"
        return crmService.getTokenCrm(
            crmGetTokenUrl = url,
            merchantId = getRestaurantId()
        )
    }

    fun isPersonalisationDownloadFail() = preferences.personalisationDownloadFail

    /**
     * Looks up the customer by the saved phone number with the stored CRM token, trimmed and sent
     * as a Bearer header. The number is split by position: characters 2 and 3 become countryCode
     * and everything after the third character becomes phoneNumber. Example: "+12345" gives "12"
     * and "345". The number must have at least three characters, or substring throws.
     */
    fun customerWallet(): Observable<CrmLoginPhoneResponse> {
        val url    = apiCoreConstant.getCrmUrl(preferences.environmentMode) + "customer/details"
        val token  = "Bearer ${preferences.crmToken.trim()}"
        val prefix = phoneNumber.drop(1).substring(0,2)
        val phone  = phoneNumber.drop(3)

        return crmService.getCustomerDetailByPhone(
            crmCustomerUrl = url,
            token = token,
            countryCode = prefix,
            phoneNumber = phone
        )
    }

    val recommendationMode: Int
        get() = preferences.recommendationMode

    /**
     * Lowers the recommendation cap by one each call with no floor, so it can go below zero;
     * isRecommendationCapAvailable then stays false.
     */
    fun updateItemRecoCap() {
        preferences.currentRecommendationCap = preferences.currentRecommendationCap - 1
    }

    val isRecommendationCapAvailable: Boolean
        get() = preferences.currentRecommendationCap > 0

    /**
     * Reads the raw argument, unlike currentCategory: true only when there is no "category"
     * argument or its id is null. A category with id 0 counts as not personalised.
     */
    val isPersonalisationPage: Boolean
        get() = (fragment.arguments?.getParcelable<CategoryEntity?>("category") ?: CategoryEntity()).categoryId == null

    /**
     * Writes into the fragment's arguments Bundle; when the fragment has no arguments the call
     * does nothing. Later reads of currentCategory and categoryId pick up the new value.
     */
    fun setCurrentCategory(category: CategoryEntity) {
        fragment.arguments?.putParcelable("category", category)
    }

    /**
     * Always non-null in practice, because currentCategory maps missing or non-positive ids to 0.
     */
    val categoryId: Int?
        get() = currentCategory.categoryId

    /**
     * Opens the Realm configured for OrderEntity, or the default one, and copies all orders sorted
     * by lastUpdate ascending out of it before use closes it. Ids are then mapped, with null ids
     * becoming empty strings.
     */
    val allOrderIds: List<String>
        get() {
            val config = RealmConfigStore.fetchConfiguration(OrderEntity::class.java)
            return (config?.realm() ?: Realm.getDefaultInstance())
                .use { realm ->
                    realm.copyFromRealm(
                        realm.where(OrderEntity::class.java).apply {
                            sort("lastUpdate")
                        }.findAll()
                    )
                }.map { it.orderId ?: "" }
        }

    val allOrder: List<OrderEntity>
        get() = tableOrder.queryAll()

    fun getTotalPrice(): Double {
        return tableOrder.getOrderPrice()
    }

    val totalOtoQty: Int
        get() = tableOrder.getTotalQtyOTO()

    /**
     * With restrictedPromoQty on, the limit is MAX_QTY (1), so any OTO quantity counts as
     * exceeded. Otherwise the limit is maxOTO: a total of 3 against maxOTO 3 is exceeded, and
     * maxOTO 0 makes every total exceed it.
     */
    val isExceedOTOQty: Boolean
        get() = if (preferences.restrictedPromoQty) tableOrder.getTotalQtyOTO() >= MAX_QTY else tableOrder.getTotalQtyOTO() >= preferences.maxOTO

    /**
     * True only for a promotion dish when restriction is on and its total order count has reached
     * MAX_QTY.
     */
    fun isExceedPromoQty(dish: DishEntity): Boolean {
        return dish.isPromotion && preferences.restrictedPromoQty && tableOrder.getTotalOrderFromDish(dish.dishId) >= MAX_QTY
    }

    val phoneNumber: String
        get() = preferences.customerPhone

    companion object {
        /**
         * Per-dish order limits used by isOrderedMax, isExceedOTOQty and isExceedPromoQty; at 1, a
         * single existing order reaches the limit.
         */
        private const val MAX_QTY = 1
        private const val MAX_QTY_AI = 1
    }
}
