/*
 * Backs the dish detail screen of OrderingActivity. It reads the launch intent's extras: selected
 * category and sub-category, dish position, edit mode, page source, parent item and the order
 * being edited. It builds each dish's customisation groups from several SQLite-backed tables and
 * places or edits orders in the cart. Loading runs per SKU: first the group rows, then each
 * group's options, filtered by time-based display, with preselections capped by the group's
 * maxSelection. The order being edited lives in orderEntity, which updateOrderEntity or
 * loadOrderEntityFromIntent must set before getCurrentOrder or edit-mode lookups return anything.
 * Analytics calls tag each order with a type derived from the page source, and cart changes are
 * announced on EventBus.
 */
package com.zenmetec.core.module.detail

import android.database.sqlite.SQLiteDatabase

import com.google.gson.JsonObject
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.AddItem
import com.zenmetec.core.analytics.params.AddPromo
import com.zenmetec.core.analytics.params.ClickItem
import com.zenmetec.core.analytics.params.DeleteItem
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.ordering.OrderingActivity
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.database.TableCustomisationOption
import com.zenmetec.core.repository.database.TableCustomisations
import com.zenmetec.core.repository.database.TableDateDisplayRanges
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableDishCategory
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
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.TimeBasedDisplayUtil
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.vicpin.krealmextensions.queryAll

import io.reactivex.Observable
import io.realm.RealmList

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * Most getters read either the hosting activity's intent extras or AppsPreferences, so their
 * results change whenever the activity's intent is replaced.
 */
