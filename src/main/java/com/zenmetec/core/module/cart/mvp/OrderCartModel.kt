/*
 * Loads the order cart, which is kept in Realm and queried through OrderEntity receivers, and
 * checks it against dish, category, customisation and time-based display data read from SQLite
 * tables. For an edit popup it builds a dish's customisation groups and their options. Preselected
 * quantities are capped by each group's maxSelection, and one level of nested "following"
 * customisation is attached. Availability checks store their results on the orders they inspect.
 * deleteUnavailableItem removes orders that fail, posts an OrderCartEvent and adds each one to
 * removedItem, which getRemovedItem later counts. Analytics events for click, add and delete are
 * tagged with the "Edit Order Popup" source.
 */
package com.zenmetec.core.module.cart.mvp

import android.database.sqlite.SQLiteDatabase

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.AddItem
import com.zenmetec.core.analytics.params.ClickItem
import com.zenmetec.core.analytics.params.DeleteItem
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.constant.OrderType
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
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.DishCustomizationEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.repository.entity.TimeBasedSettingEntity
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.TimeBasedDisplayUtil
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst

import io.reactivex.Observable
import io.realm.RealmList

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * This class OrderCartModel is for purpose to connect the database and the structure of the data
 * @property database means for connect the database local.
 * @property customisationModel means to get the value from Table Customisation
 * @property customisationOptionModel means to get the value from Table Customisation Option
 * @property dishCustomisationModel means to get the value from Table Dish Customisation
 * @property tableDish means to get the value from Table Dish
 * @property tableCategory means to get the value from Table Category
 * @property orderModel means to get value from Order entity
 * @property orderEntity means to get value from Order entity
 * @property appCoreService means to get the value remote from API.
 */
