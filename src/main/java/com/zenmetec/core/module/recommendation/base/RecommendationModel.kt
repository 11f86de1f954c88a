/*
 * Supplies recommended dishes for the kiosk screens from three sources: recommendation sets stored
 * in SQLite, analytic recommendations read through the Aiden client (from its local store or its
 * API), and dishes linked to the SKU of the first ordered item. Subclasses provide the page
 * context through the abstract properties, and the value of pageSource decides which branch each
 * load method takes. Most paths screen candidates with a time-based display (TBD) check. That
 * check reads the dish's TBD link and its setting, then tests the setting against the date and
 * time range tables. Customisation loading fills a dish's customization groups, trims preselected
 * quantities to each group's maxSelection, and attaches one level of following customisation to
 * options that request it. The load methods return RxJava Observables, so most database reads
 * happen when the stream is subscribed, on the thread that the subscriber or the chain's
 * schedulers choose.
 */
package com.zenmetec.core.module.recommendation.base

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.aiden.Aiden
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.ClickReco
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.constant.settingconstants.RecommendationMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TableCustomisationOption
import com.zenmetec.core.repository.database.TableCustomisations
import com.zenmetec.core.repository.database.TableDateDisplayRanges
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableDishCustomisations
import com.zenmetec.core.repository.database.TableRecommendationSet
import com.zenmetec.core.repository.database.TableRecommendationSetDetail
import com.zenmetec.core.repository.database.TableSKU
import com.zenmetec.core.repository.database.TableTimeBasedDisplayDishes
import com.zenmetec.core.repository.database.TableTimeBasedSetting
import com.zenmetec.core.repository.database.TableTimeDisplayRanges
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.repository.entity.ParentRecoEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.TimeBasedDisplayUtil
import com.zenmetec.core.util.extension.ZenmeTecUtil
import com.zenmetec.core.util.extension.toLegacyDishEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.repository.database.dao.DishDAO
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

/**
 * Abstract base for recommendation screens. Subclasses supply the page context (page source,
 * trigger, ordered items, last order), and this class owns the queries, filters and analytics
 * calls they all share.
 */
