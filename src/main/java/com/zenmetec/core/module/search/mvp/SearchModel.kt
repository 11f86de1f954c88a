/*
 * Backs the search screen by reading dishes, tags and customisations through table helpers built
 * over one SQLite database, while orders and personalisation records are read through Realm entity
 * instances. Dish searches by name or tag mark a dish out of stock when any category level it
 * belongs to is stocked out, then pass through prepareDishes, which puts personalised dishes
 * first. Customisation loading fills a dish's customizationList from its SKU, keeping options that
 * pass the time-based display check and capping preselected quantities at each group's
 * maxSelection. The non-reco load adds one level of nested following customisation, and the reco
 * load then drops options whose dish is unavailable. The analytics helpers read session fields
 * from preferences and log search, cancel and item-click events.
 */
package com.zenmetec.core.module.search.mvp

import android.database.sqlite.SQLiteDatabase
import com.google.gson.JsonObject
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.CancelSearch
import com.zenmetec.core.analytics.params.ClickItem
import com.zenmetec.core.analytics.params.ClickSearch
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.database.TableCustomisationOption
import com.zenmetec.core.repository.database.TableCustomisations
import com.zenmetec.core.repository.database.TableDateDisplayRanges
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableDishCategory
import com.zenmetec.core.repository.database.TableDishCustomisations
import com.zenmetec.core.repository.database.TableTag
import com.zenmetec.core.repository.database.TableTagGroup
import com.zenmetec.core.repository.database.TableTimeBasedDisplayDishes
import com.zenmetec.core.repository.database.TableTimeBasedSetting
import com.zenmetec.core.repository.database.TableTimeDisplayRanges
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.repository.entity.TagEntity
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.TimeBasedDisplayUtil
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.extension.getShowingSku
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.vicpin.krealmextensions.queryAll
import io.reactivex.Observable
import io.realm.RealmList
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * All table helpers below are built once here from the same database and preferences, so every
 * lookup in this class reads through that one connection.
 */
