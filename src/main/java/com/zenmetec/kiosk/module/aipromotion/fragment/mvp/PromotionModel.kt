/*
 * Backs the promotion screen. It reads the fragment's arguments to get the current category, dish
 * and list position, and checks order totals and preference limits to decide whether more items
 * may be added. It builds promotion categories and dish customisation groups from SQLite tables,
 * dropping options hidden by time-based display rules and capping preselected quantities at each
 * group's maximum selection. It also sends click and add analytics events. All table helpers are
 * created once from the same database and shared by every method, and loadCustomisationFromDish
 * changes the dish object it is given.
 */
package com.zenmetec.kiosk.module.aipromotion.fragment.mvp

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.AddItem
import com.zenmetec.core.analytics.params.ClickItem
import com.zenmetec.core.analytics.params.ClickPromo
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TableCustomisationOption
import com.zenmetec.core.repository.database.TableCustomisations
import com.zenmetec.core.repository.database.TableDateDisplayRanges
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableDishCustomisations
import com.zenmetec.core.repository.database.TableTimeBasedDisplayDishes
import com.zenmetec.core.repository.database.TableTimeBasedSetting
import com.zenmetec.core.repository.database.TableTimeDisplayRanges
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.TimeBasedDisplayUtil
import com.zenmetec.core.util.extension.getAppModeString
import com.zenmetec.core.util.extension.getShowingSku
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.aipromotion.fragment.PromotionFragment
import com.vicpin.krealmextensions.query
import io.realm.RealmList
import timber.log.Timber