open class DishDetailModel(
        private val activity: OrderingActivity,
        private val database: SQLiteDatabase,
        private val preferences: AppsPreferences,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        private val appCoreService: AppCoreService,
        private val featureFlag: FeatureFlag
): BaseModel(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    /**
     * These table helpers share the injected database; the customisation loaders combine them in
     * the order dish-customisation row, customisation group, options, time-based display rule.
     */
    private val dishCustomisationModel = TableDishCustomisations(database)
    private val customisationOptionModel = TableCustomisationOption(database, preferences)
    private val customisationModel = TableCustomisations(database)
    private val tableSKU = TableSKU(database, preferences)
    private val tableDishCategory = TableDishCategory(database, preferences)
    private val tableCategory = TableCategory(database,preferences)
    /**
     * Holds the last list passed to setCustomizationForCurrentOrder, kept even when orderEntity is
     * null.
     */
    val savedCustomizationList = ArrayList<CustomizationEntity>()
    /**
     * A blank OrderEntity used only as a query helper for cart totals in getMaxWithoutThisDishId
     * and getMaxPromotionEligible.
     */
    private var tableOrder= OrderEntity()
    /**
     * The order being edited or viewed; null until updateOrderEntity or loadOrderEntityFromIntent
     * sets it, and getCurrentOrder, getPrevSku and resetQuantityOrderEntity all act on it.
     */
    private var orderEntity: OrderEntity? = null
    private val tableTimeBasedDisplayDishes = TableTimeBasedDisplayDishes(database)
    private val tableTimeBasedSettings = TableTimeBasedSetting(database)
    private val tableDateDisplayRanges = TableDateDisplayRanges(database)
    private val tableTimeDisplayRanges = TableTimeDisplayRanges(database)
    private val tableDish = TableDish(database, preferences)

    fun getRecommendationMode(): Int {
        return preferences.recommendationMode
    }

    /**
     * When maxOTO is positive, returns how many OTO units remain once every other dish's OTO
     * quantity is counted. For example, maxOTO 3 with 1 unit on other dishes gives 2. A maxOTO of
     * zero or less means no limit applies and yields 0.
     */
    fun getMaxWithoutThisDishId(dishId: Int): Int {
        return if(preferences.maxOTO > 0) (preferences.maxOTO - tableOrder.getTotalQtyOTOWithout(dishId)) else 0
    }

    /**
     * A promotion dish under restrictedPromoQty may be taken once: 0 if it is already in the
     * order, otherwise 1. Every other dish gets a ceiling of 99.
     */
    fun getMaxPromotionEligible(dish: DishEntity): Int {
        val totalOrder = tableOrder.getTotalOrderFromDish(dish.dishId)
        return if (dish.isPromotion && preferences.restrictedPromoQty) {
            if (totalOrder >= 1) 0 else 1
        } else {
            99
        }
    }

    fun getPrevSku(): SkuEntity? {
        return orderEntity?.selectedSku
    }

    /**
     * Same test as the restricted branch of getMaxPromotionEligible: true only for a restricted
     * promotion dish already ordered at least once.
     */
    fun isExceedQty(dish: DishEntity): Boolean {
        return dish.isPromotion &&preferences.restrictedPromoQty && OrderEntity().getTotalOrderFromDish(dish.dishId) >= 1
    }

    fun getViewMode(): Int {
        // Falls back to 1 both when the extra is absent and when the activity has no intent.
        return activity.intent?.getIntExtra("view_mode", 1) ?: 1
    }

    private fun getSelectedCategory (): CategoryEntity? {
        return activity.intent.getParcelableExtra("category_selected")
    }

    /**
     * In edit mode this does not read the intent. It builds a throwaway category whose only dish
     * is the current order's dish, with that dish's SKU list refreshed from TableSKU. It also
     * calls getCurrentOrder, which reloads that dish's customisations. If no order is set, the
     * dish list comes back empty.
     */
    fun getSelectedSubCategory (): CategoryEntity? {
        if (isEditMode()){
            val modifiedCategoryEntity = CategoryEntity()
            val orderEntity = getCurrentOrder()
            val dish = orderEntity?.dish
            // A missing dish is looked up as dish id 0 here, while the clear and addAll below are
            // skipped for it.
            val skuEntityList = tableSKU.getAllSkuByDishId(dish?.dishId ?: 0)
            dish?.skuList?.clear()
            dish?.skuList?.addAll(skuEntityList)

            val dishList = java.util.ArrayList<DishEntity>()
            dish?.let { dishList.add(it) }

            modifiedCategoryEntity.dishes = dishList
            return modifiedCategoryEntity
        } else {
            return activity.intent.getParcelableExtra("sub_category_selected")
        }
    }

    fun getPageSource (): String? {
        return activity.intent.getStringExtra("screen_source")
    }

    fun getParentItem (): OrderEntity? {
        return activity.intent.getParcelableExtra("parent_item")
    }

    /**
     * Looks the dish up by position in the selected sub-category. In edit mode that list holds at
     * most one dish, so position 0 is the only index that resolves. The dish's customisations are
     * then loaded for its first SKU, or for SKU 0 when that id is null.
     */
    fun getSelectedDish(dishSelectedPosition: Int): DishEntity? {
        var selectedDish = getSelectedSubCategory()?.dishes?.get(dishSelectedPosition)
        val skuId = selectedDish?.skuList?.get(0)?.id ?: 0
        loadCustomisationFromDish(selectedDish, skuId)
        return selectedDish
    }

    fun getSelectedDishPosition(): Int {
        return activity.intent.getIntExtra("dish_selected_position", 0)
    }

    fun isEditMode() = activity.intent.getBooleanExtra("edit_mode", false)

    fun isOverrideSku(): Boolean {
        return preferences.overrideSkuSequence
    }

    fun isSkuHighlighted(): Boolean {
        return preferences.firstSkuHighlighted
    }

    /**
     * Replaces the dish's customizationList with one group per dish-customisation row linked to
     * skuId. A null dish does nothing.
     */
    fun loadCustomisationFromDish(dishEntity: DishEntity?, skuId: Int) {
        dishEntity?.let { dish ->
            val data = dishCustomisationModel.getAllDishCustomisationEntityBySkuId(skuId)
            dish.customizationList.clear()

            data.forEach {
                // The second argument is 0 here and 1 in loadCustomisationRecoFromDish; groups not
                // found for that argument are skipped.
                val customisation = customisationModel.getCustomisationEntityByCustomisationId(it.custId ?: 0, 0)
                customisation?.let { customi ->
                    val customisationOptions = customisationOptionModel.getCustomisationOptionsByCustomisationId(customi.customizationId ?: 0, featureFlag.distinctOption)
                    // Running total of preselected quantity kept so far in this group, checked
                    // against maxSelection, which defaults to 1 when null.
                    var currentMaxSelection = 0
                    val filteredList = ArrayList<CustomizationOptionEntity>()
                    customisationOptions.forEach { custOpt ->
                        val displayToPos = custOpt.dishId?.let { dId ->
                            val timeBasedDishes = tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(dId)
                            timeBasedDishes.timeBasedId?.let { tbdId ->
                                val tbdSetting = tableTimeBasedSettings.getTimeBasedSettingById(tbdId)
                                tbdSetting.id?.let { TimeBasedDisplayUtil.resultSQLite(tbdSetting, it, tableDateDisplayRanges, tableTimeDisplayRanges) }
                            } ?: true
                        } ?: false

                        // Hidden options are left out entirely. Visible ones are always added,
                        // with only their preselection possibly cleared.
                        if (displayToPos) {
                            // Preselections beyond the group's max selection are cleared
                            if (custOpt.isPreselected == true && ((currentMaxSelection + custOpt.getValidPreselectQty()) > (customi.maxSelection ?: 1) || currentMaxSelection >= (customi.maxSelection ?: 1)) ) {
                               custOpt.isPreselected = false
                               custOpt.preselectedQty = 0
                            } else if (custOpt.isPreselected == true) {
                                currentMaxSelection += custOpt.getValidPreselectQty()
                                // Stores the validated quantity back, so preselectedQty matches
                                // what was counted toward the limit.
                                custOpt.preselectedQty = custOpt.getValidPreselectQty()
                            }
                            filteredList.add(custOpt)
                        }
                    }
                    // Nested groups are attached before the options join the group, so callers see
                    // them already populated.
                    loadFollowingCustomization(filteredList)
                    customi.customizationOptions.addAll(filteredList)
                    dish.customizationList.add(customi)
                }
            }
            Timber.d("Dish CustomizationGroup List: ${dish.customizationList.size}")
        }
    }

    /**
     * For each option flagged with a following customisation and having a positive dishId and sku,
     * loads the single dish-customisation row for that SKU and stores its group in
     * nestedCustomization. Options failing those checks, or whose row or group is missing, get no
     * nested group. The nested options use the same visibility filter and preselection cap as the
     * top level, with a fresh running total per group.
     */
    private fun loadFollowingCustomization(customizationOptions: List<CustomizationOptionEntity>){
        for (customizationOption in customizationOptions){
            if (customizationOption.hasFollowingCustomization){
                val id = customizationOption.dishId ?: 0
                val skuId = customizationOption.sku ?: 0
                val tempList = ArrayList<CustomizationOptionEntity>()
                if (id > 0 && skuId > 0) {
                    val data = dishCustomisationModel.getDishCustomisationEntityBySkuId(skuId)
                    var currentMaxSelection = 0

                    data?.let {dishCust ->
                        val customisation = customisationModel.getCustomisationEntityByCustomisationId(dishCust.custId ?: 0, 0)
                        customisation?.let { customi ->
                            val customisationOptions = customisationOptionModel.getCustomisationOptionsByCustomisationId(customi.customizationId ?: 0, featureFlag.distinctOption)
                            customisationOptions.forEach { custOpt ->
                                val displayToPos = custOpt.dishId?.let { dishId ->
                                    val timeBasedDishes = tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(dishId)
                                    timeBasedDishes.timeBasedId?.let { tbdId ->
                                        val tbdSetting = tableTimeBasedSettings.getTimeBasedSettingById(tbdId)
                                        tbdSetting.id?.let { TimeBasedDisplayUtil.resultSQLite(tbdSetting, it, tableDateDisplayRanges, tableTimeDisplayRanges) }
                                    } ?: true
                                } ?: false

                                if (displayToPos) {
                                    // In this nested pass, a kept preselection adds its
                                    // quantity to currentMaxSelection, and a cleared one does not.
                                    // That matches the top-level pass.
                                    if (custOpt.isPreselected == true && ((currentMaxSelection + custOpt.getValidPreselectQty()) > (customi.maxSelection ?: 1) || currentMaxSelection >= (customi.maxSelection ?: 1))){
                                        custOpt.isPreselected = false
                                        custOpt.preselectedQty = 0
                                    } else if (custOpt.isPreselected == true) {
                                        currentMaxSelection += custOpt.getValidPreselectQty()
                                        custOpt.preselectedQty = custOpt.getValidPreselectQty()
                                    }
                                    tempList.add(custOpt)
                                }
                            }
                            customi.customizationOptions.addAll(tempList)
                            customizationOption.nestedCustomization = customi
                        }
                    }
                }
            }
        }
    }

    /**
     * Same loading as loadCustomisationFromDish, but it fetches groups with argument 1 and
     * attaches no nested groups. It then passes the result through checkTbdOption, which also
     * drops options whose dish is inactive, deleted or out of stock.
     */
    fun loadCustomisationRecoFromDish(dishEntity: DishEntity?, skuId: Int) {
        dishEntity?.let { dish ->
            val data = dishCustomisationModel.getAllDishCustomisationEntityBySkuId(skuId)
            dish.customizationList.clear()

            data.forEach {
                val customisation = customisationModel.getCustomisationEntityByCustomisationId(it.custId ?: 0, 1)
                customisation?.let { customi ->
                    val customisationOptions = customisationOptionModel.getCustomisationOptionsByCustomisationId(customi.customizationId ?: 0, featureFlag.distinctOption)

                    var currentMaxSelection = 0
                    val filteredList = ArrayList<CustomizationOptionEntity>()
                    customisationOptions.forEach { custOpt ->
                        val displayToPos = custOpt.dishId?.let { dishId ->
                            val timeBasedDishes = tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(dishId)
                            timeBasedDishes.timeBasedId?.let { tbdId ->
                                val tbdSetting = tableTimeBasedSettings.getTimeBasedSettingById(tbdId)
                                tbdSetting.id?.let { TimeBasedDisplayUtil.resultSQLite(tbdSetting, it, tableDateDisplayRanges, tableTimeDisplayRanges) }
                            } ?: true
                        } ?: false

                        if (displayToPos) {
                            // Preselections beyond the group's max selection are cleared
                            if (custOpt.isPreselected == true && ((currentMaxSelection + custOpt.getValidPreselectQty()) > (customi.maxSelection ?: 1) || currentMaxSelection >= (customi.maxSelection ?: 1)) ) {
                                custOpt.isPreselected = false
                                custOpt.preselectedQty = 0
                            } else if (custOpt.isPreselected == true) {
                                currentMaxSelection += custOpt.getValidPreselectQty()
                                custOpt.preselectedQty = custOpt.getValidPreselectQty()
                            }
                            filteredList.add(custOpt)
                        }
                    }

                    customi.customizationOptions.addAll(filteredList)
                    dish.customizationList.add(customi)
                }
            }
            checkTbdOption(dish.customizationList)
            Timber.d("Dish CustomizationGroup List: %s", dish.customizationList.size)
        }
    }

    /**
     * Writes the flag onto the activity's current intent, so later reads of that intent see
     * show_customization as true.
     */
    fun setShowCustomization() {
        activity.intent?.putExtra("show_customization", true)
    }

    /**
     * Rebuilds the stored order's customisation groups from the database for its selected SKU (SKU
     * 0 if none). It carries over the user's selected options and saved id for each group whose
     * customizationId matches an old one, then swaps the fresh groups into the order. Old groups
     * with no fresh match are dropped. Returns null when no order is set.
     */
    fun getCurrentOrder(): OrderEntity? {
        val dish = orderEntity?.dish
        // Personalisation is reloaded for the dish from the order's own personalisation model each
        // time this runs.
        dish?.personalisation = orderEntity?.modelPersonalisation?.getPersonalisationByDishId(dish.dishId)
        val skuId = orderEntity?.selectedSku?.id ?: 0
        loadCustomisationFromDish(dish, skuId)
        dish?.customizationList?.forEach { newItem ->
            orderEntity?.customizationList?.forEach { oldItem ->
                if(newItem?.customizationId == oldItem.customizationId) {
                    newItem?.customizationOptionsSelected?.clear()
                    newItem?.customizationOptionsSelected?.addAll(oldItem.customizationOptionsSelected)
                    newItem?.customizationSavedId = oldItem.customizationSavedId
                }
            }
        }
        // Clearing must follow the merge loop, because the loop reads the old groups from this
        // same list.
        orderEntity?.customizationList?.clear()
        orderEntity?.customizationList?.addAll(dish?.customizationList
                ?: ArrayList())
        return orderEntity
    }

    fun updateOrderEntity(lastOrder: OrderEntity?) {
        this.orderEntity = lastOrder
    }

    /**
     * Applies doCheckTbdOption to each group's available options, editing the groups in place.
     */
    fun checkTbdOption(customizationList: ArrayList<CustomizationEntity>?) {
        customizationList?.forEach { cust->
            cust?.let {data ->
                doCheckTbdOption(data.customizationOptions)
            }
        }
    }

    /**
     * Unlike the other overload, this one filters each group's selected options.
     */
    fun checkTbdOption(customizationList: RealmList<CustomizationEntity>?) {
        customizationList?.forEach { cust->
            cust?.let {data ->
                doCheckTbdOption(data.customizationOptionsSelected)
            }
        }
    }

    // Removes options whose dish is unavailable or hidden by time-based display
    private fun doCheckTbdOption(customizationOptions: RealmList<CustomizationOptionEntity>) {
        // Removal goes through the iterator so the list can shrink during the walk. An option with
        // no dishId is kept, as is one whose time-based setting has no id.
        val iter = customizationOptions.iterator()
        while (iter.hasNext()) {
            val cust = iter.next()

            val custId = cust.dishId
            if (custId == null) {
                Timber.i("Dish id null")
                continue
            }

            val dish = tableDish.getDishEntityByDishId(custId)
            // A missing dish record also lands here, because dish?.isActive is then null, so the
            // option is removed.
            if (dish?.isActive != true || dish.isDeleted != false || dish?.hasStock != true) {
                iter.remove()
                continue
            }

            val timeBasedDisplayDishes = tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(custId)
            val timeBasedId = timeBasedDisplayDishes.timeBasedId
            if (timeBasedId != null) {
                val timeBasedSetting = tableTimeBasedSettings.getTimeBasedSettingById(timeBasedId)
                // The continue inside the argument skips the option, leaving it in place, when the
                // setting has no id.
                if (!TimeBasedDisplayUtil.resultSQLite(timeBasedSetting, timeBasedSetting.id
                                ?: continue, tableDateDisplayRanges, tableTimeDisplayRanges)) {
                    iter.remove()
                    Timber.i("Dish id got tbd: ${cust.optionsName}")
                }
            }
        }
    }

    // Removes options whose dish is unavailable or hidden by time-based display
    private fun doCheckTbdOption(customizationOptionsSelected: ArrayList<CustomizationOptionEntity>) {
        // Mirrors the RealmList version step for step: options without a dishId stay, missing,
        // inactive, deleted or out-of-stock dishes go, and time-based hidden ones go.
        val iter = customizationOptionsSelected.iterator()
        while (iter.hasNext()) {
            val cust = iter.next()

            val custId = cust.dishId
            if (custId == null) {
                Timber.i("Dish id null")
                continue
            }

            val dish = tableDish.getDishEntityByDishId(custId)
            if (dish?.isActive != true || dish.isDeleted != false || dish?.hasStock != true) {
                iter.remove()
                continue
            }

            val timeBasedDisplayDishes = tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(custId)
            val timeBasedId = timeBasedDisplayDishes.timeBasedId
            if (timeBasedId != null) {
                val timeBasedSetting = tableTimeBasedSettings.getTimeBasedSettingById(timeBasedId)
                if (!TimeBasedDisplayUtil.resultSQLite(timeBasedSetting, timeBasedSetting.id
                                ?: continue, tableDateDisplayRanges, tableTimeDisplayRanges)) {
                    iter.remove()
                    Timber.i("Dish id got tbd: ${cust.optionsName}")
                }
            }
        }
    }

    /**
     * Decrements without a floor. isRecommendationCapAvailable treats zero or below as exhausted.
     */
    fun updateItemRecoCap() {
        preferences.currentRecommendationCap = preferences.currentRecommendationCap - 1
    }

    fun recordAddItem(order: OrderEntity) {
        val categorySelected = getSelectedCategory()
        val subCategorySelected = getSelectedSubCategory()
        val position = order.positionInList ?: 0
        val pageSource = getPageSource() ?: "Item details page"
        order.type = when (pageSource) {
            "Recommendation page" -> {
                "IR"
            }
            "Confirm Bill Recommendation page" -> {
                "OR"
            }
            else -> {
                "I"
            }
        }
        AddItem.generateThenSendAddItemParams(getTabAnalytics(), database, categorySelected, subCategorySelected, order, position, preferences, "Item details page", getParentItem())
    }

    /**
     * Builds the promotion event field by field. Nullable values pass through toString, so an
     * absent value is sent as the text null. sequenceNo is 1-based, so position 0 is sent as 1.
     */
    fun recordAddPromo(order: OrderEntity?, currentDishPosition: Int, pageSource: String) {
        val orderDish = order?.dish
        val addPromo = AddPromo()
        addPromo.categoryId = getSelectedCategory()?.categoryId.toString()
        addPromo.categoryName = getSelectedCategory()?.categoryName.toString()
        addPromo.subCategoryId = getSelectedSubCategory()?.categoryId.toString()
        addPromo.subCategoryName = getSelectedSubCategory()?.categoryName.toString()
        addPromo.clickedOnPage = "Promotions"
        addPromo.customerId = preferences.customerId.toString()
        addPromo.itemId = orderDish?.dishId.toString()
        addPromo.itemName = orderDish?.dishName.toString()
        addPromo.itemPrice = order?.selectedSku?.price.toString()
        addPromo.itemSkuId = order?.selectedSku?.id.toString()
        addPromo.itemSkuName = order?.selectedSku?.skuName.toString()
        addPromo.itemQuantity = order?.quantity.toString()
        addPromo.menuMode = preferences.appMode.getAppModeString()
        addPromo.merchantKey = preferences.merchantKey
        addPromo.pax = preferences.pax.toString()
        // Kiosk mode reports the terminal id in place of a table number.
        addPromo.tableNo = if (preferences.appMode == AppMode.KIOSK.preferenceCode) preferences.terminalId else preferences.tableNo
        addPromo.sessionId = preferences.sessionId
        addPromo.sequenceNo = (currentDishPosition + 1).toString()
        // queryAll returns every stored order of this type, so sequenceInCart is the total order
        // count, not this order's position.
        val orders = order?.queryAll()
        addPromo.sequenceInCart = orders?.size.toString()
        addPromo.specialRequest = order?.specialRequest.toString()
        addPromo.itemType = "I"
        addPromo.isPersonalized = "1"
        addPromo.apiResponseCode = preferences.analyticResponseId
        getTabAnalytics().logEvent(addPromo)
    }

    /**
     * Unlike recordAddItem, this one uses the caller's sequence and page source.
     */
    fun recordAddToCart(order: OrderEntity, sequence: Int, pageSource: String) {
        var categorySelected = getSelectedCategory()
        var subCategorySelected = getSelectedSubCategory()

        // Search results ignore the intent's categories and take them from the dish's category
        // link. Missing ids are looked up as 0.
        if (pageSource.equals("Search Results page", ignoreCase = true)) {
            val dishEntity = order.dish
            val dishCategoryEntity = tableDishCategory.getDishCategoryByDishId(dishEntity?.dishId
                    ?: 0)
            categorySelected = tableCategory.getCategoryById(dishCategoryEntity.categoryId ?: 0)
            subCategorySelected = tableCategory.getCategoryById(dishCategoryEntity.subCategoryId ?: 0)
        }

        order.type = when (pageSource) {
            "Recommendation page" -> {
                "IR"
            }
            "Confirm Bill Recommendation page" -> {
                "OR"
            }
            else -> {
                "I"
            }
        }

        AddItem.generateThenSendAddItemParams(
                getTabAnalytics(), database,
                categorySelected,
                subCategorySelected, order, sequence,
                preferences, pageSource, getParentItem()
        )
    }

    /**
     * Attaches the intent's category and sub-category to the order before sending, so the event
     * describes where the item was shown.
     */
    fun recordDeleteItem(order: OrderEntity) {
        order.category = getSelectedCategory()
        order.subCategory = getSelectedSubCategory()
        val pageSource = getPageSource() ?: "Item details page"
        order.type = when (pageSource) {
            "Recommendation page" -> {
                "IR"
            }
            "Confirm Bill Recommendation page" -> {
                "OR"
            }
            else -> {
                "I"
            }
        }

        DeleteItem.generateAndSendEvent(database, getTabAnalytics(), preferences, order, "Item details page")
    }

    /**
     * Works on a nullable order: every assignment is skipped when it is null, but
     * ClickItem.generateParams still receives the null.
     */
    fun recordItemClick(order: OrderEntity?) {
        order?.category = getSelectedCategory()
        order?.subCategory = getSelectedSubCategory()
        val pageSource = getPageSource() ?: "Item details page"
        val type =      when (pageSource) {
                            "Recommendation page" -> {
                                "IR"
                            }
                            "Confirm Bill Recommendation page" -> {
                                "OR"
                            }
                            else -> {
                                "I"
                            }
                        }
        order?.type = type

        order?.parentOrder = getParentItem()
        ClickItem.generateParams(getTabAnalytics(), database, order, preferences, "Item details page")
    }


    fun isRecommendationCapAvailable(): Boolean {
        return preferences.currentRecommendationCap > 0
    }

    /**
     * In edit mode only orderId is copied from the intent's order, and type, category and parent
     * are left as they are. The call also replaces orderEntity with that intent order.
     */
    fun addToCart(order: OrderEntity) {
        if(isEditMode()) {
            val prevOrder = loadOrderEntityFromIntent()
            order.orderId = prevOrder?.orderId
        } else {
            val pageSource = getPageSource() ?: "Item details page"
            when (pageSource) {
                "Recommendation page" -> {
                    order.type = "IR"
                    order.parentOrder = getParentItem()
                }
                "Confirm Bill Recommendation page" -> {
                    order.type = "OR"
                    order.parentOrder = getParentItem()
                }
                else -> {
                    order.type = when (pageSource) {
                        "Promotions" -> {
                            "I"
                        }
                        else -> {
                            order.category = getSelectedCategory()
                            order.subCategory = getSelectedSubCategory()
                            "I"
                        }
                    }
                }
            }
        }


        // OTO status always comes from the dish, defaulting to false when the order has no dish.
        val isOto = order.dish?.isOTO ?: false
        order.isOTO = isOto
        // The edit flag tells placeOrder whether this is an edit of an existing order, which the
        // orderId copied above identifies.
        order.placeOrder(isEditMode(), database = database)
        // Posted after placeOrder so subscribers that refresh prices see the updated cart.
        EventBus.getDefault().post(OrderCartEvent().apply {
            refreshPrice = true
        })
    }

    fun offlineMode(): Boolean {
        return preferences.isOfflineBill
    }

    /**
     * Replaces the stored order, even with null when the extra is absent, so later getCurrentOrder
     * calls follow the intent's order.
     */
    fun loadOrderEntityFromIntent(): OrderEntity? {
        val data = activity.intent.getParcelableExtra("order_entity") as OrderEntity?
        this.orderEntity = data
        return this.orderEntity
    }

    fun resetQuantityOrderEntity() {
        orderEntity?.let { it.quantity = 1 }
    }

    fun isKioskMode() = preferences.appMode == AppMode.KIOSK.preferenceCode

    fun isShowSpecialRequest() = preferences.specialRequest

    /**
     * clear() returns Unit, so run executes whenever orderEntity and its list exist and then
     * refills that list. savedCustomizationList is replaced in every case.
     */
    fun setCustomizationForCurrentOrder(customizationList: List<CustomizationEntity>) {
        orderEntity?.customizationList?.clear()?.run {
            orderEntity?.customizationList?.addAll(customizationList)
        }
        savedCustomizationList.clear()
        savedCustomizationList.addAll(customizationList)
    }

    fun toggleItemStockStatus(dishEntity: DishEntity) {
        tableDish.toggleDishStock(dishEntity)
        // Posted sticky so subscribers registering after this call still receive the refreshDish
        // event.
        EventBus.getDefault().postSticky(OrderCartEvent().apply {
            refreshDish = true
        })
    }

    /**
     * The endpoint is formed by appending stock_out_item to localServerUrl, so that preference
     * must end where the path can follow. Nothing happens until the caller subscribes to the
     * returned Observable.
     */
    fun makeDishStockedOut(dishEntity: DishEntity): Observable<JsonObject> {
        val url = preferences.localServerUrl + "stock_out_item"
        return appCoreService.makeStockedInOut(url, preferences.merchantKey, dishEntity.dishId)
    }

    /**
     * Unlike the single-argument overload, this one loads customisations for the given SKU, or SKU
     * 0 when its id is null, rather than the dish's first SKU.
     */
    fun getSelectedDish(dishPosition: Int, sku: SkuEntity): DishEntity? {
        val category = getSelectedSubCategory()
        val dish = category?.dishes?.get(dishPosition)
        loadCustomisationFromDish(dish, sku.id ?: 0)
        return dish
    }

    fun isSpeedModeEnabled() = preferences.speedMode

}
