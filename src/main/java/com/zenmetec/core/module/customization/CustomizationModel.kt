/*
 * Builds the customization groups for one dish on the item customization page, prunes options that
 * must not be offered, and logs analytics events for item and option actions. The current order,
 * its selected SKU, the parent item and the page source are all read from the activity intent. A
 * group's options pass a time-based display check and a preselection cap before being attached to
 * it, and each option that has a following customization gets one nested group built the same way.
 * The checkTbdOption overloads later remove options whose dish is inactive, deleted, out of stock
 * or outside its time window, while the record methods fill order fields and pass them to the
 * analytics parameter builders with a fixed page name.
 */
package com.zenmetec.core.module.customization

import android.database.sqlite.SQLiteDatabase

import androidx.appcompat.app.AppCompatActivity

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.AddCustomization
import com.zenmetec.core.analytics.params.AddItem
import com.zenmetec.core.analytics.params.ClickCustomisation
import com.zenmetec.core.analytics.params.ClickItem
import com.zenmetec.core.analytics.params.DeleteCustomization
import com.zenmetec.core.analytics.params.DeleteItem
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TableCustomisationOption
import com.zenmetec.core.repository.database.TableCustomisations
import com.zenmetec.core.repository.database.TableDateDisplayRanges
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableDishCustomisations
import com.zenmetec.core.repository.database.TableSKU
import com.zenmetec.core.repository.database.TableTimeBasedDisplayDishes
import com.zenmetec.core.repository.database.TableTimeBasedSetting
import com.zenmetec.core.repository.database.TableTimeDisplayRanges
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.TimeBasedDisplayUtil
import com.zenmetec.core.util.extension.getShowingSku
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.vicpin.krealmextensions.queryAll

import io.realm.RealmList

import timber.log.Timber

/**
 * Every table helper below is built on the same database handle passed in here, so all lookups in
 * this class read from that one connection.
 */