class PromotionModel(
    private val fragment: PromotionFragment,
    val database: SQLiteDatabase,
    val preferences: AppsPreferences,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics,
    private val featureFlag: FeatureFlag,
) : BaseModel(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    /**
     * Taken once at construction through requireContext, so the model must be built while the
     * fragment is attached, or construction throws IllegalStateException.
     */
    private val context: Context = fragment.requireContext()
    /**
     * Used only as the receiver for personalisation lookups; the instance itself holds no query
     * state.
     */
    private val tablePersonalisation = PersonalisationEntity()
    private val tableDish = TableDish(database, preferences)

    private val tableDishCustomisation = TableDishCustomisations(database)
    private val tableCustomisationOption = TableCustomisationOption(database, preferences)
    private val tableCustomisation = TableCustomisations(database)

    private val tableTimeBasedDisplayDishes =
        TableTimeBasedDisplayDishes(database)
    private val tableTimeBasedSettings = TableTimeBasedSetting(database)
    private val tableDateDisplayRanges =
        TableDateDisplayRanges(database)
    private val tableTimeDisplayRanges =
        TableTimeDisplayRanges(database)
    /**
     * Used as the receiver for order totals and for the Realm query extension in isOrdered; it
     * does not represent a single order.
     */
    private val tableOrder = OrderEntity()

    /**
     * Falls back to a synthetic category with id 0 named "For You" when the arguments are missing,
     * have no "category" entry, or carry an id that is null or not positive. For example, an
     * argument with categoryId -3 returns the fallback, not the argument.
     */
    fun getCurrentCategory(): CategoryEntity {
        val category = fragment.arguments?.getParcelable<CategoryEntity>("category") ?: CategoryEntity()
        if ((category.categoryId ?: 0) <= 0) {
            return CategoryEntity().also {
                it.categoryId = 0
                it.categoryName = "For You"
            }
        }
        return category
    }

    /**
     * Null when the fragment has no arguments or no "dish" entry.
     */
    fun getDish(): DishEntity? = fragment.arguments?.getParcelable<DishEntity>("dish")

    fun getPhoneNumber(): String = preferences.customerPhone

    /**
     * Returns 0 both when the key is absent and when the fragment has no arguments at all.
     */
    fun getSelectedDishPosition(): Int = fragment.arguments?.getInt("selected_index", 0) ?: 0

    fun getTotalOtoQty(): Int = tableOrder.getTotalQtyOTO()

    fun getTotalPrice(): Double = tableOrder.getOrderPrice()

    /**
     * The limit is inclusive: with maxOTO 2 and two OTO items already ordered, this is already
     * true.
     */
    fun isExceedOTOQty(): Boolean = tableOrder.getTotalQtyOTO() >= preferences.maxOTO

    /**
     * Non-promotion dishes never count as exceeded. A promotion dish counts as exceeded only when
     * restrictedPromoQty is on and the order already holds at least one of it.
     */
    fun isExceedPromoQty(dish: DishEntity): Boolean {
        if (dish.isPromotion) {
            return preferences.restrictedPromoQty && tableOrder.getTotalOrderFromDish(dish.dishId) >= 1
        }
        return false
    }

    fun saveResponseId(responseId: String) {
        preferences.analyticResponseId = responseId
    }

    /**
     * Finds order records whose nested dish has this id. For AI promotions, any match counts as
     * ordered. Otherwise a match counts only while restrictedPromoQty is on, so with the flag off
     * this returns false even for ordered dishes.
     */
    fun isOrdered(dishId: Int, isAiPromo: Boolean = false): Boolean {
        val dishEntity = tableOrder.query { equalTo("dish.dishId", dishId) }
        return if (isAiPromo) dishEntity.size >= 1 else preferences.restrictedPromoQty && dishEntity.size >= 1
    }

    fun isOverrideSku(): Boolean = preferences.overrideSkuSequence

    fun isPersonalisationDownloadFail(): Boolean = preferences.personalisationDownloadFail

    /**
     * The true default applies only when there are no arguments; if arguments exist without the
     * key, Bundle.getBoolean returns false.
     */
    fun isPersonalisationPage(): Boolean = fragment.arguments?.getBoolean("personalisation") ?: true

    /**
     * Filters each group's full option list in place. A null list does nothing, and null entries
     * are skipped.
     */
    fun checkTbdOption(customizationList: ArrayList<CustomizationEntity>?) {
        val dishIter = customizationList?.iterator()
        while (dishIter != null && dishIter.hasNext()) {
            val customizationItem = dishIter.next() ?: continue
            doCheckTbdOption(customizationItem.customizationOptions)
        }
    }

    /**
     * The RealmList overload filters the selected options of each group instead of the full option
     * list.
     */
    fun checkTbdOption(customizationList: RealmList<CustomizationEntity>?) {
        val dishIter = customizationList?.iterator()
        while (dishIter != null && dishIter.hasNext()) {
            val customizationItem = dishIter.next() ?: continue
            doCheckTbdOption(customizationItem.customizationOptionsSelected)
        }
    }

    /**
     * Removes hidden options through the iterator, which changes the caller's list in place and
     * avoids a ConcurrentModificationException while looping.
     */
    private fun doCheckTbdOption(optionList: MutableList<CustomizationOptionEntity>) {
        val it = optionList.iterator()
        while (it.hasNext()) {
            val item = it.next()
            val dishId = item.dishId
            // Options without a dish id are logged and kept, unlike the loaders below, which drop
            // them.
            if (dishId == null) {
                Timber.i("Dish id null")
                continue
            }

            val tableDish = tableDish.getDishEntityByDishId(dishId)
            // The flags are nullable and compared strictly, so an unknown active, deleted or stock
            // state removes the option as well.
            if (tableDish.isActive != true || tableDish.isDeleted != false || tableDish.hasStock != true) {
                it.remove()
                continue
            }

            val tbd = tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(dishId)
            val timeBasedId = tbd.timeBasedId

            // A dish with no time-based link is always kept.
            if (timeBasedId != null) {
                val timeBasedSetting = tableTimeBasedSettings.getTimeBasedSettingById(timeBasedId)
                val timeId = timeBasedSetting.id

                // The option is removed only when a setting with a non-null id exists and
                // resultSQLite reports it as not currently displayable; a setting with a null id
                // keeps the option.
                if (timeId != null &&
                    !TimeBasedDisplayUtil.resultSQLite(
                        timeBasedSetting,
                        timeId,
                        tableDateDisplayRanges,
                        tableTimeDisplayRanges,
                    )
                ) {
                    it.remove()
                    Timber.i("Dish id got tbd: ${item.optionsName}")
                }
            }
        }
    }

    /**
     * For each option flagged with a following customisation, resolves option sku to
     * dish-customisation to customisation group to that group's options. It filters the options,
     * caps preselection, appends them to the group and attaches the group to the option as
     * nestedCustomization. Only one level is loaded: options inside the nested group are not
     * expanded further.
     */
    private fun loadFollowingCustomization(optionList: List<CustomizationOptionEntity>) {
        optionList.forEach { customizationOption ->
            if (customizationOption.hasFollowingCustomization) {
                // A missing dish id or sku defaults to 0, which fails the positive check below, so
                // no nested group is loaded.
                val dishId = customizationOption.dishId ?: 0
                val skuId = customizationOption.sku ?: 0
                val newOptionList = mutableListOf<CustomizationOptionEntity>()
                if (dishId > 0 && skuId > 0) {
                    // Inside the nested apply, custId, customizationId, maxSelection and
                    // customizationOptions resolve against the dish-customisation and
                    // customisation receivers, not against the outer option.
                    tableDishCustomisation.getDishCustomisationEntityBySkuId(skuId).apply {
                        tableCustomisation.getCustomisationEntityByCustomisationId(
                            custId ?: 0,
                            0,
                        )?.apply {
                            tableCustomisationOption.getCustomisationOptionsByCustomisationId(
                                customizationId ?: 0,
                                featureFlag.distinctOption,
                            ).run {
                                // Running total of preselected quantities kept in the nested
                                // group, reset for each option that has a following customisation.
                                var selectedOption = 0
                                forEach { option ->
                                    var needAdd = true
                                    // Shadows the outer dishId; this one belongs to the nested
                                    // option being checked.
                                    val dishId = option.dishId
                                    if (dishId != null) {
                                        tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(dishId).apply {
                                            this.timeBasedId?.let { timeId ->
                                                val timeBasedSetting =
                                                    tableTimeBasedSettings.getTimeBasedSettingById(timeId)
                                                val id = timeBasedSetting.id
                                                if (id != null &&
                                                    !TimeBasedDisplayUtil.resultSQLite(
                                                        timeBasedSetting,
                                                        id,
                                                        tableDateDisplayRanges,
                                                        tableTimeDisplayRanges,
                                                    )
                                                ) {
                                                    needAdd = false
                                                }
                                            }
                                        }
                                    } else {
                                        // Nested options without a dish id are dropped.
                                        needAdd = false
                                    }
                                    if (needAdd) {
                                        if (option.isPreselected == true) {
                                            // A null maxSelection counts as 1. For example, with
                                            // max 2: a preselected qty 1 makes the total 1; a next
                                            // one with qty 2 gives 3, which is over 2, so it is
                                            // unselected and its quantity zeroed; a further qty 1
                                            // gives exactly 2 and is kept. The second check also
                                            // rejects a zero-quantity preselect once the total has
                                            // reached the max.
                                            if (selectedOption + option.getValidPreselectQty() <=
                                                (maxSelection ?: 1) &&
                                                selectedOption < (maxSelection ?: 1)
                                            ) {
                                                selectedOption += option.getValidPreselectQty()
                                            } else {
                                                option.isPreselected = false
                                                option.preselectedQty = 0
                                            }
                                        }
                                        // Options still preselected get their stored quantity
                                        // normalised to getValidPreselectQty.
                                        if (option.isPreselected == true) {
                                            option.preselectedQty = option.getValidPreselectQty()
                                        }
                                        newOptionList.add(option)
                                    }
                                }
                                customizationOptions.addAll(newOptionList)
                                // this@apply refers to the innermost apply receiver, the
                                // customisation group, so the option points at the group that now
                                // holds the filtered options.
                                customizationOption.nestedCustomization = this@apply
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a category of personalisation type 1 with the localised promotions title. Its dishes
     * come from personalisation records of type 1 for this take-away charge id and user.
     */
    fun loadAiPromotionDish(takeAwayChargeId: String): CategoryEntity {
        val mPersonalisation = CategoryEntity().apply {
            personalisationType = 1
            categoryName = context.getString(R.string.promotions)
        }
        var userId = preferences.customerId
        // After a failed personalisation download, records are looked up for user id -1 instead of
        // the customer id.
        if (preferences.personalisationDownloadFail) {
            userId = -1
        }
        // Get Personalisation
        val personalisationList =
            tablePersonalisation.getPersonalisationByType(1, takeAwayChargeId, userId)
        // Joins the personalisation dish ids into a comma-separated string. For example, records
        // for dishes 12, 7 and 30 give "12,7,30". An empty or null list leaves the string empty.
        var dishIds = ""
        val listSize = personalisationList?.size ?: 0
        personalisationList?.forEachIndexed { i, personalisationEntity ->
            dishIds += personalisationEntity.dishId
            // The comma is added only between entries, never after the last one.
            if (i < listSize - 1) dishIds += ","
        }
        // Get Dish based on Personalisation
        val dishList = tableDish.getAllDishByDishesId(dishIds, false, true, preferences.quickAddMode)
        mPersonalisation.dishes.addAll(dishList)
        return mPersonalisation
    }

    /**
     * Rebuilds the dish's customizationList from the tables for the given sku. A null dish does
     * nothing. The list is cleared first, so repeated calls replace the groups instead of adding
     * more. Groups whose lookup returns null are skipped.
     */
    fun loadCustomisationFromDish(
        dishEntity: DishEntity?,
        skuId: Int,
    ) {
        dishEntity?.apply {
            val dishCustomisationList =
                tableDishCustomisation.getAllDishCustomisationEntityBySkuId(skuId)
            customizationList.clear()
            dishCustomisationList.forEach { dishCustomisationEntity ->
                val customisationItem =
                    tableCustomisation.getCustomisationEntityByCustomisationId(
                        dishCustomisationEntity.custId ?: 0,
                        0,
                    )
                if (customisationItem != null) {
                    val customisationOptionItems =
                        tableCustomisationOption.getCustomisationOptionsByCustomisationId(
                            customisationItem.customizationId ?: 0,
                            featureFlag.distinctOption,
                        )
                    // Reset for each customisation group, so the maximum-selection cap applies per
                    // group, not across the dish.
                    var totalPreselectedQty = 0

                    val customisationOptionList = mutableListOf<CustomizationOptionEntity>()
                    customisationOptionItems.forEach { customisationOptionItem ->
                        var needAdd = true
                        val dishId = customisationOptionItem.dishId
                        if (dishId != null) {
                            tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(dishId).apply {
                                this.timeBasedId?.let { timeId ->
                                    val timeBasedSetting =
                                        tableTimeBasedSettings.getTimeBasedSettingById(timeId)
                                    val id = timeBasedSetting.id

                                    if (id != null &&
                                        !TimeBasedDisplayUtil.resultSQLite(
                                            timeBasedSetting,
                                            id,
                                            tableDateDisplayRanges,
                                            tableTimeDisplayRanges,
                                        )
                                    ) {
                                        needAdd = false
                                    }
                                }
                            }
                        } else {
                            // Options with no dish id never reach the group.
                            needAdd = false
                        }
                        if (needAdd) {
                            // Same capping rule as in loadFollowingCustomization: quantities build
                            // up in table order until the group's maximum, and later preselects
                            // that would go over it are turned off.
                            if (customisationOptionItem.isPreselected == true) {
                                // Add all qty to total preselected qty and check max selection
                                if (totalPreselectedQty + customisationOptionItem.getValidPreselectQty() <=
                                    (customisationItem.maxSelection ?: 1) &&
                                    totalPreselectedQty < (customisationItem.maxSelection ?: 1)
                                ) {
                                    totalPreselectedQty += customisationOptionItem.getValidPreselectQty()
                                } else {
                                    customisationOptionItem.isPreselected = false
                                    customisationOptionItem.preselectedQty = 0
                                }
                            }
                            if (customisationOptionItem.isPreselected == true) {
                                customisationOptionItem.preselectedQty =
                                    customisationOptionItem.getValidPreselectQty()
                            }
                            customisationOptionList.add(customisationOptionItem)
                        }
                    }

                    // Nested groups are attached to these same option objects, and they are then
                    // stored in the group below, so the dish carries the nested data.
                    loadFollowingCustomization(customisationOptionList)
                    customisationItem.customizationOptions.addAll(customisationOptionList)
                    customizationList.add(customisationItem)
                }
            }
            // Logs the group count for the dish that was passed in.
            Timber.d("Dish CustomizationGroup List: ${dishEntity.customizationList.size}")
        }
    }

    /**
     * Sends a click event using a temporary OrderEntity built only to carry analytics fields. The
     * sku is the dish's selected sku, or else the showing sku picked from its list according to
     * overrideSkuSequence.
     */
    fun recordItemClick(
        subCategoryEntity: CategoryEntity?,
        dishEntity: DishEntity?,
        position: Int,
    ) {
        val selectedSkuEntity =
            dishEntity?.selectedSku ?: dishEntity?.skuList?.let { skuList ->
                skuList.getShowingSku(preferences.overrideSkuSequence)
            }
        ClickItem.generateParams(
            getTabAnalytics(),
            database,
            OrderEntity().apply {
                category = getCurrentCategory()
                subCategory = subCategoryEntity
                dish = dishEntity
                selectedSku = selectedSkuEntity
                positionInList = position
                type = "I"
            },
            preferences,
            "Item listing page",
        )
    }

    /**
     * Forwards directly to the add-item analytics helper, with the current category from the
     * arguments and the "Item listing page" source.
     */
    fun recordItemAdd(
        subCategoryEntity: CategoryEntity,
        orderEntity: OrderEntity?,
        position: Int,
    ) {
        AddItem.generateThenSendAddItemParams(
            getTabAnalytics(),
            database,
            getCurrentCategory(),
            subCategoryEntity,
            orderEntity,
            position,
            preferences,
            "Item listing page",
        )
    }

    /**
     * Every field is filled with toString on nullable values, so a missing sub-category or dish
     * sends the text "null". Price and sku fields come from the first sku in the list.
     */
    private fun recordClickPromo(
        subCategoryEntity: CategoryEntity?,
        dishEntity: DishEntity?,
        position: Int,
    ) {
        getTabAnalytics().logEvent(
            ClickPromo().apply {
                categoryId = getCurrentCategory().categoryId.toString()
                categoryName = getCurrentCategory().categoryName.toString()

                subCategoryId = subCategoryEntity?.categoryId.toString()
                subCategoryName = subCategoryEntity?.categoryName.toString()

                clickedOnPage = "Promotions"
                customerId = preferences.customerId.toString()
                isPersonalized = "1"
                itemId = dishEntity?.dishId.toString()
                itemName = dishEntity?.dishName.toString()
                itemPrice = dishEntity?.skuList?.get(0)?.price.toString()
                itemSkuId = dishEntity?.skuList?.get(0)?.id.toString()
                itemSkuName = dishEntity?.skuList?.get(0)?.skuName.toString()
                itemType = "I"
                menuMode = preferences.appMode.getAppModeString()
                merchantKey = preferences.merchantKey
                pax = preferences.pax.toString()
                // Sent 1-based: position 0 becomes "1".
                sequenceNo = (position + 1).toString()
                // In kiosk mode the terminal id is sent as the table number; in other modes the
                // stored table number is sent.
                tableNo =
                    if (preferences.appMode == AppMode.KIOSK.preferenceCode) {
                        preferences.terminalId
                    } else {
                        preferences.tableNo
                    }
                isPersonalized = "1"
                sessionId = preferences.sessionId
            },
        )
    }

    /**
     * Changes the given order in place: it sets the current category, a synthetic "Top Ordered
     * Items" sub-category with id 0, the position and type "I". It then sends both a click and an
     * add event with the "Reorder" source. A null order skips the changes but is still passed to
     * both helpers.
     */
    fun recordReorderClick(
        orderEntity: OrderEntity?,
        position: Int,
    ) {
        val subCategoryEntity =
            CategoryEntity().apply {
                categoryId = 0
                categoryName = "Top Ordered Items"
            }

        orderEntity?.apply {
            category = getCurrentCategory()
            subCategory = subCategoryEntity
            positionInList = position
            type = "I"
        }

        ClickItem.generateParams(getTabAnalytics(), database, orderEntity, preferences, "Reorder")
        AddItem.generateThenSendAddItemParams(
            zenmeTecAnalytics = getTabAnalytics(),
            database = database,
            category = getCurrentCategory(),
            subCategory = subCategoryEntity,
            order = orderEntity,
            sequence = position,
            preferences = preferences,
            pageSource = "Reorder",
        )
    }
}