abstract class RecommendationModel(
    val database: SQLiteDatabase,
    val preferences: AppsPreferences,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics,
    private val aiden: Aiden,
    private val featureFlag: FeatureFlag,
    private val dishDAO: DishDAO
) : BaseModel(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    /**
     * Each table helper is built once per model on the shared database handle, so every query
     * below goes through the same connection as the caller.
     */
    private val tableRecommendationSet = TableRecommendationSet(database)
    private val tableRecommendationSetDetail = TableRecommendationSetDetail(database)
    private val tableDish = TableDish(database, preferences)
    private val tableSKU = TableSKU(database, preferences)
    private val dishCustomisationModel = TableDishCustomisations(database)
    private val customisationOptionModel = TableCustomisationOption(database, preferences)
    private val customisationModel = TableCustomisations(database)

    /**
     * These four tables together decide time-based display. The dish link gives a setting id, the
     * setting row is loaded, and TimeBasedDisplayUtil.resultSQLite tests it against the date and
     * time range tables.
     */
    private val tableTimeBasedDisplayDishes = TableTimeBasedDisplayDishes(database)
    private val tableTimeBasedSettings = TableTimeBasedSetting(database)
    private val tableDateDisplayRanges = TableDateDisplayRanges(database)
    private val tableTimeDisplayRanges = TableTimeDisplayRanges(database)

    /**
     * Read from preferences on every access, so it follows changes made after the model is built.
     */
    val phoneNumber get() = preferences.customerPhone

    /**
     * Compared against RecommendationMode preference codes. isFromAnalytic and getSelectionGroupId
     * both depend on this value.
     */
    val recommendationMode
        get() = preferences.recommendationMode

    abstract val recommendationType: String

    /**
     * Trigger value used to look up recommendation sets when loadRecommendationDish runs with the
     * order-cart rule turned off.
     */
    abstract val triggerRecommendation: String

    /**
     * The load methods compare this with the literal "Recommendation page". Any other value takes
     * the order-cart branch.
     */
    abstract val pageSource: String

    abstract val recommendationItems: List<DishEntity>

    /**
     * Drives the loads. On the Recommendation page only the first entry is used. Elsewhere, each
     * entry with a positive dish id becomes a parent for pay-triggered recommendation sets.
     */
    abstract val orderedDish: List<OrderItemsEntity>

    abstract val orderedDishForItemReco: List<OrderItemsEntity>

    /**
     * Passed as parentOrder to the click analytics in recordRecoClick, and may be null there.
     */
    abstract val lastOrder: OrderEntity?

    open fun getRecommendationTitle(isFromPayment: Boolean): String {
        // The title comes from the recommendation set table, which is chosen by whether the caller
        // is on the payment flow.
        return tableRecommendationSet.getRecommendationTitle(isFromPayment)
    }


    /**
     * Like the flags below it, this is read from preferences on each access rather than cached.
     */
    val isCardModeEnabled
        get() = preferences.cardViewMode

    /**
     * True only when the stored mode equals the analytic preference code exactly.
     */
    val isFromAnalytic
        get() = preferences.recommendationMode == RecommendationMode.ANALYTIC_RECOM.preferenceCode

    val isHideTakeAwayItem
        get() = preferences.hideTakeAwayItem

    val isTwoViewRecommendation
        get() = preferences.twoViewItemRecommendation

    /**
     * Check if dish has active TBD. Return true if dish is hidden
     * */
    private fun checkTbdDish(dish: DishEntity): Boolean {
        // A null timeBasedId means the dish has no time rule, so it is treated as visible.
        val tbdId =
            tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(dish.dishId).timeBasedId
        if (tbdId != null) {
            val tbdSetting = tableTimeBasedSettings.getTimeBasedSettingById(tbdId)
            // A setting with a null id leaves the dish visible. Otherwise the dish is hidden only
            // when resultSQLite returns false.
            tbdSetting.id?.let {
                if (!TimeBasedDisplayUtil.resultSQLite(
                        tbdSetting,
                        it,
                        tableDateDisplayRanges,
                        tableTimeDisplayRanges
                    )
                ) {
                    return true
                }
            }
        }
        // Reached when there is no link, no setting id, or the time check passes.
        return false
    }

    /**
     * Blocks the calling thread to read the stored analytic recommendations. When
     * databaseMigration is on, it blocks a second time for the DAO query, which runs on
     * Dispatchers.IO.
     */
    private fun getAnalyticDishes(): List<DishEntity> {
        val resultList = mutableListOf<DishEntity>()
        val analyticRecoList = runBlocking { aiden.getAnalyticRecommendationFromDB() }
        // Builds a comma-separated id list in recommendation order with no trailing comma. For
        // example, ids 5, 9 and 12 give "5,9,12", and an empty list gives an empty string.
        var dishesId = ""
        analyticRecoList.forEachIndexed { index, reco ->
            dishesId += if (index < analyticRecoList.size - 1) {
                "${reco.dishId},"
            } else {
                "${reco.dishId}"
            }
        }

        // The feature flag picks the lookup. The DAO path maps null ids to -1 and converts the
        // results to legacy entities. The table path takes the joined string and drops dishes that
        // isHideByTbd rejects.
        val list = if (featureFlag.databaseMigration) {
            runBlocking {
                withContext(Dispatchers.IO) {
                    dishDAO.getDishesWithCustomization(
                        analyticRecoList.map {
                            it.dishId?.toLong() ?: -1
                        }).map {
                        it.toLegacyDishEntity()
                    }
                }
            }
        } else {
            tableDish.getAllDishByDishesId(
                dishesIdString = dishesId,
                isPromoItem = false,
                quickAddMode = preferences.quickAddMode
            ).filterNot {
                isHideByTbd(it)
            }
        }

        resultList.addAll(list)

        return resultList
    }

    /**
     * Uses the same rule as checkTbdDish: returns true only when a TBD setting with an id exists
     * and resultSQLite returns false for it.
     */
    private fun isHideByTbd(dish: DishEntity): Boolean {
        val tbdId =
            tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(dish.dishId).timeBasedId
        if (tbdId != null) {
            val tbdSetting = tableTimeBasedSettings.getTimeBasedSettingById(tbdId)
            tbdSetting.id?.let {
                if (!TimeBasedDisplayUtil.resultSQLite(
                        tbdSetting,
                        it,
                        tableDateDisplayRanges,
                        tableTimeDisplayRanges
                    )
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Mutates the given options in place. Each option flagged hasFollowingCustomization that has a
     * positive dishId and sku gets its nestedCustomization set to the customisation linked to that
     * SKU, filled with its visible options. The nested options are not searched again, so only one
     * level is loaded.
     */
    private fun loadFollowingCustomization(optionList: List<CustomizationOptionEntity>) {
        var preselectedCustomizationOptionQty: Int
        optionList.forEach { option ->
            if (option.hasFollowingCustomization) {
                // Missing ids default to 0, which fails the positive check below and skips the
                // option.
                val currentDishId = option.dishId ?: 0
                val currentSkuId = option.sku ?: 0
                val followingCustOptList = mutableListOf<CustomizationOptionEntity>()
                if (currentDishId > 0 && currentSkuId > 0) {
                    // Only one dish-customisation row is read for the SKU. Its custId (0 when
                    // null) selects the following customisation, and isRecommendation is passed as
                    // 0.
                    val dishCustomisationEntity =
                        dishCustomisationModel.getDishCustomisationEntityBySkuId(skuId = currentSkuId)
                    val followingCustomisationEntity =
                        customisationModel.getCustomisationEntityByCustomisationId(
                            customisationId = dishCustomisationEntity.custId ?: 0,
                            isRecommendation = 0
                        )
                    // When no customisation is found, the option's nestedCustomization is left as
                    // it was.
                    if (null != followingCustomisationEntity) {
                        val followingCustOptListSrc =
                            customisationOptionModel.getCustomisationOptionsByCustomisationId(
                                customisationId = followingCustomisationEntity.customizationId
                                    ?: 0,
                                isDistinct = featureFlag.distinctOption
                            )
                        // Running total of the preselected quantity accepted so far in this
                        // following group. It decides when later preselections must be dropped.
                        var currentValidQuantity = 0
                        followingCustOptListSrc.forEach { followCustomOption ->
                            val isCustomizationValid = followCustomOption.dishId?.let {
                                val tbdId =
                                    tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(it).timeBasedId
                                if (tbdId != null) {
                                    val tbdSetting =
                                        tableTimeBasedSettings.getTimeBasedSettingById(tbdId)
                                    tbdSetting.id?.let { tbdSettingId ->
                                        TimeBasedDisplayUtil.resultSQLite(
                                            tbdSetting,
                                            tbdSettingId,
                                            tableDateDisplayRanges,
                                            tableTimeDisplayRanges
                                        )
                                    } ?: true
                                } else {
                                    true
                                }
                            } ?: false

                            if (isCustomizationValid) {
                                if (followCustomOption.isPreselected == true) {
                                    // A preselected option whose quantity would push the running
                                    // total past maxSelection (default 1 when null), or that
                                    // arrives once the total is already full, loses its
                                    // preselection. As in the top-level loop, only accepted
                                    // preselections add to the running total.
                                    if (currentValidQuantity + followCustomOption.getValidPreselectQty() > (followingCustomisationEntity.maxSelection
                                            ?: 1)
                                        || currentValidQuantity >= (followingCustomisationEntity.maxSelection
                                            ?: 1)
                                    ) {
                                        // Over the max selection: keep the option but drop its preselection
                                        followCustomOption.isPreselected = false
                                        // The quantity is zeroed as well, so the option stays in
                                        // the list as an ordinary unselected choice.
                                        followCustomOption.preselectedQty = 0
                                    } else if (followCustomOption.isPreselected == true) {
                                        // Example with maxSelection 2 and three preselected
                                        // options of valid quantity 1. The first gives 0+1,
                                        // accepted, total 1. The second gives 1+1=2, which is not
                                        // above 2, accepted, total 2. The third gives 2+1 > 2, so
                                        // it loses its preselection.
                                        preselectedCustomizationOptionQty =
                                            followCustomOption.getValidPreselectQty()
                                        currentValidQuantity += preselectedCustomizationOptionQty
                                        // The validated quantity is written back, so
                                        // preselectedQty always matches what was counted toward
                                        // the total.
                                        followCustomOption.preselectedQty = preselectedCustomizationOptionQty
                                    }
                                }

                                // Valid options are added whether or not their preselection
                                // survived. Only options that fail the TBD or dishId check are
                                // left out.
                                followingCustOptList.add(followCustomOption)
                            }
                        }
                        // Override to following customization list
                        followingCustomisationEntity.customizationOptions.addAll(followingCustOptList)
                        // The accepted options were appended to whatever the entity already held.
                        // The filled group then becomes the parent option's nested customisation.
                        option.nestedCustomization = followingCustomisationEntity
                    }
                }
            }
        }
    }

    /**
     * Returns the literal string "null", not a Kotlin null, in two cases: outside CMS mode, and
     * when the dish or its selectionGroupId is missing. Callers therefore always receive a
     * non-null String.
     */
    fun getSelectionGroupId(dishEntity: DishEntity?): String {
        return if (recommendationMode == RecommendationMode.CMS_RECOM.preferenceCode) {
            dishEntity?.selectionGroupId ?: "null"
        } else {
            "null"
        }
    }

    /**
     * Prunes each customization's option list in place through the iterator, so callers see the
     * shortened lists afterwards. Null lists and null customizations are skipped.
     */
    fun checkTbdOption(customizationList: List<CustomizationEntity?>?) {
        customizationList?.forEach { customization ->
            customization?.customizationOptions?.iterator()?.apply {
                while (hasNext()) {
                    val option = next()
                    // Remove hidden dish
                    val dishId = option.dishId
                    // Options without a dishId are kept in the list and only logged.
                    if (dishId != null) {
                        val dishEntity = tableDish.getDishEntityByDishId(dishId)
                        // Removes the option unless its dish is active, not deleted and in stock.
                        // A null in any of these flags also removes it.
                        if (dishEntity.isActive != true || dishEntity.isDeleted != false || dishEntity.hasStock != true) {
                            remove()
                        } else {
                            val tbdId =
                                tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(
                                    dishId
                                ).timeBasedId
                            // Only active, in-stock dishes reach the time check. A TBD setting
                            // with a null id keeps the option.
                            if (tbdId != null) {
                                val tbdSetting =
                                    tableTimeBasedSettings.getTimeBasedSettingById(tbdId)
                                tbdSetting.id?.let {
                                    if (!TimeBasedDisplayUtil.resultSQLite(
                                            tbdSetting,
                                            it,
                                            tableDateDisplayRanges,
                                            tableTimeDisplayRanges
                                        )
                                    ) {
                                        remove()
                                        Timber.i("Dish id got tbd: ${option.optionsName}")
                                    }
                                }
                            }
                        }
                    } else {
                        Timber.i("Dish id null")
                    }
                }
            }
        }
    }

    /**
     * The blocking getAnalyticDishes call is deferred until subscription. An empty result is
     * reported through onError rather than as an empty list.
     */
    fun loadAnalyticsRecommendationDishFromLocalDB(): Observable<List<DishEntity>> {
        return Observable.create { emitter ->
            val analyticDishes = getAnalyticDishes()
            return@create if (analyticDishes.isEmpty()) {
                emitter.onError(Throwable("Empty analytic recommendation dishes"))
            } else {
                emitter.onNext(analyticDishes)
            }
        }
    }

    /**
     * Asks aiden for analytic recommendations with pageSource "item" on the Recommendation page
     * and "ordercart" on every other page. The environment is derived from
     * preferences.environmentMode.
     */
    fun loadAnalyticsRecommendationDishFromAPI(): Observable<List<DishEntity>> {
        val result = if (pageSource == "Recommendation page") {
            rxSingle {
                val aidenEnvironment = ZenmeTecUtil.getAidenEnvironment(preferences.environmentMode)
                aiden.getAnalyticRecommendation(
                    pageSource = "item",
                    environment = aidenEnvironment
                )
            }.toObservable()
        } else {
            rxSingle {
                val aidenEnvironment = ZenmeTecUtil.getAidenEnvironment(preferences.environmentMode)

                aiden.getAnalyticRecommendation(
                    pageSource = "ordercart",
                    environment = aidenEnvironment
                )
            }.toObservable()
        }

        // Subscription happens on the io scheduler. The flatMap, including its blocking DAO or
        // table lookup, runs on a new thread.
        return result.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .flatMap {
                // Save to analytic preference
                preferences.orderCartAnalyticResponseId = it.responseId ?: "null"

                val resultData = mutableListOf<DishEntity>()
                var dishesId = ""
                // Builds the same comma-joined id string as getAnalyticDishes. A null data list
                // leaves it empty.
                it.data?.forEachIndexed { index, reco ->
                    dishesId += if (index < (it.data?.size ?: 0) - 1) {
                        "${reco.dishId},"
                    } else {
                        "${reco.dishId}"
                    }
                }

                // The same two-way lookup as getAnalyticDishes. A null data list produces an empty
                // id list for the DAO.
                val dishList = if (featureFlag.databaseMigration) {
                    dishDAO.getDishesWithCustomization(it.data?.map { data ->
                        data.dishId?.toLong() ?: -1
                    } ?: emptyList()).map {
                        it.toLegacyDishEntity()
                    }
                } else {
                    tableDish.getAllDishByDishesId(
                        dishesIdString = dishesId,
                        isPromoItem = false,
                        quickAddMode = preferences.quickAddMode
                    ).filterNot {
                        isHideByTbd(it)
                    }
                }

                resultData.addAll(dishList)
                Observable.just(resultData)
            }
    }

    /**
     * On the Recommendation page, dishes come from the first ordered item's SKU links. On other
     * pages, analytic dishes come from the local store when isAnalyticLoadFromDb is true, and from
     * the API otherwise.
     */
    fun loadHybridRecommendation(isAnalyticLoadFromDb: Boolean): Observable<List<DishEntity>> {
        Timber.i("Recommendation from $pageSource")
        return when (pageSource) {
            "Recommendation page" -> {
                // When orderedDish is empty, nothing is emitted.
                Observable.create<List<DishEntity>> { emitter ->
                    if (orderedDish.isNotEmpty()) {
                        val dishList = mutableListOf<DishEntity>()
                        // Only the first ordered item is used. Its SKU id (0 when missing) selects
                        // the linked recommendation rows.
                        val orderItem = orderedDish[0]
                        val selectedDish = DishEntity()
                        selectedDish.dishId = orderItem.item?.dishId ?: 0
                        // Filter recommendation by sku id
                        val skusId = orderItem.sku?.id ?: 0
                        val currentRecommendationDishList = tableDish.getAllRecomendationDishBySkuId(
                            skusId,
                            quickAddMode = preferences.quickAddMode
                        )

                        // The table rows only supply ids. The full dishes with customisations come
                        // from the DAO and are converted back to legacy entities.
                        val list = dishDAO.getDishesWithCustomization(
                            currentRecommendationDishList.map {
                                it.dishId.toLong()
                            }
                        ).map {
                            it.toLegacyDishEntity()
                        }

                        emitter.onNext(list)
                    }
                }.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
            }

            else -> {
                // Get analytic
                if (isAnalyticLoadFromDb) {
                    // This branch runs during the method call itself, not on subscription, so the
                    // blocking reads happen on the caller's thread before any Observable is
                    // returned.
                    val analyticDishes = getAnalyticDishes()
                    return if (analyticDishes.isEmpty()) {
                        Observable.error(Throwable("Empty analytic recommendation dishes"))
                    } else {
                        Observable.just(analyticDishes)
                    }
                }

                // In this API path the ids go through the table query first and then through the
                // DAO, whatever the value of databaseMigration, and the isHideByTbd filter is not
                // applied.
                rxSingle {
                    val aidenEnvironment = ZenmeTecUtil.getAidenEnvironment(preferences.environmentMode)
                    aiden.getAnalyticRecommendation(
                        pageSource = "ordercart",
                        environment = aidenEnvironment
                    )
                }.toObservable().subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .flatMap {
                        // Save to analytic preference
                        preferences.orderCartAnalyticResponseId = it.responseId ?: "null"

                        var dishesId = ""
                        it.data?.forEachIndexed { index, reco ->
                            dishesId += if (index < (it.data?.size ?: 0) - 1) {
                                "${reco.dishId},"
                            } else {
                                "${reco.dishId}"
                            }
                        }

                        // The table query decides which of the API's ids are passed on to the DAO,
                        // and in what order.
                        val currentCustomList = mutableListOf<DishEntity>()
                        currentCustomList.addAll(
                            tableDish.getAllDishByDishesId(
                                dishesIdString = dishesId,
                                isPromoItem = false,
                                quickAddMode = preferences.quickAddMode
                            )
                        )

                        val list = dishDAO.getDishesWithCustomization(

                            currentCustomList.map {
                                it.dishId.toLong()
                            }
                        ).map {
                            it.toLegacyDishEntity()
                        }

                        Observable.just(list)
                    }
            }
        }
    }

    /**
     * The flag matters only outside the Recommendation page. When true, each ordered dish's
     * pay-triggered sets are walked and the results are tagged with a ParentRecoEntity. When
     * false, sets for triggerRecommendation are read and no parent is set.
     */
    fun loadRecommendationDish(isOrderCartRecommendationRuleApplied: Boolean = true): Observable<List<DishEntity>> {
        return when (pageSource) {
            "Recommendation page" -> {
                // Same SKU-based lookup as loadHybridRecommendation, but without subscribeOn, so
                // it runs on the subscribing thread.
                Observable.create { emitter ->
                    if (orderedDish.isNotEmpty()) {
                        val orderItem = orderedDish[0]
                        val selectedDish = DishEntity()
                        selectedDish.dishId = orderItem.item?.dishId ?: 0
                        // Filter recommendation by sku id
                        val skusId = orderItem.sku?.id ?: 0
                        val currentRecommendationDishList = tableDish.getAllRecomendationDishBySkuId(
                            skusId,
                            quickAddMode = preferences.quickAddMode
                        )

                        val list = dishDAO.getDishesWithCustomization(
                            currentRecommendationDishList.map {
                                it.dishId.toLong()
                            }
                        ).map {
                            it.toLegacyDishEntity()
                        }

                        emitter.onNext(list)
                    }
                }
            }

            else -> {
                // Built lazily: all table reads in this block happen on whatever thread
                // subscribes.
                Observable.create { emitter ->
                    val listRecoItems: MutableList<DishEntity>
                    listRecoItems = mutableListOf()
                    // Daftarkan parentItemResponse ke recommendationItems
                    if (isOrderCartRecommendationRuleApplied) {
                        // Ordered items with a missing or non-positive dish id are skipped.
                        for (items in orderedDish) {
                            val dishID = items.item?.dishId ?: 0

                            if (dishID > 0) {
                                // Every dish recommended for this ordered item references this one
                                // object. Its recoGroupId is reassigned for each set, so it ends
                                // up holding the last set's id.
                                val parentItemResponse = ParentRecoEntity()
                                parentItemResponse.parentItemId = dishID
                                parentItemResponse.parentItemName = items.item?.name
                                parentItemResponse.parentItemQuantity = items.units
                                parentItemResponse.parentItemPrice = items.amount
                                parentItemResponse.parentItemSkuId = items.sku?.id ?: null
                                parentItemResponse.parentItemSkuName = items.sku?.name ?: null
                                // Sets are found by this dish id with the trigger
                                // "trigger_at_pay". Each set's items are then read by set id,
                                // keyed on item_id.
                                val recoSet =
                                    tableRecommendationSetDetail.getByItemIdAndTriggerAt(
                                        itemId = dishID.toString(),
                                        triggerAt = "trigger_at_pay"
                                    )
                                for (reco in recoSet) {
                                    parentItemResponse.recoGroupId = reco.id
                                    val recoItems =
                                        tableRecommendationSetDetail.getAllBySetIds(reco.setId.toString(), "item_id")
                                    for (recoItem in recoItems) {
                                        val itemId = recoItem.itemId ?: 0

                                        if (itemId > 0) {
                                            // Dishes with id 0, or hidden by time-based display,
                                            // are skipped.
                                            val dish = tableDish.getDishEntityByDishId(itemId)
                                            if (dish.dishId > 0 && !checkTbdDish(dish)) {
                                                val listSkuItem =
                                                    tableSKU.getAllSkuByDishId(dish.dishId)
                                                // In quick-add mode, the SKU is preselected only
                                                // when the dish has exactly one SKU and none of that
                                                // SKU's customisation links resolves to a
                                                // customisation entity. Otherwise selectedSku is
                                                // left as loaded.
                                                if (preferences.quickAddMode && listSkuItem.size == 1) {
                                                    val sku = listSkuItem[0]
                                                    val customisationEntity =
                                                        dishCustomisationModel.getAllDishCustomisationEntityBySkuId(
                                                            skuId = sku.id ?: 0
                                                        )
                                                    val isHideCustomizationDish =
                                                        customisationEntity.isNotEmpty()
                                                    if (isHideCustomizationDish) {
                                                        var isCustomizationValid = true
                                                        for (customisation in customisationEntity) {
                                                            val customizationId =
                                                                customisation.custId ?: 0
                                                            val customizationEntity =
                                                                customisationModel.getCustomisationEntityByCustomisationId(
                                                                    customisationId = customizationId,
                                                                    isRecommendation = 0
                                                                )

                                                            // A single resolvable customisation is enough to
                                                            // stop preselection. For example, if the second of
                                                            // two links resolves, the loop breaks there.
                                                            if (null != customizationEntity) {
                                                                isCustomizationValid = false
                                                                break
                                                            }
                                                        }

                                                        if (isCustomizationValid) {
                                                            dish.selectedSku = sku
                                                        }
                                                    } else {
                                                        dish.selectedSku = sku
                                                    }
                                                }

                                                // SKUs are appended to whatever skuList the loaded
                                                // entity already carries.
                                                dish.skuList.addAll(listSkuItem)
                                                dish.parentRecoEntity = parentItemResponse
                                                // Duplicates are detected by DishEntity equality.
                                                // The first occurrence keeps its selectionGroupId,
                                                // which is the id of its recommendation detail row,
                                                // and later matches are not added.
                                                if (!listRecoItems.contains(dish)) {
                                                    dish.selectionGroupId = recoItem.id.toString()
                                                    listRecoItems.add(dish)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Without the order-cart rule, sets are looked up by triggerRecommendation
                        // alone, and the dishes carry no parentRecoEntity.
                        val recoSet = tableRecommendationSetDetail.getByItemIdAndTriggerAt(
                            triggerAt = triggerRecommendation
                        )
                        for (reco in recoSet) {
                            val recoItems =
                                tableRecommendationSetDetail.getAllBySetIds(reco.setId.toString(), "item_id")
                            for (recoItem in recoItems) {
                                val itemId = recoItem.itemId ?: 0

                                if (itemId > 0) {
                                    val dish = tableDish.getDishEntityByDishId(itemId)
                                    if (dish.dishId > 0 && !checkTbdDish(dish)) {
                                        val listSkuItem =
                                            tableSKU.getAllSkuByDishId(dishId = dish.dishId)

                                        // Same quick-add rule as the order-cart branch: one SKU
                                        // and no resolvable customisation.
                                        if (preferences.quickAddMode && listSkuItem.size == 1) {
                                            val sku = listSkuItem[0]
                                            val customisationEntity =
                                                dishCustomisationModel.getAllDishCustomisationEntityBySkuId(
                                                    skuId = sku.id ?: 0
                                                )
                                            val isHideCustomizationDish =
                                                customisationEntity.isNotEmpty()
                                            if (isHideCustomizationDish) {
                                                var isCustomizationValid = true
                                                for (customisation in customisationEntity) {
                                                    val customizationId =
                                                        customisation.custId ?: 0
                                                    val customizationEntity =
                                                        customisationModel.getCustomisationEntityByCustomisationId(
                                                            customisationId = customizationId,
                                                            isRecommendation = 0
                                                        )

                                                    if (null != customizationEntity) {
                                                        isCustomizationValid = false
                                                        break
                                                    }
                                                }

                                                if (isCustomizationValid) {
                                                    dish.selectedSku = sku
                                                }
                                            } else {
                                                dish.selectedSku = sku
                                            }
                                        }

                                        dish.skuList.addAll(listSkuItem)
                                        if (!listRecoItems.contains(dish)) {
                                            dish.selectionGroupId = recoItem.id.toString()
                                            listRecoItems.add(dish)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Consume
                    emitter.onNext(listRecoItems)
                }
            }
        }
    }

    /**
     * Only the Recommendation page yields a name: the first ordered item's dish name, or an empty
     * string when it is missing. Every other page returns an empty string.
     */
    fun loadDishNameAddedToOrderCart(): String {
        var dishNameAddedToCart = ""
        when (pageSource) {
            "Recommendation page" -> {
                if (orderedDish.isNotEmpty()) {
                    val list = orderedDish[0]
                    dishNameAddedToCart =
                        tableDish.getDishEntityByDishId(list.item?.dishId ?: 0).dishName ?: ""
                }
            }
        }
        return dishNameAddedToCart
    }

    /**
     * Replaces dishEntity.customizationList with the groups linked to skuId. A null dish returns
     * immediately without changing anything.
     */
    fun loadCustomisationFromDish(dishEntity: DishEntity?, skuId: Int) {
        var preselectedCustomizationOptionQty: Int
        dishEntity ?: return
        // Get customization by sku id
        val dishCustomisationEntityMap = dishCustomisationModel.getAllDishCustomisationEntityBySkuId(
            skuId = skuId
        )
        // Cleared first, so loading a different SKU does not stack its groups onto the previous
        // ones.
        dishEntity.customizationList.clear()
        for (dishCustomisationEntity in dishCustomisationEntityMap) {
            val currentCustomisationId = dishCustomisationEntity.custId ?: 0
            // Link rows whose customisation does not resolve are skipped.
            val customisationEntity =
                customisationModel.getCustomisationEntityByCustomisationId(currentCustomisationId, 0)
            if (null != customisationEntity) {
                val customisationOptionEntities =
                    customisationOptionModel.getCustomisationOptionsByCustomisationId(
                        customisationEntity.customizationId ?: 0,
                        isDistinct = featureFlag.distinctOption
                    )
                val followingCustOptList = mutableListOf<CustomizationOptionEntity>()
                var currentValidQuantity = 0
                customisationOptionEntities.forEach { customizationOption ->
                    val isCustomizationValid = customizationOption.dishId?.let {
                        val tbdId =
                            tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(it).timeBasedId
                        if (tbdId != null) {
                            val tbdSetting =
                                tableTimeBasedSettings.getTimeBasedSettingById(tbdId)
                            tbdSetting.id?.let { tbdSettingId ->
                                TimeBasedDisplayUtil.resultSQLite(
                                    tbdSetting,
                                    tbdSettingId,
                                    tableDateDisplayRanges,
                                    tableTimeDisplayRanges
                                )
                            } ?: true
                        } else {
                            true
                        }
                    } ?: false

                    if (isCustomizationValid) {
                        if (customizationOption.isPreselected == true) {
                            var toProceed = false
                            // There are two over-limit cases: the quantity would push the total
                            // past maxSelection (1 when null), or the group is already full. For
                            // example, with maxSelection 3 and an accepted total of 2, a quantity
                            // of 2 gives 4 > 3 and is dropped, while a later quantity of 1 still
                            // fits.
                            if (currentValidQuantity + customizationOption.getValidPreselectQty() > (customisationEntity.maxSelection
                                    ?: 1)
                            ) {
                                toProceed = true
                            } else if (currentValidQuantity >= (customisationEntity.maxSelection
                                    ?: 1)
                            ) {
                                toProceed = true
                            }
                            if (toProceed) {
                                // Over the max selection: keep the option but drop its preselection
                                customizationOption.isPreselected = false
                                customizationOption.preselectedQty = 0
                            } else if (customizationOption.isPreselected == true) {
                                preselectedCustomizationOptionQty =
                                    customizationOption.getValidPreselectQty()
                                currentValidQuantity += preselectedCustomizationOptionQty
                                customizationOption.preselectedQty = preselectedCustomizationOptionQty
                            }
                        }

                        followingCustOptList.add(customizationOption)
                    }
                }

                // Following customisations are resolved on the accepted options before the group
                // is added to the dish.
                loadFollowingCustomization(followingCustOptList)
                // Override to customization list
                customisationEntity.customizationOptions.addAll(followingCustOptList)
                dishEntity.customizationList.add(customisationEntity)
            }
        }

        Timber.d("Dish CustomizationGroup List: ${dishEntity.customizationList.size}")
    }

    /**
     * Builds a temporary OrderEntity describing the tapped dish and passes it to ClickReco.
     * positionInList fills positionInList, sequence and the dish's dishPosition.
     */
    fun recordRecoClick(category: CategoryEntity, positionInList: Int) {
        val orderEntity = OrderEntity()
        // positionInList must be a valid index into category.dishes. A null entry yields an order
        // with no dish and no SKU.
        val dishEntity = if (category.dishes[positionInList] != null) {
            val dish = category.dishes[positionInList]
            dish!!.dishPosition = positionInList
            dish
        } else {
            null
        }
        orderEntity.dish = dishEntity
        orderEntity.positionInList = positionInList
        orderEntity.sequence = positionInList
        // With overrideSkuSequence on, the cheapest SKU is reported. Otherwise the first entry of
        // skuList is reported.
        if (preferences.overrideSkuSequence) {
            orderEntity.selectedSku = dishEntity?.getCheapestSku()
        } else {
            orderEntity.selectedSku = dishEntity?.skuList?.get(0)
        }
        // The analytics instance comes from getTabAnalytics in BaseModel, and lastOrder is passed
        // as the parent order.
        ClickReco.generateAndSendParams(
            zenmeTecAnalytics = getTabAnalytics(),
            database = database,
            preferences = preferences,
            parentOrder = lastOrder,
            order = orderEntity,
            pageSource = pageSource
        )
    }

}