class OrderCartModel(
    private val appsPreferences: AppsPreferences,
    private val database: SQLiteDatabase,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics,
    private val appCoreService: AppCoreService,
    private val featureFlag: FeatureFlag
) : BaseModel(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {
    /**
     * The table helpers all share the single SQLiteDatabase passed in, and some also read
     * appsPreferences.
     */
    private val dishCustomisationModel = TableDishCustomisations(database)
    private val customisationOptionModel = TableCustomisationOption(database, appsPreferences)
    private val customisationModel =
        TableCustomisations(database)
    /**
     * orderModel and tableOrder are blank OrderEntity instances that serve as receivers for Realm
     * query, delete and total methods, not as rows of the cart.
     */
    private val orderModel = OrderEntity()
    private var orderEntity: OrderEntity? = null
    private val tableDish = TableDish(database, appsPreferences)
    private val tableSKU = TableSKU(database, appsPreferences)
    private val tableTimeBasedDisplayDishes = TableTimeBasedDisplayDishes(database)
    private val tableTimeBasedSettings = TableTimeBasedSetting(database)
    private val tableDateDisplayRanges = TableDateDisplayRanges(database)
    private val tableTimeDisplayRanges = TableTimeDisplayRanges(database)
    private val tableCategory = TableCategory(database, appsPreferences)
    private val tableOrder = OrderEntity()
    /**
     * Holds a copy of the entries last passed to setCustomizationForCurrentOrder, and
     * getSavedCustomizationList returns this same list object.
     */
    private val savedCustomizationList = arrayListOf<CustomizationEntity>()
    /**
     * Every order removed by deleteUnavailableItem is appended here. Nothing in this class clears
     * it, so getRemovedItem counts removals across all calls.
     */
    private val removedItem = arrayListOf<OrderEntity>()

    fun recordClickItem(orderEntity: OrderEntity) {
        ClickItem.generateParams(getTabAnalytics(), database, orderEntity, appsPreferences, "Edit Order Popup")
    }

    fun recordAddItem(orderEntity: OrderEntity) {
        // A missing positionInList is sent as 0.
        AddItem.generateThenSendAddItemParams(
            getTabAnalytics(),
            database,
            orderEntity.category,
            orderEntity.subCategory,
            orderEntity,
            orderEntity.positionInList ?: 0,
            appsPreferences,
            "Edit Order Popup",
            orderEntity.parentOrder
        )
    }

    fun recordDeleteItem(order: OrderEntity) {
        DeleteItem.generateAndSendEvent(
            database,
            getTabAnalytics(),
            appsPreferences,
            order,
            "Edit Order Popup"
        )
    }

    fun getSkuListByDishId(dishId: Int): List<SkuEntity> {
        return tableSKU.getAllSkuByDishId(dishId)
    }

    /**
     * Does nothing for a null dish. The dish's SKU list is refilled with every SKU of the dish,
     * but the customisation groups come only from the given skuId. Groups whose customisation row
     * is not found are skipped. A group is still added when none of its options survive.
     */
    fun loadCustomisationFromDish(dishEntity: DishEntity?, skuId: Int) {
        dishEntity?.let {
            val skuList = tableSKU.getAllSkuByDishId(it.dishId)
            it.skuList.clear()
            it.skuList.addAll(skuList)
            val dishCustomisationEntities =
                dishCustomisationModel.getAllDishCustomisationEntityBySkuId(skuId)
            it.customizationList.clear()
            for (dishCustomisationEntity in dishCustomisationEntities) {
                // A null custId is looked up as 0.
                val customisationEntity =
                    customisationModel.getCustomisationEntityByCustomisationId(
                        dishCustomisationEntity.custId ?: 0,
                        0
                    )
                customisationEntity?.let { custom ->
                    val options =
                        customisationOptionModel.getCustomisationOptionsByCustomisationId(
                            custom.customizationId ?: 0,
                            featureFlag.distinctOption
                        )

                    // Running total of the preselected quantity accepted so far within this group.
                    var count = 0
                    val outletCustomizationOptions = mutableListOf<CustomizationOptionEntity>()
                    for (option in options) {
                        // options without a dish are skipped
                        var addToDish = false
                        // An option is kept only if it has a dishId and either has no time-based
                        // setting or its setting passes resultSQLite.
                        option.dishId?.let { optionDishId ->
                            addToDish = true
                            val timeBasedDisplayDishesEntity =
                                tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(
                                    optionDishId
                                )
                            val timeBasedSettingId =
                                timeBasedDisplayDishesEntity.timeBasedId
                            timeBasedSettingId?.let { tbsId ->
                                val setting =
                                    tableTimeBasedSettings.getTimeBasedSettingById(
                                        tbsId
                                    )

                                setting.id?.let { id ->
                                    val resultSQLite =
                                        TimeBasedDisplayUtil.resultSQLite(setting, id,
                                            tableDateDisplayRanges, tableTimeDisplayRanges
                                        )
                                    addToDish = resultSQLite
                                }
                            }
                        }
                        if (addToDish) {
                            // A null maxSelection counts as 1. Example with maxSelection 2: A is
                            // preselected with quantity 1, so 0+1<=2 and count becomes 1; B is
                            // preselected with quantity 2, so 1+2=3>2 and B is unselected with
                            // quantity 0. B is still added as an unselected option.
                            if (option.isPreselected == true && count + option.getValidPreselectQty() <= (custom.maxSelection
                                        ?: 1) && count < (custom.maxSelection ?: 1)
                            ) {
                                count += option.getValidPreselectQty()
                                option.preselectedQty = option.getValidPreselectQty()
                            } else if (option.isPreselected == true) {
                                option.isPreselected = false
                                option.preselectedQty = 0
                            }
                            outletCustomizationOptions.add(option)

                        }
                    }
                    // Nested groups are attached to the kept options before the options are
                    // appended to the group.
                    loadFollowingCustomization(outletCustomizationOptions)


                    custom.customizationOptions.addAll(outletCustomizationOptions);

                    dishEntity.customizationList.add(custom)
                }
            }
            Timber.d("Dish CustomizationGroup List: " + dishEntity.customizationList.size)
        }
    }

    /**
     * Goes one level deep only. For each option flagged with a following customisation, it needs a
     * positive dishId and sku, finds the single dish customisation for that sku, filters its
     * group's options by the same rules and preselection cap, and stores the group as the option's
     * nestedCustomization. Options whose ids are 0 or null get nothing.
     */
    private fun loadFollowingCustomization(
        outletCustomizationOptions: MutableList<CustomizationOptionEntity>
    ) {
        for (o in outletCustomizationOptions) {
            if (o.hasFollowingCustomization) {
                val dishId = o.dishId ?: 0
                val skuId = o.sku ?: 0

                val followingOutletCustomizationOptions = ArrayList<CustomizationOptionEntity>()
                if (dishId > 0 && skuId > 0) {
                    val dishCustomisationEntity: DishCustomizationEntity =
                        dishCustomisationModel.getDishCustomisationEntityBySkuId(skuId)

                    val customisationEntity =
                        customisationModel.getCustomisationEntityByCustomisationId(
                            dishCustomisationEntity.custId ?: 0, 0
                        ) ?: continue

                    var count = 0
                    val followingOptions =
                        customisationOptionModel.getCustomisationOptionsByCustomisationId(
                            customisationEntity.customizationId ?: 0, featureFlag.distinctOption
                        )
                    // This loop variable shadows the outer o. After the loop, o again refers to
                    // the parent option that receives nestedCustomization.
                    for (o in followingOptions) {
                        var addToDish = true
                        val optionDishId = o.dishId
                        if (optionDishId != null) {
                            val timeBasedDisplayDishesEntity =
                                tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(
                                    optionDishId
                                )

                            timeBasedDisplayDishesEntity.timeBasedId?.let { TBSId ->
                                val setting: TimeBasedSettingEntity = tableTimeBasedSettings.getTimeBasedSettingById(TBSId)

                                setting.id?.let { id ->
                                    val resultSQLite = TimeBasedDisplayUtil.resultSQLite(setting, id,
                                        tableDateDisplayRanges, tableTimeDisplayRanges)
                                    addToDish = resultSQLite
                                }
                            }
                        } else {
                            addToDish = false
                        }

                        if (addToDish) {
                            if (o.isPreselected == true && count + o.getValidPreselectQty() <= (customisationEntity.maxSelection
                                    ?: 1) && count < (customisationEntity.maxSelection ?: 1)
                            ) {
                                count += o.getValidPreselectQty()
                            } else if (o.isPreselected == true) {
                                o.isPreselected = false
                                o.preselectedQty = 0
                            }
                            // Setting the quantity after the cap check means only options still
                            // preselected get their valid quantity. Options reset just above stay
                            // at 0.
                            if (o.isPreselected == true) {
                                o.preselectedQty = o.getValidPreselectQty()
                            }
                            followingOutletCustomizationOptions.add(o)
                        }
                    }

                    customisationEntity.customizationOptions.addAll(followingOutletCustomizationOptions)
                    o.nestedCustomization = customisationEntity
                }
            }
        }
    }

    /**
     * Returns the live list, so changes made by a caller affect later getRemovedItem counts.
     */
    fun getAllRemovedItems(): ArrayList<OrderEntity> {
        return removedItem
    }

    /**
     * Orders come sorted by lastUpdate. Each order gets its time-based availability flag, and its
     * dish's skuList gets the dish's SKUs appended. All of this runs when the method is called,
     * before Observable.just emits the single list.
     */
    fun loadOrderList(): Observable<List<OrderEntity>> {
        var list =
            orderModel.query { sort("lastUpdate") }


        if (isHideTakeAwayItem()) {
            list = list.filter {
                // The dish id is compared as text with takeAwayChargeItem(), so a null dish
                // becomes the string "null".
                it.dish?.dishId.toString() != takeAwayChargeItem()
            }
        }

        list.forEach { order ->

            val availableFromTbd = checkTbdFromOrder(order)

            order.isAvailableFromTbd = availableFromTbd
            val skuList = getSkuListByDishId(order.dish?.dishId ?: 0)
            order.dish?.skuList?.addAll(skuList)
        }


        return Observable.just(list)
    }

    /**
     * The result is the AND of the dish and every customisation option. forEach keeps going after
     * a false, so every option's isTbdAvailable flag is still written.
     */
    private fun checkTbdFromOrder(order: OrderEntity): Boolean {
        var checkTbd = checkTbdFromDish(order?.dish?.dishId)

        order?.dish?.isTbdAvailable = checkTbd

        order?.customizationOptionList?.forEach { customizationOption ->

            val check = checkTbdFromDish(customizationOption.dishId)

            customizationOption.isTbdAvailable = check

            checkTbd = checkTbd && check


        }

        return checkTbd
    }

    /**
     * A null dishId is looked up as 0. The time check passes when there is no time-based id or the
     * setting has no id. The dish must then be active, in stock and not deleted, and a null flag
     * fails. Example: no timeBasedId but hasStock null gives false.
     */
    private fun checkTbdFromDish(
        dishId: Int?
    ): Boolean {
        val timeBasedDisplayDishesEntity =
            tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(
                dishId ?: 0
            )

        val itemNotTbd = timeBasedDisplayDishesEntity.timeBasedId?.let { id ->
            val setting = tableTimeBasedSettings.getTimeBasedSettingById(id)

            setting.id?.let { tbsId ->
                return@let TimeBasedDisplayUtil.resultSQLite(
                    setting, tbsId,
                    tableDateDisplayRanges, tableTimeDisplayRanges
                )
            } ?: run {
                // This return@let leaves the outer let, because the run block sits outside the
                // inner let. That makes itemNotTbd true when the setting has no id.
                return@let true
            }
        } ?: run {
            return@run true
        }

        val dish = tableDish.getDishEntityByDishId(dishId = dishId ?: 0)

        return if (itemNotTbd) {
            dish.isActive == true && dish.hasStock == true && dish.isDeleted == false
        } else {
            false
        }
    }

    /**
     * An order is removed if its order type is not allowed, its category or subcategory is stocked
     * out, or its dish has no stock. One OrderCartEvent is posted per removed order, so three
     * removals post three events.
     */
    fun deleteUnavailableItem() {
        val list =
            orderModel.queryAll()
        list.forEach {
            val isValidOrderType = validateOrderType(it)
            val isAvailable = isCategoryAvailable(it)
            val hasStock = validateItemStock(it)

            if (!isValidOrderType || !isAvailable || !hasStock) {
                removedItem.add(it)
                it.delete(orderIdToDelete = it.orderId)
                val event = OrderCartEvent()
                event.message = "Update order cart"
                EventBus.getDefault().post(event)
            }
        }
    }

    /**
     * Orders with neither category nor subcategory pass. Otherwise the order passes if either
     * category's order-type list contains the current orderType as text, for example 2 matched as
     * "2".
     */
    private fun validateOrderType(orderEntity: OrderEntity): Boolean {
        val subCategoryId = orderEntity.subCategory?.categoryId ?: 0
        val categoryId = orderEntity.category?.categoryId ?: 0
        if (categoryId != 0 || subCategoryId != 0) {
            val subCategoryOrderTypeList =
                tableCategory.getCategoryOrderType(subCategoryId)
            val categoryOrderTypeList =
                tableCategory.getCategoryOrderType(categoryId)
            return subCategoryOrderTypeList.contains(appsPreferences.orderType.toString()) || categoryOrderTypeList.contains(
                appsPreferences.orderType.toString()
            )
        } else {
            return true
        }
    }

    private fun isCategoryAvailable(orderEntity: OrderEntity): Boolean {

        // Missing ids are checked as category 0.
        val subcategoryId = orderEntity.subCategory?.categoryId ?: 0
        val categoryId = orderEntity.category?.categoryId ?: 0
        val checkSubCategory =
            tableCategory.isCategoryStockOut(subcategoryId)
        val checkCategory =
            tableCategory.isCategoryStockOut(categoryId)
        return !checkSubCategory && !checkCategory
    }

    /**
     * Orders without a dish are kept. Otherwise the current dish row, not the copy in the order,
     * must report hasStock true.
     */
    private fun validateItemStock(orderEntity: OrderEntity): Boolean {
        return orderEntity.dish?.let {
            tableDish.getDishEntityByDishId(it.dishId).hasStock == true
        } ?: run {
            true
        }
    }


    fun clearOrderCart() {
        val takeAwayChargeId = appsPreferences.takeAwayChargeId
        val tempOrderType = appsPreferences.orderType
        //Save record before being delete
        orderModel.queryAll().listIterator().forEach {
            // Delete analytics are sent only when the order type is 1.
            if (tempOrderType == 1) {
                recordDeleteItem(it)
            }
        }
        // Removes every order whose dish id differs from the take-away charge id, so the charge
        // line survives a clear.
        orderModel.delete { notEqualTo("dish.dishId", takeAwayChargeId.toInt()) }
    }

    fun getCartOtotQty(): Int {
        return tableOrder.getTotalQtyOTO()
    }

    /**
     * return if takeAwayItem exists, till TA Charged exists in cart
     * @param orderid
     * @return true if TA Item exists in the cart
     */
    fun isTakeAwayItem(orderid: Int): Boolean {
        // True only in TAKEAWAY mode and only when the given id equals the stored take-away charge
        // id converted to Int.
        return appsPreferences.orderType == OrderType.TAKEAWAY && orderid == appsPreferences.takeAwayChargeId.toInt()

    }

    /**
     * Only the first order returned by queryAll is checked, on the category and subcategory it
     * carries. An empty cart gives false.
     */
    fun isCategoryStockOut(): Boolean {
        val orders = orderModel.queryAll()
        var isCategoryStockOut = false
        if (orders.isNotEmpty()) {
            val subCategoryId = orders[0].subCategory?.categoryId ?: 0
            val categoryId = orders[0].category?.categoryId ?: 0
            val checkSubCategory =
                tableCategory.isCategoryStockOut(subCategoryId)
            val checkCategory =
                tableCategory.isCategoryStockOut(categoryId)
            if (checkSubCategory || checkCategory) {
                isCategoryStockOut = true
            }
        }
        return isCategoryStockOut
    }


    fun isOnlyTakeAwayCharge(): Boolean {
        //check whether current take away item
        val orderType = appsPreferences.orderType

        // Needs TAKEAWAY mode, exactly one order, a charge id that is non-empty as text and a
        // visible charge item. It is then true only if that single order's dish is the charge
        // dish.
        if (orderType == OrderType.TAKEAWAY && orderModel.queryAll().size == 1
            && appsPreferences.takeAwayChargeId.toString()
                .isNotEmpty() && !appsPreferences.hideTakeAwayItem

        ) {
            val order: OrderEntity? =
                orderModel.queryFirst { equalTo("dish.dishId", appsPreferences.takeAwayChargeId.toInt()) }
            Timber.d("Order is ${order != null}. Take Away Charge Id ${appsPreferences.takeAwayChargeId}")
            return order != null

        }
        return false


    }

    fun isHideTakeAwayItem(): Boolean {
        return appsPreferences.hideTakeAwayItem
    }

    fun getRemovedItem(): Int {
        return getAllRemovedItems().size
    }

    /**
     * Unlike validateOrderType, this returns true as soon as any one order qualifies, including an
     * order with no category ids. An empty cart gives false.
     */
    fun isOrderTypeValid(): Boolean {
        orderModel.queryAll().forEach { orderEntity ->
            val subCategoryId = orderEntity.subCategory?.categoryId ?: 0
            val categoryId = orderEntity.category?.categoryId ?: 0
            if (categoryId != 0 || subCategoryId != 0) {
                val subCategoryOrderTypeList =
                    tableCategory.getCategoryOrderType(subCategoryId)
                val categoryOrderTypeList =
                    tableCategory.getCategoryOrderType(categoryId)
                if (subCategoryOrderTypeList.contains(appsPreferences.orderType.toString()) || categoryOrderTypeList.contains(
                        appsPreferences.orderType.toString()
                    )
                ) {
                    return true
                }
            } else {
                return true
            }
        }
        return false
    }

    fun getItemName(item: OrderEntity): String {
        return item.dish?.name ?: ""
    }

    fun getMaxOTO(): Int {
        return appsPreferences.maxOTO
    }

    fun getSavedCustomizationList(): ArrayList<CustomizationEntity> {
        return savedCustomizationList
    }

    /**
     * Replaces the contents of orderEntity's customizationList in place when orderEntity is
     * non-null. It always replaces savedCustomizationList with the given entries.
     */
    fun setCustomizationForCurrentOrder(customizationList: List<CustomizationEntity>) {
        val savedCustomizationListTemp = orderEntity?.customizationList

        savedCustomizationListTemp?.let {
            it.clear()
            it.addAll(customizationList)
        }

        savedCustomizationList.clear()
        savedCustomizationList.addAll(customizationList)


    }


    /**
     * Removes entries in place through the iterator, so the list can shrink while it is being
     * walked. Options without a dishId are kept. Options whose dish is inactive, deleted, out of
     * stock or has any of those flags null are removed. So are options whose time-based setting
     * fails resultSQLite.
     */
    private fun doCheckTbdOption(optionList: MutableList<CustomizationOptionEntity>) {
        val iterator = optionList.iterator()

        while (iterator.hasNext()) {
            val customizationOption = iterator.next()


            val dishId = customizationOption.dishId
            if (dishId == null) {
                Timber.i("Dish id null")
                continue
            }

            val dishEntity = tableDish.getDishEntityByDishId(dishId)
            if (dishEntity.isActive == true && dishEntity.isDeleted == false && dishEntity.hasStock == true) {
                val timeBasedDisplayDishesEntity =
                    tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(dishId)
                val timeBasedId = timeBasedDisplayDishesEntity.timeBasedId
                // without a time based setting the option is kept
                if (timeBasedId != null) {
                    val setting = tableTimeBasedSettings.getTimeBasedSettingById(timeBasedId)
                    val timeBasedDisplayId = setting.id

                    timeBasedDisplayId?.let {
                        val isDisplay = TimeBasedDisplayUtil.resultSQLite(
                            setting, timeBasedDisplayId,
                            tableDateDisplayRanges, tableTimeDisplayRanges
                        )

                        if (!isDisplay) {
                            iterator.remove()
                            Timber.i("Dish id got tbd: ${customizationOption.optionsName}")
                        }
                    }
                }
            } else {
                iterator.remove()
            }
        }
    }

    /**
     * This overload filters each group's customizationOptions, and a null list does nothing.
     */
    fun checkTbdOption(customizationList: ArrayList<CustomizationEntity>?) {
        customizationList?.iterator()?.let { iterator ->
            while (iterator.hasNext()) {
                val customization = iterator.next()

                customization?.let { custom ->

                    doCheckTbdOption(custom.customizationOptions)
                }
            }
        }
    }

    /**
     * This overload filters customizationOptionsSelected instead of customizationOptions.
     */
    fun checkTbdOption(customizationList: RealmList<CustomizationEntity>?) {
        customizationList?.iterator()?.let { iterator ->
            while (iterator.hasNext()) {
                val customization = iterator.next()

                customization?.let { custom ->

                    doCheckTbdOption(custom.customizationOptionsSelected)
                }
            }
        }
    }


    /**
     * checkTbdFromOrder runs before the AND, so every order gets its isAvailableFromTbd flag even
     * after one fails. An empty cart gives true.
     */
    fun checkTimeBasedDisplay(): Boolean {
        var isTbdAvailable = true
        orderModel.queryAll().forEach {

            val available = checkTbdFromOrder(it)
            it.isAvailableFromTbd = available

            isTbdAvailable = isTbdAvailable && available

        }
        //make sure every item is available

        return isTbdAvailable
    }

    /**
     * Every item of type "P" must have its personalisation's minimum order value at or below the
     * cart total without promo. A missing or empty minimum counts as 0.0 and always passes.
     * Example: a total of 40.0 with minimum "50" gives false. With no promo items the result is
     * true.
     */
    fun checkValidPromo(): Boolean {
        val promoViewModel = PersonalisationEntity()
        var result = true
        val totalAmount = orderModel.getOrderPriceWithoutPromo() //Total without discounted ["P"]
        val itemList = orderModel.query { equalTo("itemType", "P") }
        itemList.forEach {
            // The blank PersonalisationEntity serves only as a query receiver, matched on the
            // item's dish id, or 0 when the dish is null.
            val model = promoViewModel.queryFirst { equalTo("dishId", it.dish?.dishId ?: 0) }
            val minimumOrderValue = model?.minimumOrderValue?.takeIf { value -> value.isNotEmpty() }?.toDouble() ?: 0.0
            result = result && (totalAmount >= minimumOrderValue)
        }

        return result
    }


}