class SearchModel(
    private val database: SQLiteDatabase,
    private val preferences: AppsPreferences,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics,
    private val appCoreService: AppCoreService,
    private val featureFlag: FeatureFlag
) : BaseModel(preferences,zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    private val tableTag: TableTag = TableTag(database)
    private val tableTagGroup: TableTagGroup = TableTagGroup(database)
    private val tableDish: TableDish = TableDish(database, preferences)
    /**
     * Unlike the table helpers, these two are entity instances. getAllOrder calls the
     * krealmextensions queryAll on tableOrder, so orders come from Realm rather than from the
     * SQLite database.
     */
    private val tablePersonalisation: PersonalisationEntity = PersonalisationEntity()
    private val tableOrder: OrderEntity = OrderEntity()
    private val tableDishCategory: TableDishCategory = TableDishCategory(database, preferences)
    private val tableCategory: TableCategory = TableCategory(database, preferences)
    private val tableDishCustomisation: TableDishCustomisations = TableDishCustomisations(database)
    private val tableCustomisationOption: TableCustomisationOption = TableCustomisationOption(database, preferences)
    private val tableCustomisation: TableCustomisations = TableCustomisations(database)
    private val tableTimeBasedDisplayDishes: TableTimeBasedDisplayDishes = TableTimeBasedDisplayDishes(database)
    private val tableTimeBasedSettings: TableTimeBasedSetting = TableTimeBasedSetting(database)
    private val tableDateDisplayRanges: TableDateDisplayRanges = TableDateDisplayRanges(database)
    private val tableTimeDisplayRanges: TableTimeDisplayRanges = TableTimeDisplayRanges(database)


    fun getDatabase(): SQLiteDatabase = this.database

    fun getRecommendationMode() = preferences.recommendationMode

    /**
     * True only for a positive cap. Once the cap reaches 0 or goes below it, recommendations count
     * as unavailable.
     */
    fun isRecommendationCapAvailable() = preferences.currentRecommendationCap > 0

    /**
     * Decrements with no floor. From 1 it goes to 0, and further calls keep going negative, which
     * isRecommendationCapAvailable still reports as false.
     */
    fun updateItemRecoCap()
    {
        preferences.currentRecommendationCap = preferences.currentRecommendationCap - 1
    }

    fun recordSearch(searchText: String, searchResult: Int) {
        val clickSearch = ClickSearch.generateParams(preferences, searchText, searchResult)
        getTabAnalytics().logEvent(clickSearch)
    }

    fun recordSearchCanceled() {
        val cancelSearch = CancelSearch().apply {
            merchantKey = preferences.merchantKey
            sessionId = preferences.sessionId
            // In kiosk mode the terminal id is sent in the tableNo field in place of the table
            // number.
            tableNo = if (preferences.appMode == AppMode.KIOSK.preferenceCode)
                preferences.terminalId else preferences.tableNo
            // Guest sessions report the literal "-1" as customer id instead of the stored
            // customerId.
            customerId = if (preferences.guestSession) "-1" else preferences.customerId.toString()
            menuMode = preferences.appMode.getAppModeString()
            pax = preferences.pax.toString()
        }

        getTabAnalytics().logEvent(cancelSearch)
    }

    fun recordSearchItemClicked(dish: DishEntity?, sequence: Int) {
        // When the dish has no selected SKU, the SKU shown for its list is used, chosen with
        // overrideSkuSequence. A null dish yields a null SKU.
        val selectedSku = if (dish?.selectedSku == null) {
            dish?.skuList?.getShowingSku(preferences.overrideSkuSequence)
        } else {
            dish.selectedSku
        }
        // A null dish looks up dish id 0, and missing category or subcategory ids fall back to 0
        // in the lookups that follow.
        val dishCategory = tableDishCategory.getDishCategoryByDishId(dish?.dishId ?: 0)
        val categoryEntity = tableCategory.getCategoryById(dishCategory.categoryId ?: 0)
        val subCategoryEntity = tableCategory.getCategoryById(dishCategory.subCategoryId ?: 0)
        // This OrderEntity is not stored anywhere in this method. It only carries the dish,
        // position and categories into ClickItem.generateParams.
        val orderEntity = OrderEntity().apply {
            this.dish = dish
            positionInList = sequence
            this.selectedSku = selectedSku
            category = categoryEntity
            subCategory = subCategoryEntity
        }

        ClickItem.generateParams(
            getTabAnalytics(),
            database, orderEntity, preferences,
            "Search Results page"
        )
    }

    fun offlineMode() = preferences.isOfflineBill

    /**
     * Updates the local dish row first, then posts a sticky event, so a cart subscriber that
     * registers later still receives refreshDish.
     */
    fun toggleItemStockStatus(dishEntity: DishEntity) {
        tableDish.toggleDishStock(dishEntity)

        val event = OrderCartEvent().apply {
            refreshDish = true
        }

        // postSticky keeps the last OrderCartEvent held by the default EventBus until it is
        // replaced or removed.
        EventBus.getDefault().postSticky(event)
    }

    /**
     * The endpoint is built by plain string concatenation, so localServerUrl must already end with
     * a path separator. Unlike toggleItemStockStatus, no local table is touched here.
     */
    fun makeDishStockedOut(dishEntity: DishEntity): Observable<JsonObject> {
        val url = "${preferences.localServerUrl}stock_out_item"
        return appCoreService.makeStockedInOut(url, preferences.merchantKey, dishEntity.dishId)
    }

    fun getAllOrder(): List<OrderEntity> {
        return tableOrder.queryAll()
    }

    /**
     * Clears the dish's customizationList and rebuilds it from every dish-customisation row for
     * skuId. Each row's group is loaded with a second argument of 0, where
     * loadCustomisationRecoFromDish passes 1. Rows whose group lookup returns null are skipped.
     */
    fun loadCustomisationFromDish(dishEntity: DishEntity?, skuId: Int) {
        dishEntity?.apply {
            val listDishCustomizationEntities =
                tableDishCustomisation.getAllDishCustomisationEntityBySkuId(skuId)
            this.customizationList?.clear()

            for (dishCustomisationEntity in listDishCustomizationEntities) {
                val customisationEntity = tableCustomisation.getCustomisationEntityByCustomisationId(dishCustomisationEntity.custId ?: 0, 0)
                if (customisationEntity != null) {

                    val customizationId = customisationEntity.customizationId
                    val list = tableCustomisationOption.getCustomisationOptionsByCustomisationId(customizationId ?: 0, featureFlag.distinctOption)
                    var totalPreselectedOption = 0
                    // Options with no dishId are dropped. An option with a time-based display
                    // entry and a setting id is kept only when resultSQLite returns true. Options
                    // with no such entry, or whose setting id is null, are kept.
                    val listMapResult = list.filter {
                        var isValid = it.dishId != null
                        if (it.dishId != null) {
                            val dishTimeBasedDisplayDishId =
                                tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(it.dishId ?: 0)
                            if (dishTimeBasedDisplayDishId.timeBasedId != null) {
                                val index = tableTimeBasedSettings.getTimeBasedSettingById(
                                    dishTimeBasedDisplayDishId.timeBasedId ?: 0
                                )
                                val indexId = index.id
                                if (indexId != null) {
                                    val resultTBD =
                                        TimeBasedDisplayUtil.resultSQLite(index, indexId, tableDateDisplayRanges, tableTimeDisplayRanges)
                                    isValid = resultTBD
                                }
                            }
                        }

                        isValid
                    }.onEach {
                        // Preselection beyond the group's max selection is cleared, the option itself stays
                        if (it.isPreselected == true) {
                            // A null maxSelection counts as 1. For example, with a max of 2 and
                            // preselected options of valid qty 1, 2, 1 in that order: the first
                            // gives 0+1≤2, so the total becomes 1. The second gives 1+2>2, so it
                            // is cleared. The third gives 1+1≤2 with 1<2, so the total becomes 2.
                            // The result depends on option order.
                            if (totalPreselectedOption + it.getValidPreselectQty() <= (customisationEntity.maxSelection
                                    ?: 1) && totalPreselectedOption < (customisationEntity.maxSelection
                                    ?: 1)
                            ) {
                                totalPreselectedOption += it.getValidPreselectQty()
                                it.preselectedQty = it.getValidPreselectQty()
                            } else {
                                it.isPreselected = false
                                it.preselectedQty = 0
                            }
                        }
                    }

                    // Nested groups are attached only to options that survived the filter, and
                    // this happens before those options are added to the group.
                    loadFollowingCustomization(listMapResult)
                    (customisationEntity.customizationOptions).addAll(listMapResult)
                    // The group is added even when the filter left it with no options.
                    dishEntity.customizationList?.add(customisationEntity)
                }
            }

            Timber.d("Dish CustomizationGroup List: ${dishEntity.customizationList?.size}")
        }
    }

    /**
     * Resolves one nesting level only: options inside a nested group are not checked for their own
     * following customisation.
     */
    private fun loadFollowingCustomization(list: List<CustomizationOptionEntity>) {

        for (customizationOptionEntity in list) {
            if (customizationOptionEntity.hasFollowingCustomization
            ) {
                //cari customisation_id
                //cari by sku_id
                val dishId = customizationOptionEntity.dishId ?: 0
                val skuId = customizationOptionEntity.sku?.toInt() ?: 0

                val listFollowingCustomizationOption = ArrayList<CustomizationOptionEntity>()
                // Both the option's dishId and its sku must be positive. Otherwise the option gets
                // no nestedCustomization.
                if (dishId > 0 && skuId > 0) {
                    // Only one dish-customisation row is fetched for the nested SKU, whereas the
                    // top level iterates all rows for its SKU.
                    val dishCust =
                        tableDishCustomisation.getDishCustomisationEntityBySkuId(skuId)
                    val customisationEntity =
                        tableCustomisation.getCustomisationEntityByCustomisationId(
                            dishCust.custId ?: 0,
                            0
                        )
                    customisationEntity?.also {
                        val customizationId = customisationEntity.customizationId


                        val list = tableCustomisationOption.getCustomisationOptionsByCustomisationId(
                            customizationId ?: 0,
                            featureFlag.distinctOption
                        )
                        var totalPreselectedOption = 0
                        // Same time-based display filter as the top level: a missing dishId drops
                        // the option, and a missing display entry or setting id keeps it.
                        val filterList = list.filter {
                            var isValid = it.dishId != null
                            if (it.dishId != null) {
                                val dishTimeBasedDisplayDishId =
                                    tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(it.dishId ?: 0)
                                if (dishTimeBasedDisplayDishId.timeBasedId != null) {
                                    val index = tableTimeBasedSettings.getTimeBasedSettingById(
                                        dishTimeBasedDisplayDishId.timeBasedId ?: 0
                                    )
                                    val indexId = index.id
                                    if (indexId != null) {
                                        val resultTBD =
                                            TimeBasedDisplayUtil.resultSQLite(index, indexId, tableDateDisplayRanges, tableTimeDisplayRanges)
                                        isValid = resultTBD
                                    }
                                }
                            }

                            isValid
                        }.onEach {
                            if (it.isPreselected == true) {
                                // Same capping rule as the top level, with its own running total
                                // per nested group.
                                if (totalPreselectedOption + it.getValidPreselectQty() <= (customisationEntity.maxSelection
                                            ?: 1) && totalPreselectedOption < (customisationEntity.maxSelection ?: 1)
                                ) {
                                    totalPreselectedOption += it.getValidPreselectQty()
                                    it.preselectedQty = it.getValidPreselectQty()
                                } else {
                                    it.isPreselected = false
                                    it.preselectedQty = 0
                                }
                            }
                        }



                        // The filtered options pass through a fresh list into the nested group,
                        // which is then hung on the parent option.
                        listFollowingCustomizationOption.addAll(filterList)
                        customisationEntity.customizationOptions.addAll(listFollowingCustomizationOption)
                        customizationOptionEntity.nestedCustomization = customisationEntity
                    }
                }

            }
        }
    }

    /**
     * Differs from loadCustomisationFromDish in three ways: groups are looked up with a second
     * argument of 1, no following customisations are loaded, and a final doCheckTbdOption pass
     * removes options whose dish is unavailable.
     */
    fun loadCustomisationRecoFromDish(dishEntity: DishEntity?, skuId: Int) {
        dishEntity?.apply {
            val listDishCustomizationEntities =
                tableDishCustomisation.getAllDishCustomisationEntityBySkuId(skuId)
            this.customizationList?.clear()

            for (dishCustomisationEntity in listDishCustomizationEntities) {
                val customisationEntity = tableCustomisation.getCustomisationEntityByCustomisationId(dishCustomisationEntity.custId ?: 0, 1)
                if (customisationEntity != null) {

                    val customizationId = customisationEntity.customizationId
                    val list = tableCustomisationOption.getCustomisationOptionsByCustomisationId(customizationId ?: 0, featureFlag.distinctOption)
                    var totalPreselectedOption = 0
                    val listMapResult = list.filter {
                        var isValid = it.dishId != null
                        if (it.dishId != null) {
                            val dishTimeBasedDisplayDishId =
                                tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(it.dishId ?: 0)
                            if (dishTimeBasedDisplayDishId.timeBasedId != null) {
                                val index = tableTimeBasedSettings.getTimeBasedSettingById(
                                    dishTimeBasedDisplayDishId.timeBasedId ?: 0
                                )
                                val indexId = index.id
                                if (indexId != null) {
                                    val resultTBD =
                                        TimeBasedDisplayUtil.resultSQLite(index, indexId, tableDateDisplayRanges, tableTimeDisplayRanges)
                                    isValid = resultTBD
                                }
                            }
                        }

                        isValid
                    }.onEach {
                        // The preselection totals are settled here, before doCheckTbdOption runs,
                        // so they include quantities of options that the later pass may remove.
                        if (it.isPreselected == true) {
                            if (totalPreselectedOption + (it.getValidPreselectQty()) <= (customisationEntity.maxSelection
                                    ?: 1) && totalPreselectedOption < (customisationEntity.maxSelection
                                    ?: 1)
                            ) {
                                totalPreselectedOption += it.getValidPreselectQty()
                                it.preselectedQty = it.getValidPreselectQty()
                            } else {
                                it.isPreselected = false
                                it.preselectedQty = 0
                            }
                        }
                    }



                    (customisationEntity.customizationOptions).addAll(listMapResult)
                    dishEntity.customizationList?.add(customisationEntity)
                }
            }
            // Each group's customizationOptions filled above are checked.
            dishEntity.customizationList?.forEach { customizationEntity ->
                customizationEntity?.let { doCheckTbdOption(it.customizationOptions) }
            }
            Timber.d("Dish CustomizationGroup List: %s", dishEntity.customizationList?.size)
        }
    }
    /**
     * The RealmList overload checks each group's customizationOptionsSelected, while the ArrayList
     * overload below checks customizationOptions.
     */
    fun checkTbdOption(customizationList: RealmList<CustomizationEntity>?) {
        customizationList?.forEach { customizationEntity ->
            customizationEntity?.let {
                doCheckTbdOption(it.customizationOptionsSelected)
            }
        }
    }

    /**
     * Null groups in the list are skipped, and a null list does nothing.
     */
    fun checkTbdOption(customizationList: ArrayList<CustomizationEntity>?) {
        customizationList?.forEach { customizationEntity ->
            customizationEntity?.let {
                doCheckTbdOption(it.customizationOptions)
            }
        }
    }

    // Drops options whose dish is unavailable or outside its time-based display window
    private fun doCheckTbdOption(optionList: MutableList<CustomizationOptionEntity>) {
        // An explicit iterator lets options be removed during traversal, so the list passed in is
        // changed in place.
        val iterator = optionList.iterator()

        while (iterator.hasNext()) {
            val customizationOptionEntity = iterator.next()
            val id = customizationOptionEntity.dishId

            // Options with a null dishId are kept here, whereas the filters in the load methods
            // drop them.
            if (id == null) {
                Timber.i("Dish id null")
                continue
            }
            val dish = tableDish.getDishEntityByDishId(id)
            // Each flag must match exactly, so a null isActive, isDeleted or hasStock counts as
            // unavailable and the option is removed.
            if (dish.isActive == true && dish.isDeleted == false && dish.hasStock == true) {
                val dishTimeBasedDisplayDishId =
                    tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(id)
                val tbdID = dishTimeBasedDisplayDishId.timeBasedId

                // A dish with no time-based display entry, or whose setting id is null, stays in
                // the list.
                if (tbdID != null) {
                    val tbdSettings =
                        tableTimeBasedSettings.getTimeBasedSettingById(tbdID)
                    val indexId = tbdSettings.id
                    if (indexId != null) {
                        val resultTBD =
                            TimeBasedDisplayUtil.resultSQLite(tbdSettings, indexId, tableDateDisplayRanges, tableTimeDisplayRanges)
                        if (!resultTBD) {
                            iterator.remove()
                            Timber.i("Dish id got tbd: ${customizationOptionEntity.optionsName}")
                        }
                    }
                }
            } else {
                iterator.remove()
            }
        }
    }


    /**
     * A null tagId searches tag 0. Dishes in a stocked-out category are marked hasStock = false
     * before ordering.
     */
    fun searchDishByTag(tagEntity: TagEntity): Observable<List<DishEntity>> {
        val listDish =
            tableDish.getAllDishByTagId(tagEntity.tagId ?: 0, preferences.quickAddMode).map {
                if (isDishResultStockedOut(it.dishId))
                    it.hasStock = false

                return@map it
            }

        return prepareDishes(listDish)
    }

    /**
     * Tags are collected group by group in the order getAllTagGroup returns them, and groups with
     * a null id are skipped. The work runs when this method is called, not when the Observable is
     * subscribed.
     */
    fun loadTags(): Observable<List<TagEntity>> {
        val listTag = mutableListOf<TagEntity>()
        val listTagGroupEntity = tableTagGroup.getAllTagGroup()

        listTagGroupEntity.forEach { tagGroupEntity ->
            tagGroupEntity.id?.let {
                listTag.addAll(tableTag.getAllTagForSearchByGroupId(it))
            }
        }

        return Observable.just(listTag)
    }

    fun searchDish(query: String): Observable<List<DishEntity>> {
        // An empty query emits an error named "emptyQuery" instead of an empty list. A
        // whitespace-only query is not empty, so it still searches.
        if (query.isEmpty()) {
            return Observable.error(Throwable("emptyQuery"))
        }
        // The AI ordering preference and quickAddMode are passed into the name query, so result
        // order comes from the table helper before personalisation reordering.
        val isSortByAi = preferences.overrideItemSequenceByAI
        val listDishQueryResult =
            tableDish.findAllDishByName(query, isSortByAi, preferences.quickAddMode).map {

                if (isDishResultStockedOut(it.dishId)) {
                    it.hasStock = false
                }

                it
            }

        return prepareDishes(listDishQueryResult)
    }

    /**
     * Returns true as soon as the category, subcategory or sub-subcategory of any of the dish's
     * category rows is stocked out. Missing ids are checked as 0, and a dish with no category rows
     * returns false.
     */
    private fun isDishResultStockedOut(dishId: Int): Boolean {
        val dishCategories = tableDishCategory.getDishCategoriesByDishId(dishId)
        for (dishCategory in dishCategories) {
            if (tableCategory.isCategoryStockOut(dishCategory.categoryId ?: 0)
                || tableCategory.isCategoryStockOut(dishCategory.subCategoryId ?: 0)
                || tableCategory.isCategoryStockOut(
                    dishCategory.subSubCategoryId ?: 0
                )
            ) {
                return true
            }
        }
        return false
    }

    // Personalised dishes come first, ordered by score and sequence descending
    private fun prepareDishes(dishesResult: List<DishEntity>): Observable<List<DishEntity>> {
            val listDishNormal = ArrayList<DishEntity>()
            val listDishPersonalize = ArrayList<DishEntity>()

            dishesResult.forEach {
                // Dishes with a dishId of 0 or below are left out of the result entirely.
                if (it.dishId > 0) {
                    //Check PersonalizeItem
                    val personalization =
                        tablePersonalisation.getPersonalisationByDishId(it.dishId)
                    if (personalization == null) {
                        listDishNormal.add(it)
                    } else {
                        // Only personalisation types 1 and 2 move a dish into the personalised
                        // list. Other types go to the normal list without their personalisation
                        // attached.
                        if (personalization.type in 1..2) {
                            it.personalisation = personalization
                            listDishPersonalize.add(it)
                        } else {
                            listDishNormal.add(it)
                        }
                    }
                }
            }
            // Sorts ascending by score, then sequence, with nulls first; the reverse then makes it
            // descending with nulls last. For example, (score 5, seq 1), (9, 2), (9, 3) sort to
            // that order and reverse to (9,3), (9,2), (5,1).
            listDishPersonalize.sortWith(compareBy({ it.personalisation?.score }, { it.personalisation?.sequence }))
            listDishPersonalize.reverse()
            // Normal dishes follow the personalised ones in the order the query returned them.
            val listDishResult = ArrayList<DishEntity>().apply {
                addAll(listDishPersonalize)
                addAll(listDishNormal)
            }
        return Observable.just(listDishResult)
    }

    fun isHidePopularTags(): Boolean = preferences.hidePopularTags
}