class CustomizationModel(
    private val activity: AppCompatActivity,
    private val database: SQLiteDatabase,
    private val appsPreferences: AppsPreferences,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics,
    private val featureFlag: FeatureFlag,
) : BaseModel(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    private val dishCustomisationModel = TableDishCustomisations(database = database)
    private val customisationOptionModel =
        TableCustomisationOption(
            database = database,
            appsPreferences = appsPreferences,
        )
    private val customisationModel = TableCustomisations(database)
    private val tableSKU = TableSKU(database, appsPreferences)
    /**
     * A blank instance that is never filled in. It serves only as the receiver for Realm-backed
     * order queries: queryAll, getTotalOrderFromDish and getTotalQtyOTOWithout.
     */
    private val tableOrder = OrderEntity()
    private val tableTimeBasedDisplayDishes = TableTimeBasedDisplayDishes(database = database)
    private val tableTimeBasedSettings = TableTimeBasedSetting(database)
    private val tableDateDisplayRanges = TableDateDisplayRanges(database)
    private val tableTimeDisplayRanges = TableTimeDisplayRanges(database)
    private val tableDish = TableDish(database, appsPreferences)
    val savedCustomizationList: ArrayList<CustomizationEntity> = arrayListOf()

    /**
     * OTO is tested before promotion, so a dish flagged as both gets the OTO rule. A null order or
     * dish, or a dish that is neither, leaves maxQty unchanged. Under restrictedPromoQty an OTO
     * dish gets 1 here even when maxOTO is 0, whereas getMaxWithoutThisDishId would return 0 in
     * that case.
     */
    private fun checkMaxQty(order: OrderEntity?) {
        order?.apply {
            dish?.apply {
                when {
                    isOTO -> {
                        maxQty = when (appsPreferences.restrictedPromoQty) {
                            true -> 1
                            else -> getMaxWithoutThisDishId(this.dishId)
                        }
                    }

                    isPromotion -> {
                        maxQty = getMaxPromotionEligible(this)
                    }
                }
            }
        }
    }

    /**
     * Attaches at most one nested group per option, as option.nestedCustomization. The option
     * needs a following customization and both a positive dishId and a positive sku, but the
     * lookup itself uses only the sku. This method does not call itself, so nesting stops at one
     * level.
     */
    private fun loadFollowingCustomization(optionList: List<CustomizationOptionEntity>) {
        optionList.forEach { option ->
            if (option.hasFollowingCustomization) {
                val dishId = option.dishId ?: 0
                val skuId = option.sku ?: 0
                // A fresh list is made for each option, so nested groups never share options.
                val customizationOptionList: ArrayList<CustomizationOptionEntity> = arrayListOf()
                if (dishId > 0 && skuId > 0) {
                    val mDishCustomizationEntity =
                        dishCustomisationModel.getDishCustomisationEntityBySkuId(
                            skuId,
                        )
                    val mCustomizationEntity =
                        customisationModel.getCustomisationEntityByCustomisationId(
                            mDishCustomizationEntity.custId ?: 0,
                            0,
                        )
                    // getCustomisationEntityByCustomisationId may return null; the option is then
                    // left without a nested group.
                    mCustomizationEntity?.apply {
                        // The preselection count starts at zero for each nested group, so the cap
                        // applies per group and not across groups.
                        var totalPreselect = 0
                        customisationOptionModel.getCustomisationOptionsByCustomisationId(
                            customizationId ?: 0,
                            featureFlag.distinctOption,
                        ).forEach { customizationOption ->
                            val isAllowDisplay: Boolean =
                                customizationOption.dishId?.let { dishId ->
                                    val timeBaseDisplayDishes =
                                        tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(
                                            dishId,
                                        )
                                    // An option with no dishId is hidden. An option with no
                                    // time-based id, or whose setting has no id, is shown. In
                                    // every other case resultSQLite decides.
                                    timeBaseDisplayDishes.timeBasedId?.let { timeBasedId ->
                                        val timeBasedSetting =
                                            tableTimeBasedSettings.getTimeBasedSettingById(
                                                timeBasedId,
                                            )
                                        timeBasedSetting.id?.let {
                                            TimeBasedDisplayUtil.resultSQLite(
                                                timeBasedSetting,
                                                it,
                                                tableDateDisplayRanges,
                                                tableTimeDisplayRanges,
                                            )
                                        } ?: true
                                    } ?: true
                                } ?: false
                            if (isAllowDisplay) {
                                if (customizationOption.isPreselected == true) {
                                    // Elvis binds tighter than the comparison, so a null
                                    // maxSelection counts as 1. Take maxSelection 2 and preselect
                                    // quantities 1, 1 and 0: the first two bring the total to 2,
                                    // and the third is unset because the total already equals the
                                    // maximum, even though 2+0 does not exceed it.
                                    if ((totalPreselect + customizationOption.getValidPreselectQty()) > maxSelection ?: 1 || totalPreselect >= this.maxSelection ?: 1) {
                                        customizationOption.isPreselected = false
                                        customizationOption.preselectedQty = 0
                                    } else {
                                        totalPreselect += customizationOption.getValidPreselectQty()
                                    }
                                }
                                // Options still preselected after the cap get preselectedQty set
                                // to whatever getValidPreselectQty returns.
                                if (customizationOption.isPreselected == true) customizationOption.preselectedQty =
                                    customizationOption.getValidPreselectQty()
                                customizationOptionList.add(customizationOption)
                            }
                        }
                        customizationOptions.addAll(customizationOptionList)
                        option.nestedCustomization = this
                    }
                }
            }
        }
    }

    /**
     * checkMaxQty calls this only for promotion dishes. Under restrictedPromoQty the result is 0
     * once getTotalOrderFromDish reports 1 or more for this dish, and 1 otherwise. Without the
     * restriction the limit is 99.
     */
    private fun getMaxPromotionEligible(dish: DishEntity): Int {
        val queryTotalItemByDishId = tableOrder.getTotalOrderFromDish(dish.dishId)
        return if (dish.isPromotion && appsPreferences.restrictedPromoQty) {
            if (queryTotalItemByDishId >= 1) 0 else 1
        } else {
            99
        }
    }

    /**
     * The SKU comes from a separate SELECTED_SKU extra rather than from the order parcel, and
     * loadCurrentOrder overwrites the order's own selectedSku with it.
     */
    private fun getOriginalSelectedSku() =
        activity.intent.getParcelableExtra<SkuEntity>("SELECTED_SKU")

    fun getAllOrder(): List<OrderEntity> {
        return tableOrder.queryAll()
    }

    /**
     * A maxOTO of 0 or less gives 0, and restrictedPromoQty gives 1. Otherwise the result is the
     * OTO quantity already ordered for other dishes taken from maxOTO; for example, a maxOTO of 5
     * with 3 already ordered elsewhere gives 2.
     */
    fun getMaxWithoutThisDishId(dishId: Int): Int {
        return if (appsPreferences.maxOTO > 0) {
            if (appsPreferences.restrictedPromoQty) {
                1
            } else {
                appsPreferences.maxOTO - tableOrder.getTotalQtyOTOWithout(dishId)
            }
        } else {
            0
        }
    }

    fun getPageSource(): String? {
        return activity.intent.getStringExtra("screen_source")
    }

    /**
     * Returns null when the page was opened without a parent item. recordAddItem and
     * recordItemClick pass this value on to analytics.
     */
    fun getParentItem() = activity.intent.getParcelableExtra<OrderEntity>("parent_item")

    fun isShowSkuName() = appsPreferences.showSkuNameInCustomizationPage

    fun isShowSkuUpgrade() = appsPreferences.skuUpgrade

    fun isShowSpecialRequest() = appsPreferences.specialRequest

    fun isSingleRowCustomization() = appsPreferences.singleRowCustomization

    /**
     * Returns null when ORDER_DATA is absent. Otherwise the SKU is replaced before checkMaxQty
     * runs, so the returned order carries the capped maxQty.
     */
    fun loadCurrentOrder(): OrderEntity? {
        Timber.d("customization get " + "order from parcelable")
        val currentOrder =
            activity.intent.getParcelableExtra<OrderEntity>("ORDER_DATA")
                ?.also {
                    it.selectedSku = getOriginalSelectedSku()
                }
        Timber.d("loadCurrentOrder ORDER SELECTED SKU = ${currentOrder?.selectedSku?.skuName}")
        checkMaxQty(currentOrder)
        return currentOrder
    }

    /**
     * Does nothing for a null dish. Otherwise the dish's customizationList is cleared first, so
     * repeated calls rebuild it rather than append duplicate groups. Groups are added in the order
     * the dish-customisation links are returned for skuId.
     */
    fun loadCustomisationFromDish(mDishEntity: DishEntity?, skuId: Int) {
        mDishEntity?.apply {
            val customisationIdList =
                dishCustomisationModel.getAllDishCustomisationEntityBySkuId(skuId)
            customizationList.clear()
            customisationIdList.forEach {
                val customizationEntity =
                    customisationModel.getCustomisationEntityByCustomisationId(it.custId ?: 0, 0)
                customizationEntity?.apply {
                    val customizationOptionList = arrayListOf<CustomizationOptionEntity>()
                    // Preselections are counted across the whole group and capped at maxSelection
                    var totalPreselect = 0
                    customisationOptionModel.getCustomisationOptionsByCustomisationId(
                        customizationId ?: 0,
                        featureFlag.distinctOption,
                    ).onEach { option ->
                        val isAllowDisplay: Boolean = option.dishId?.let { dishId ->
                            val timeBaseDisplayDishes =
                                tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(dishId)
                            timeBaseDisplayDishes.timeBasedId?.let { timeBasedId ->
                                val timeBasedSetting =
                                    tableTimeBasedSettings.getTimeBasedSettingById(timeBasedId)
                                timeBasedSetting.id?.let {
                                    TimeBasedDisplayUtil.resultSQLite(
                                        timeBasedSetting,
                                        it,
                                        tableDateDisplayRanges,
                                        tableTimeDisplayRanges,
                                    )
                                } ?: true
                            } ?: true
                        } ?: false
                        if (isAllowDisplay) {
                            if (option.isPreselected == true) {
                                if ((totalPreselect + option.getValidPreselectQty()) > maxSelection ?: 1 || totalPreselect >= this.maxSelection ?: 1) {
                                    option.isPreselected = false
                                    option.preselectedQty = 0
                                } else {
                                    totalPreselect += option.getValidPreselectQty()
                                }
                            }
                            if (option.isPreselected == true) option.preselectedQty = option.getValidPreselectQty()
                            customizationOptionList.add(option)
                        }
                    }
                    // Nested groups are loaded only for options that passed the display filter.
                    // They are loaded before those options are added to the group, so every option
                    // is complete by the time the group joins the dish.
                    loadFollowingCustomization(customizationOptionList)
                    customizationOptions.addAll(customizationOptionList)
                    mDishEntity.customizationList.add(this)
                }
            }
            Timber.d("Dish CustomizationGroup List: ${customizationList.size}")
        }
    }

    /**
     * The order's option list is replaced by this single option, so the event describes only the
     * option just added. The caller's order object is changed by this call.
     */
    fun recordAddCustomisation(order: OrderEntity?, option: CustomizationOptionEntity) {
        order?.customizationOptionList?.clear()
        order?.customizationOptionList?.add(option)
        AddCustomization.generateThenSendEventParams(
            getTabAnalytics(),
            database,
            appsPreferences,
            order,
            "Item Customisation page",
        )
    }

    fun recordAddItem(order: OrderEntity) {
        val category = order.category
        val subCategory = order.subCategory
        val position = order.positionInList ?: 0
        // A null or unknown page source falls back to "I". recordItemClick uses the same mapping.
        order.type = when (getPageSource()) {
            "Confirm Bill Recommendation page" -> "OR"
            "Recommendation page" -> "IR"
            else -> "I"
        }

        AddItem.generateThenSendAddItemParams(
            getTabAnalytics(),
            database,
            category,
            subCategory,
            order,
            position,
            appsPreferences,
            "Item Customisation page",
            getParentItem(),
        )
    }

    /**
     * Unlike the add and delete-item methods, the parameters are built first and then logged here
     * through the tab analytics.
     */
    fun recordClickCustomisation(
        order: OrderEntity?,
        option: CustomizationOptionEntity?,
        optionSequence: Int,
        customization: CustomizationEntity?,
    ) {
        getTabAnalytics().logEvent(
            ClickCustomisation.generateParams(
                order,
                option,
                database,
                appsPreferences,
                customization,
                "Item Customisation page",
            ),
        )
    }

    fun recordDeleteCustomisation(
        loadCurrentOrder: OrderEntity?,
        option: CustomizationOptionEntity,
        qtyToDelete: Int,
    ) {
        getTabAnalytics().logEvent(
            DeleteCustomization.generateParams(
                database,
                appsPreferences,
                loadCurrentOrder,
                option,
                "Item Customisation page",
                qtyToDelete,
            ),
        )
    }

    fun recordDeleteItem(order: OrderEntity) {
        DeleteItem.generateAndSendEvent(
            database,
            getTabAnalytics(),
            appsPreferences,
            order,
            "Item Customisation page",
        )
    }

    /**
     * If the dish has no selected SKU, the SKU shown is picked from skuList by getShowingSku using
     * overrideSkuSequence. With a null order no field is set, but ClickItem is still called with
     * null.
     */
    fun recordItemClick(order: OrderEntity?) {
        val dish = order?.dish
        order?.selectedSku = dish?.selectedSku ?: dish?.skuList?.getShowingSku(appsPreferences.overrideSkuSequence)
        order?.positionInList = dish?.dishPosition ?: 0
        order?.type = when (getPageSource()) {
            "Confirm Bill Recommendation page" -> "OR"
            "Recommendation page" -> "IR"
            else -> "I"
        }
        order?.parentOrder = getParentItem()
        ClickItem.generateParams(
            getTabAnalytics(),
            database,
            order,
            appsPreferences,
            "Item Customisation page",
        )
    }

    /**
     * Filters the list in place through its iterator. An option with a null dishId is kept. An
     * option whose dish is not active, is deleted, or has no stock (a null flag counts as failing)
     * is removed. An option whose time-based setting reports it outside its window is also
     * removed. All other options stay.
     */
    private fun doCheckTbdOption(optionList: RealmList<CustomizationOptionEntity>) {
        val iterator = optionList.iterator()
        while (iterator.hasNext()) {
            val option = iterator.next()
            val dishId = option.dishId
            if (dishId == null) {
                Timber.i("Dish id null")
                continue
            }
            val mOptionDish = tableDish.getDishEntityByDishId(dishId)
            if (mOptionDish.isActive == true && mOptionDish.isDeleted == false && mOptionDish.hasStock == true) {
                val dishTimeBase = tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(dishId)
                dishTimeBase.timeBasedId?.let { timeBasedId ->
                    val timeBasedSetting =
                        tableTimeBasedSettings.getTimeBasedSettingById(timeBasedId)
                    timeBasedSetting.id?.let {
                        val isDishAllowedDisplay =
                            TimeBasedDisplayUtil.resultSQLite(
                                timeBasedSetting,
                                it,
                                tableDateDisplayRanges,
                                tableTimeDisplayRanges,
                            )
                        if (isDishAllowedDisplay.not()) {
                            iterator.remove()
                            Timber.i("Dish id got tbd: ${option.optionsName}")
                        }
                    }
                }
                continue
            } else {
                iterator.remove()
            }
        }
    }

    /**
     * Applies the same keep-and-remove rules as the RealmList overload, but to a plain list.
     */
    private fun doCheckTbdOption(optionList: ArrayList<CustomizationOptionEntity>) {
        val iterator = optionList.iterator()
        while (iterator.hasNext()) {
            val option = iterator.next()
            val dishId = option.dishId
            if (dishId == null) {
                Timber.i("Dish id null")
                continue
            }
            val mOptionDish = tableDish.getDishEntityByDishId(dishId)
            if (mOptionDish.isActive == true && mOptionDish.isDeleted == false && mOptionDish.hasStock == true) {
                val dishTimeBase = tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(dishId)
                dishTimeBase.timeBasedId?.let { timeBasedId ->
                    val timeBasedSetting =
                        tableTimeBasedSettings.getTimeBasedSettingById(timeBasedId)
                    timeBasedSetting.id?.let {
                        val isDishAllowedDisplay =
                            TimeBasedDisplayUtil.resultSQLite(
                                timeBasedSetting,
                                it,
                                tableDateDisplayRanges,
                                tableTimeDisplayRanges,
                            )
                        if (isDishAllowedDisplay.not()) {
                            iterator.remove()
                            Timber.i("Dish id got tbd: ${option.optionsName}")
                        }
                    }
                }
                continue
            } else {
                iterator.remove()
            }
        }
    }

    /**
     * Checks each group's customizationOptionsSelected, the options already chosen. A null list or
     * null group is skipped.
     */
    fun checkTbdOption(customizationList: RealmList<CustomizationEntity>?) {
        customizationList?.onEach {
            it?.let {
                doCheckTbdOption(it.customizationOptionsSelected)
            }
        }
    }

    /**
     * Checks each group's customizationOptions, the full loaded set, instead of the selected
     * options.
     */
    fun checkTbdOption(customizationList: ArrayList<CustomizationEntity>?) {
        customizationList?.onEach {
            it?.let {
                doCheckTbdOption(it.customizationOptions)
            }
        }
    }
}
