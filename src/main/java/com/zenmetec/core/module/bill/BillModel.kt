/*
 * Runs the bill and cart side of ordering: it reads the cart stored in Realm as OrderEntity rows,
 * looks up dishes, SKUs, customisations and settings through SQLite table helpers, and turns the
 * cart into request parameters for bill generation or a local-server order. Cart rows are keyed by
 * an orderId string built from dish, SKU, option ids with quantities and remarks, and the delete
 * and update methods rebuild that key to find a row. addOrRemoveTakeAwayCharge keeps a take-away
 * charge row in step with the order type, and getOrderParams or refreshBill gather items before
 * addVoucher adds Redcat or promotion voucher data. Time-based display settings and stock flags
 * decide which dishes and options count as available, and analytics events are sent for clicks,
 * additions, deletions and bill views. Preferences hold the shared state: order type, merchant,
 * table or terminal, promotion and payment results.
 */
package com.zenmetec.core.module.bill

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.google.gson.GsonBuilder
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.android.redcat.dto.RedcatOrderItemDto
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.AddItem
import com.zenmetec.core.analytics.params.ClickItem
import com.zenmetec.core.analytics.params.ConfirmOrder
import com.zenmetec.core.analytics.params.DeleteItem
import com.zenmetec.core.analytics.params.OrderItem
import com.zenmetec.core.analytics.params.ViewBill
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.constant.OrderType
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.ifttt.IftttService
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.database.TableCustomisationOption
import com.zenmetec.core.repository.database.TableCustomisations
import com.zenmetec.core.repository.database.TableDateDisplayRanges
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableDishCategory
import com.zenmetec.core.repository.database.TableDishCustomisations
import com.zenmetec.core.repository.database.TableMerchantTax
import com.zenmetec.core.repository.database.TableOrderTypeSettings
import com.zenmetec.core.repository.database.TablePaymentMethods
import com.zenmetec.core.repository.database.TablePromotion
import com.zenmetec.core.repository.database.TableRecommendationSetDetail
import com.zenmetec.core.repository.database.TableRestaurantSetting
import com.zenmetec.core.repository.database.TableRoundingRule
import com.zenmetec.core.repository.database.TableSKU
import com.zenmetec.core.repository.database.TableTimeBasedDisplayDishes
import com.zenmetec.core.repository.database.TableTimeBasedSetting
import com.zenmetec.core.repository.database.TableTimeDisplayRanges
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.ItemEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.repository.entity.ParentRecoEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.repository.entity.PromotionEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.repository.params.BillDiscountParams
import com.zenmetec.core.repository.params.BillParams
import com.zenmetec.core.repository.params.CustomisationsEmenuParam
import com.zenmetec.core.repository.params.CustomisationsParam
import com.zenmetec.core.repository.params.EmenuOrderItemParam
import com.zenmetec.core.repository.params.OrderItemParam
import com.zenmetec.core.repository.params.Validation
import com.zenmetec.core.repository.params.VoucherParams
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.repository.service.BillService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.TimeBasedDisplayUtil
import com.zenmetec.core.util.isMoreThanZero
import com.zenmetec.core.util.extension.toLegacyDishEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.repository.database.dao.DishDAO
import com.zenmetec.promotion.domain.model.PromotionVoucher
import com.zenmetec.promotion.domain.repository.PromotionPreference
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.query
import io.reactivex.Observable
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.rxSingle
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.util.ArrayList
import kotlin.math.ceil

/**
 * Holds no cart state of its own: orderModel is an OrderEntity used as a handle for Realm queries
 * over the cart, while the SQLite database backs every table helper built below. Preferences are
 * read on each call, so most results follow the latest settings rather than those at construction.
 */
class BillModel(
    private val orderModel: OrderEntity,
    private val database: SQLiteDatabase,
    val appsPreferences: AppsPreferences,
    private val service: BillService,
    private val iftttService: IftttService,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics,
    private val appCoreService: AppCoreService,
    private val promotionPreference: PromotionPreference,
    private val remoteConfigManager: RemoteConfigManager,
    private val applicationContext: Context,
    private val dishDAO: DishDAO,
    private val featureFlag: FeatureFlag
) : BaseModel(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics), KoinComponent {
    /**
     * Each table helper wraps the same SQLite database; some types are built twice under different
     * names (TableDishCustomisations as tableDishCustomisation and dishCustomisationModel), and
     * the recommendation code uses the second set.
     */
    private val tableDish = TableDish(database, appsPreferences)
    private val tableSKU = TableSKU(database, appsPreferences)
    private val tableDishCustomisation = TableDishCustomisations(database)
    private val tableCustomisationOption = TableCustomisationOption(database, appsPreferences)
    private val tableCustomisation = TableCustomisations(database)
    private val tableTimeBasedDisplayDishes = TableTimeBasedDisplayDishes(database)
    private val tableTimeBasedSettings = TableTimeBasedSetting(database)
    private val tableDateDisplayRanges = TableDateDisplayRanges(database)
    private val tableTimeDisplayRanges = TableTimeDisplayRanges(database)
    private val tableMerchantTax = TableMerchantTax(database)
    private val tablePaymentMethod = TablePaymentMethods(database)
    private val tableRestaurant = TableRestaurantSetting(database)
    private val tableTaxRule = TableRestaurantSetting(database)
    private val tableOrderTypeSetting = TableOrderTypeSettings(database)
    private val tableRoundingRule = TableRoundingRule(database)
    private val tableCategory = TableCategory(database, appsPreferences)
    private val tableDishCategory = TableDishCategory(database, appsPreferences)
    private val tablePromotion = TablePromotion(database, appsPreferences)
    /**
     * Not a stored row: an empty OrderEntity used only to call isOtoOrder in updateWithDish.
     */
    private val tableOrder = OrderEntity()
    /**
     * Empty PersonalisationEntity used only to query personalisation records in
     * loadAiPromotionDish.
     */
    private val tablePersonalisation = PersonalisationEntity()
    private val tableRecommendationSetDetail = TableRecommendationSetDetail(database)
    private val dishCustomisationModel = TableDishCustomisations(database)
    private val customisationOptionModel = TableCustomisationOption(database, appsPreferences)
    private val customisationModel = TableCustomisations(database)
    /**
     * Resolved lazily by Koin on first access, so it is only resolved when addVoucher takes a
     * Redcat branch.
     */
    private val redcat : ZenmetecRedcat by inject()
    /**
     * Read once when the model is built, so a later change of this preference is not seen by this
     * instance; it selects between the header-token bill request and the legacy promo discount.
     */
    private var isNewPromotionApplied = appsPreferences.isNewPromotionApplied(remoteConfigManager)
    /**
     * Overwritten in getOrderParams with the dish id of each cart row in turn, so it ends holding
     * the last row's dish id, or 0 when that row has no dish.
     */
    private var recommendationDishId:Int = 0


    /**
     * Sends a log entry as a JSON object with name and description keys; the identifier sent is
     * the terminal id in kiosk mode and the table number in any other mode.
     */
    fun saveIftttLog(name: String, message: String): Observable<String> {
        val jsonObject = JSONObject()
        jsonObject.put("name", name)
        jsonObject.put("description", message)

        // The service's Observable is returned as is; nothing is sent until the caller subscribes.
        return iftttService.submitIfttt(
            appsPreferences.merchantKey,
            if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo,
            jsonObject.toString()
        )
    }

    /**
     * Builds one EmenuOrderItemParam per cart row, in lastUpdate order, and posts them as JSON to
     * the local server's update_order_list endpoint with table, staff, session and promotion data
     * from preferences. Only one level of nested customisation is copied. Nullable values turned
     * into text with toString become the string "null", so a row without a dish sends dishId
     * "null".
     */
    fun sendEmenuOrder(subTotal: String, totalDiscount: String): Observable<ZenmeTecResponse<Any>> {
        val listRealm = orderModel.query { sort("lastUpdate") }

        val params = ArrayList<EmenuOrderItemParam>()

        for (item in listRealm) {
            // A row without a dish looks up dish id 0.
            val dish = tableDish.getDishEntityByDishId(item.dish?.dishId ?: 0)

            params.add(EmenuOrderItemParam().apply {
                isRecommendation = false
                clientKeyParent = null
                dishId = item.dish?.dishId.toString()
                groupId = dish.selectionGroupId
                selectedSubCategoryId = item.subCategory?.categoryId.toString()
                promoDiscount = null
                dishIdDisplay = item.dish?.dishId.toString()
                dishesOptions = ArrayList()
                clientItemOrderId = item.dish?.dishId.toString()
                itemOrderId = null
                name = dish.dishName
                quantity = item.quantity
                dishName = dish.dishName
                linkItemType = null
                hasChanged = "1"
                recommendationSetId = dish.parentRecoEntity?.parentItemId.toString()
                openItemTypeId = null
                // A row without a selected SKU, or a SKU without price, sends price "0.0".
                price = (item.selectedSku?.price ?: 0.0).toString()
                clientKeyRoot = null
                skuId = item.selectedSku?.id.toString()

                for (custom in item.customizationOptionList) {
                    customisations.add(CustomisationsEmenuParam().apply {
                        custOptId = custom.optionId.toString()
                        quantity = custom.quantity.toString()
                        skuId = custom.sku.toString()
                        price = (custom.optionPrice ?: 0.0).toString()
                        customisationName = custom.optionsName.toString()

                        // Nested options go inside their parent option's customizations list, not
                        // as separate entries.
                        custom.nestedCustomization?.apply {
                            customizationOptionsSelected.forEach {
                                customizations += CustomisationsEmenuParam().apply {
                                    custOptId = it.optionId.toString()
                                    quantity = it.quantity.toString()
                                    skuId = it.sku.toString()
                                    price = (it.optionPrice ?: 0.0).toString()
                                    customisationName = it.optionsName.toString()
                                }
                            }
                        }
                    })
                }
            })
        }

        // Pretty printing only changes the layout of the logged and sent text, not its content.
        val gson = GsonBuilder().setPrettyPrinting().create()
        val json = gson.toJson(params)
        Timber.i("Emenu Send Order : $json")

        // The merchant key travels both in the query string and as a parameter of sendOrder.
        val url = appsPreferences.localServerUrl + "update_order_list?merchant_key=${appsPreferences.merchantKey}"
        return appCoreService.sendOrder(
            url,
            appsPreferences.tableNo,
            appsPreferences.staffId,
            "noValue",
            appsPreferences.menuHeaderId,
            true, json,
            appsPreferences.pax.toString(),
            appsPreferences.merchantKey,
            "0",
            subTotal,
            totalDiscount,
            appsPreferences.promoId,
            true,
            appsPreferences.customerId.toString(),
            appsPreferences.sessionIdEmenu
        )
    }

    /**
     * Removes each cart row whose orderId equals the item's orderId, sending a delete analytics
     * event first. The returned flag tells the caller the cart is now empty; for take away a cart
     * holding only the take-away charge counts as empty too. Items with no matching row are
     * skipped.
     */
    fun deleteItems(datas: List<ItemEntity>): Boolean {
        // The Realm opened here is only for lookups and is closed in finally even when a delete
        // throws.
        val realm = Realm.getDefaultInstance()
        try {
            datas.forEach {
                val orderId = it.orderId
                val item = realm.where(OrderEntity::class.java).equalTo("orderId", orderId)
                    .findFirst()

                item?.let { realmObject ->
                    recordDeleteItem(realmObject)
                    // The delete runs through the Realm extension on a detached copy, matching
                    // rows by the same orderId, so every row with that id is removed.
                    realm.copyFromRealm(realmObject).apply {
                        delete {
                            equalTo("orderId", orderId)
                        }
                    }
                }
            }
        } finally {
            realm.close()
        }

        // A fresh OrderEntity handle queries the cart after the deletes; this local name shadows
        // the orderModel property.
        val orderModel = OrderEntity()

        // For take away the charge row alone must not keep the cart counted as non-empty.
        return if (appsPreferences.orderType == OrderType.TAKEAWAY) {
            isOnlyTakeAwayCharge() || orderModel.queryAll().isEmpty()
        } else {
            orderModel.queryAll().isEmpty()
        }
    }

    /**
     * Finds the cart row by rebuilding its orderId key from the item: dish id and SKU id, then id
     * and quantity of each option and each child option, then the remarks with no separator. For
     * dish 12, SKU 30, option 5 x2 with child 7 x1 and remarks "no ice" the key is
     * "12-30-5-2-7-1no ice". The key must equal the stored orderId exactly; any difference in
     * option order or quantity means no row is found and nothing is deleted.
     */
    fun deleteOrderItem(data: OrderItemsEntity): Boolean {
        var keyId = "${data.item?.dishId}-${data.item?.skuId}"
        data.item?.customizationOptions?.forEach { customOption ->
            keyId += "-${customOption.id}-${customOption.quantity}"
            customOption.customizationOptionChild?.forEach { child ->
                keyId += "-${child.id}-${child.quantity}"
            }
        }
        // Null remarks add nothing, so an item without remarks ends its key at the last quantity.
        keyId += data.item?.remarks ?: ""

        val realm = Realm.getDefaultInstance()
        try {
            val item = realm.where(OrderEntity::class.java).equalTo("orderId", keyId).findFirst()

            item?.let {
                // A click event is sent before the delete event, both only when the row exists.
                ClickItem.generateParams(getTabAnalytics(), database, it, appsPreferences, "View Bill")

                recordDeleteItem(it)
                realm.copyFromRealm(it).apply {
                    delete {
                        equalTo("orderId", keyId)
                    }
                }
            }
        } finally {
            realm.close()
        }

        val orderModel = OrderEntity()

        // Same emptiness rule as deleteItems: true when nothing is left, or for take away when
        // only the charge row is left.
        return if (appsPreferences.orderType == OrderType.TAKEAWAY) {
            isOnlyTakeAwayCharge() || orderModel.queryAll().isEmpty()
        } else {
            orderModel.queryAll().isEmpty()
        }
    }

    /**
     * Batch form of deleteOrderItem sharing one Realm for all lookups; each item's key is rebuilt
     * the same way and items without a matching row are skipped.
     */
    fun deleteOrderItems(datas: List<OrderItemsEntity>): Boolean {
        val realm = Realm.getDefaultInstance()
        try {
            datas.forEach {
                var keyId = "${it.item?.dishId}-${it.item?.skuId}"
                it.item?.customizationOptions?.forEach { customOption ->
                    keyId += "-${customOption.id}-${customOption.quantity}"
                    customOption.customizationOptionChild?.forEach { child ->
                        keyId += "-${child.id}-${child.quantity}"
                    }
                }
                keyId += it.item?.remarks ?: ""

                val item = realm.where(OrderEntity::class.java).equalTo("orderId", keyId).findFirst()

                item?.let { realmObject ->
                    recordDeleteItem(realmObject)
                    realm.copyFromRealm(realmObject).delete {
                        equalTo("orderId", keyId)
                    }
                }
            }
        } finally {
            realm.close()
        }

        val orderModel = OrderEntity()

        return if (appsPreferences.orderType == OrderType.TAKEAWAY) {
            isOnlyTakeAwayCharge() || orderModel.queryAll().isEmpty()
        } else {
            orderModel.queryAll().isEmpty()
        }
    }

    /**
     * Sets the stored row's quantity to the item's quantity (1 when absent) and sends analytics:
     * an add event when action is positive, otherwise a delete event. The key is built as in
     * deleteOrderItem. When no row matches, nothing is saved but the click and add or delete
     * events are still sent with a null order.
     */
    fun updateOrderItem(data: OrderItemsEntity, action:Int) {
        var keyId = "${data.item?.dishId}-${data.item?.skuId}"

        data.item?.customizationOptions?.forEach { custom ->
            keyId += "-${custom.id}-${custom.quantity}"
            custom.customizationOptionChild?.forEach { child ->
                keyId += "-${child.id}-${child.quantity}"
            }
        }
        keyId += data.item?.remarks ?: ""

        // queryFirst finds the row by its full key; the apply block runs only on a match.
        val orderModel = OrderEntity().queryFirst {
            equalTo("orderId", keyId)
        }?.apply {
            quantity = data.item?.quantity ?: 1
        }
        orderModel?.save()

        val category = orderModel?.category
        val subCategory = orderModel?.subCategory

        ClickItem.generateParams(getTabAnalytics(), database, orderModel, appsPreferences, "View Bill")
        var rootItem:OrderEntity? = null
        if (action > 0){
            // The row's parent order is passed as the root item of the add event.
            rootItem = orderModel?.parentOrder
            AddItem.generateThenSendAddItemParams(getTabAnalytics(), database, category, subCategory, orderModel, orderModel?.positionInList ?: 0, appsPreferences, "View Bill", rootItem)
        }else{
            DeleteItem.generateAndSendEvent(database, getTabAnalytics(), appsPreferences, orderModel, "View Bill")
        }

    }

    /**
     * Sends the confirm-order event built from current preferences.
     */
    fun confirmOrder(){
        ConfirmOrder.generateParams(appsPreferences).apply {
            getTabAnalytics().logEvent(this)
        }
    }

    /**
     * totalPrice may be null and is passed to the event as is.
     */
    fun recordViewBill(totalPrice: Double?){
        ViewBill.generateParams(appsPreferences, totalPrice).apply {
            getTabAnalytics().logEvent(this)
        }
    }

    /**
     * A null bill or missing order id is sent as the string "null".
     */
    fun recordEMenuOrderItem(bill: BillEntity?){
        OrderItem.sendAnalyticData(database, getTabAnalytics(), appsPreferences, bill?.billInfo?.orderId.toString())
    }


    private fun recordDeleteItem(item: OrderEntity){
        DeleteItem.generateAndSendEvent(database, getTabAnalytics(), appsPreferences,item, "View Bill")
    }

    /**
     * Adds or updates the take-away charge row when takeAwayChargeItem() is not "0". The quantity
     * is the cart price without the charge divided by minimumTakeAwayCharge(), rounded up: a 25.0
     * cart with a 10.0 minimum gives ceil(2.5) = 3. A minimum of 0 or less keeps the quantity at
     * 1. A non-numeric charge id or a dish without SKUs throws inside the try and is only logged,
     * leaving the cart unchanged.
     */
    private fun addTakeAwayCharge() {
        Timber.i("isHideTakeAway ${isHideTakeAwayItem()} && takeawaychargeitem ${takeAwayChargeItem()}")
        val chargeItem = takeAwayChargeItem()
        var quantity = 1
        if (!chargeItem.equals("0", true)) {
            try {
                val takeAwayChargeId = appsPreferences.takeAwayChargeId
                val takeAwayChargeDish = tableDish.getDishEntityByDishId(takeAwayChargeId.toInt())
                val takeAwaySku = tableSKU.getAllSkuByDishId(takeAwayChargeDish.dishId)
                val priceWithoutTakeAwayCharge = getOrderPrice(getAllItemInOrderCart(), false)
                val minTakeAwayCharge = minimumTakeAwayCharge()

                // One charge unit per started block of the minimum amount
                if (minTakeAwayCharge > 0.0) {
                    quantity = ceil(priceWithoutTakeAwayCharge / minTakeAwayCharge).toInt()
                }

                val takeAwayCharge = OrderEntity().apply {
                    dish = takeAwayChargeDish
                    selectedSku = takeAwaySku[0]
                    this.quantity = quantity
                    // A lastUpdate of -1 sorts the charge ahead of rows with a non-negative
                    // lastUpdate when the cart is ordered by that field.
                    lastUpdate = -1
                    // For an OTO dish the row is flagged and the price on the dish's own
                    // selectedSku is set to 0.0.
                    if (takeAwayChargeDish.isOTO){
                        this.isOTO = takeAwayChargeDish.isOTO
                        dish?.selectedSku?.price = 0.0
                    }
                }

                // An existing charge row is found by dish id alone and gets the new quantity
                // instead of a second row being placed.
                val queryOrder = takeAwayCharge.queryFirst {
                    equalTo("dish.dishId", takeAwayChargeId.toInt())
                }

                // With no existing row the charge is placed as a new row with all three placeOrder
                // flags false.
                if (queryOrder == null) {
                    takeAwayCharge.placeOrder(false, false, false, database)
                } else {
                    queryOrder.quantity = quantity
                    queryOrder.save()
                }

            } catch (e: Exception) {
                Timber.e(e, "Error when add take away charge")
            }
        }
    }

    /**
     * True when both the last confirmed payment method and the last paid order id are stored;
     * their values are not checked.
     */
    fun isOrderAlreadyConfirmed(): Boolean {
        val paymentEntity = appsPreferences.lastSuccessConfirmedPaymentMethodEntity
        val orderId = appsPreferences.lastSuccessPaidOrderId
        return paymentEntity != null && orderId != null
    }

    /**
     * True only when a payment method, a positive last payment amount, a positive cashless amount
     * and a cashless response are all stored; missing amounts count as 0.0.
     */
    fun isPaymentCashlessAlreadyPaid(): Boolean {
        val lastPaymentMethod = appsPreferences.lastPaymentMethod
        val lastPaymentAmount = appsPreferences.lastPaymentAmount ?: 0.0
        val lastPaymentAmountCashless = appsPreferences.lastSuccessPaymentAmountCashless ?: 0.0
        val lastCashlessTransaction = appsPreferences.lastSuccessCashlessPaymentResponse

        return (lastPaymentMethod != null && lastPaymentAmount > 0 && lastPaymentAmountCashless > 0
                && lastCashlessTransaction != null)
    }

    /**
     * Same idea as the cashless check, but it requires a stored Tyro result instead of a cashless
     * response.
     */
    fun isPaymentTyroAlreadyPaid(): Boolean {
        val lastPaymentMethod = appsPreferences.lastPaymentMethod
        val lastPaymentTyro = appsPreferences.lastSuccessPaymentTyroEntity
        val lastPaymentAmount = appsPreferences.lastPaymentAmount ?: 0.0
        val lastPaymentAmountCashless = appsPreferences.lastSuccessPaymentAmountCashless ?: 0.0
        return (lastPaymentMethod != null && lastPaymentTyro != null && lastPaymentAmount > 0
                && lastPaymentAmountCashless > 0)
    }

    /**
     * Deletes every cart row whose dish id is the take-away charge dish. An id of "0" means no
     * charge is configured and nothing happens; lookup or parse failures are logged and swallowed.
     */
    private fun removeTakeAwayCharge() {
        val takeAwayChargeId = appsPreferences.takeAwayChargeId.toString()
        if (!takeAwayChargeId.equals("0", true)) {
            try {
                val takeAwayChargeDish = tableDish.getDishEntityByDishId(takeAwayChargeId.toInt())
                val takeAwaySku = tableSKU.getAllSkuByDishId(takeAwayChargeDish.dishId)

                // This entity only serves as the receiver for the extension delete; its fields do
                // not affect which rows are removed.
                val takeAwayCharge = OrderEntity().apply {
                    dish = takeAwayChargeDish
                    selectedSku = takeAwaySku[0]
                    quantity = 1
                }

                takeAwayCharge.delete {
                    equalTo("dish.dishId", takeAwayChargeDish.dishId)
                }
            } catch (e: Exception) {
                Timber.e(e, "Error when remove take away charge")
            }
        }
    }

    /**
     * Turns each cart row into an OrderItemsEntity carrying dish, SKU, quantity, remarks, category
     * and a copy of the option list, used to rebuild the last saved bill.
     */
    private fun getOrderItemParamsFromOrder(): List<OrderItemsEntity> = orderModel.queryAll().map {
        OrderItemsEntity().apply {
            sku = it.selectedSku
            dish = it.dish
            item = ItemEntity().apply {
                dishId = it.dish?.dishId
                name = it.dish?.dishName
                descriptions = it.dish?.description
                quantity = it.quantity
                remarks = it.specialRequest
                categoryId = it.category?.categoryId
                categoryName = it.category?.categoryName
                customizationOptions = arrayListOf<CustomizationOptionEntity>().apply {
                    addAll(it.customizationOptionList)
                }
            }
            categoryId = it.category?.categoryId
        }
    }

    /**
     * Fills loyalty or promotion fields on the bill request. With redcatMode above 0 it adds the
     * member id, and above 1 either the active Redcat voucher or per-item redeemed points;
     * otherwise it adds the active promotion voucher when the new promotion flow is on, or else
     * the legacy discount with the stored promoId. runBlocking makes each branch finish its
     * suspending lookups before returning, blocking the calling thread meanwhile.
     */
    private fun addVoucher(params: BillParams){
        if (appsPreferences.redcatMode > 0) {
            runBlocking {
                // A missing profile leaves membershipId null.
                val profile  = redcat.getActiveProfile()
                params.membershipId = profile?.memberId

                if (appsPreferences.redcatMode > 1){
                    val voucher  = redcat.getActiveVoucher()

                    if (voucher != null){
                        val voucherList = arrayListOf<VoucherParams>()
                        voucherList.add(VoucherParams(
                            hash = voucher.hash,
                            type = voucher.couponType,
                            value = voucher.value,
                            source = "REDCAT_LOYALTY"
                        ))
                        params.vouchers = voucherList
                        if (voucherList.isNotEmpty()){
                            params.usingRedcatCoupon = true
                            params.usingRedcatPoint = false
                        }else{
                            params.usingRedcatCoupon = false
                            params.usingRedcatPoint = true
                        }
                    }else{
                        params.usingRedcatCoupon = false
                        // Order ids come from getAllOrderIds, in lastUpdate order, and select the
                        // Redcat item records saved for this cart.
                        val orderIds = getAllOrderIds()
                        val dbItems: List<RedcatOrderItemDto> = redcat.getAllRedcatOrderItemsByOrderId(orderIds)
                        if (dbItems.isNotEmpty()) {
                            // Ends up true only when the last order item has redeemed points
                            var isPoint = false
                            params.orderItems.forEach { orderItem ->
                                val item = dbItems.firstOrNull { dbItem -> dbItem.orderId == orderItem.getItemId() }
                                if (item == null) {
                                    isPoint = false
                                } else {
                                    orderItem.redeemedRedcatPoint = item.redcatPoint
                                    isPoint = true
                                }
                            }
                            params.usingRedcatPoint = isPoint
                        }
                    }
                }
            }
        }else{
            // Only a non-null active voucher changes params; without one the request carries
            // neither vouchers nor the legacy discount.
            if (isNewPromotionApplied){
                runBlocking {
                    val promoCodeData: PromotionVoucher? = promotionPreference.getActivePromotionVoucher()

                    if (promoCodeData != null){
                        val voucherList = arrayListOf<VoucherParams>()
                        with(promoCodeData){
                            voucherList.add(VoucherParams(
                                name = name,
                                number = promoCode,
                                type = discountTypeEnum,
                                value = discountValue,
                                source = "ZENMETEC"
                            ))
                        }
                        params.vouchers = voucherList
                        params.crmProvider = "ZENMETEC"
                        params.usingCrmCoupon = true
                    }
                }
            }else{
                // promoId may be the empty string written by savePromotion(null).
                params.discount = BillDiscountParams().apply { crmPromotionId = appsPreferences.promoId }
            }
        }
    }

    /**
     * Removes, in place, options whose dish is inactive, deleted or out of stock, and options
     * whose time-based display setting currently hides them. Options without a dish id are kept.
     * The iterator's remove is used because the list is changed while being walked.
     */
    private fun checkTbdOption(customizationList: ArrayList<CustomizationEntity>?) {
        customizationList?.forEach { custom ->
            custom?.customizationOptions?.let { options ->
                val optionIterator = options.iterator()
                while(optionIterator.hasNext()){
                    val option = optionIterator.next()
                    val optionDishId = option.dishId

                    if (optionDishId == null) {
                        Timber.i("Dish id null")
                        continue
                    }
                    val dish = tableDish.getDishEntityByDishId(optionDishId)
                    // A null flag also counts as unavailable, since each must equal true or false
                    // exactly.
                    if (dish.isActive == true && dish.isDeleted == false && dish.hasStock == true) {
                        val id = tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(
                            optionDishId
                        ).timeBasedId
                        // A dish with no time-based link, or a setting without id, stays visible.
                        if (id != null) {
                            val timeBasedSetting =
                                tableTimeBasedSettings.getTimeBasedSettingById(
                                    id
                                )
                            val settingId = timeBasedSetting.id
                            if (settingId != null && !TimeBasedDisplayUtil.resultSQLite(
                                    timeBasedSetting,
                                    settingId,
                                    tableDateDisplayRanges,
                                    tableTimeDisplayRanges
                                )
                            ) {
                                optionIterator.remove()
                                Timber.i("Dish id got tbd: ${option.optionsName}")
                            }
                        }
                    }else{
                        optionIterator.remove()
                    }
                }
            }
        }
    }

    /**
     * Builds the bill request from the cart in lastUpdate order, with each option and one level of
     * nested options as CustomisationsParam entries, then lets addVoucher add loyalty or promotion
     * data. Nullable ids turned into text become "null" when absent.
     */
    fun getOrderParams() = BillParams().apply {
        merchantKey = appsPreferences.merchantKey
        appType = getAppMode().toString()
        orderType = appsPreferences.orderType.toString()
        customerId = appsPreferences.customerId.toString()
        customizationValidation = appsPreferences.hasCustomizationValidation
        // Kiosks identify by terminal id, other modes by table number, as in saveIftttLog and
        // refreshBill.
        tableNo = if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo

        orderModel.query { sort("lastUpdate") }.forEach { order ->
            val orderItemsParams = OrderItemParam().apply {
                categoryId = order.category?.categoryId
                itemCategoryId = order.category?.categoryId
                skuId = order.selectedSku?.id.toString()
                dishId = order.dish?.dishId.toString()
                quantity = order.quantity
                remarks = order.specialRequest
                this@BillModel.recommendationDishId = order.dish?.dishId ?: 0
            }

            order.customizationOptionList.forEach { option ->
                val custOpt = CustomisationsParam().apply {
                    custOptId = option.optionId.toString()
                    quantity = option.quantity.toString()
                    skuId = option.sku.toString()
                }

                option.nestedCustomization?.customizationOptionsSelected?.forEach { nestedCustom ->
                    val nestedCustomisationParams = CustomisationsParam().apply {
                        custOptId = nestedCustom.optionId.toString()
                        quantity = nestedCustom.quantity.toString()
                        skuId = nestedCustom.sku.toString()
                    }

                    // Nested options are attached to their parent option, not listed beside it.
                    custOpt.customizations += nestedCustomisationParams
                }
                orderItemsParams.customizations.add(custOpt)
            }

            orderItems.add(orderItemsParams)
        }

        addVoucher(this)
    }

    /**
     * Maps a server error message to a kiosk error code by substring: the first key found in the
     * message wins, checked in the map's insertion order. "Error: order items is invalid or
     * stockout" gives 4042, and a message matching no key gives 500.
     */
    fun convertToKioskErrorCode(message: String): Int {
        val errorMap = mapOf(
            "orderItems is not allowed to be empty" to 4041,
            "order items is not allowed to be empty" to 4041,
            "orderItems is not valid" to 4042,
            "order items is invalid or stockout" to 4042,
            "order items for dishes are invalid or stockout" to 4042
        )

        errorMap.keys.forEach { errorMessage ->
            if (message.contains(errorMessage)) {
                return errorMap[errorMessage] ?: 102
            }
        }
        return 500
    }

    /**
     * Rebuilds the bill request from the cart sorted by dish id then SKU id and sends it to the
     * bill generation endpoint. For each row the orderId key is rebuilt and the stored row looked
     * up again; item fields come from that lookup while the quantity comes from the iterated row,
     * and that quantity is saved back. The legacy discount is set up front, so it stays on the
     * request whichever branch addVoucher takes.
     */
    fun refreshBill(): Observable<ZenmeTecResponse<List<BillEntity>>> {

        Timber.d("LOG NULL ORDER Refresh Bill")
        val url = appsPreferences.serviceUrl + "rest/bill/generate"
        val params = BillParams().apply {
            tableNo = if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo
            merchantKey = appsPreferences.merchantKey
            appType = getAppMode().toString()
            orderType = appsPreferences.orderType.toString()
            customizationValidation = appsPreferences.hasCustomizationValidation
            customerId = appsPreferences.customerId.toString()
            discount = BillDiscountParams().apply { crmPromotionId = appsPreferences.promoId }
        }

        orderModel.queryAll().sortedWith(
            compareBy({ it.dish?.dishId }, { it.selectedSku?.id })
        ).forEach { order ->
            var keyId = "${order.dish?.dishId}-${order.selectedSku?.id}"

            order.customizationOptionList.forEach { custom ->
                keyId += "-${custom.optionId}-${custom.quantity}"

                custom.nestedCustomization?.customizationOptionsSelected?.forEach { child ->
                    keyId += "-${child.optionId}-${child.quantity}"
                }
            }
            keyId += order.specialRequest

            // When the key does not match a stored orderId, item is null and the entry carries
            // "null" ids and no options, while the quantity still comes from the row.
            val item = orderModel.queryFirst {
                equalTo("orderId", keyId)
            }

            val orderItemsParams = OrderItemParam().apply {
                categoryId = item?.category?.categoryId
                itemCategoryId = item?.category?.categoryId
                skuId = item?.selectedSku?.id.toString()
                dishId = item?.dish?.dishId.toString()
                dishName = item?.dish?.dishName.toString()
                quantity = order.quantity
                remarks = item?.specialRequest
            }

            item?.customizationOptionList?.forEach { option ->
                val custOpt = CustomisationsParam().apply {
                    custOptId = option.optionId.toString()
                    quantity = option.quantity.toString()
                    skuId = option.sku.toString()
                }
                orderItemsParams.customizations.add(custOpt)

                option.nestedCustomization?.customizationOptionsSelected?.forEach { nestedCustom ->
                    val nestedCustomisationParams = CustomisationsParam().apply {
                        custOptId = nestedCustom.optionId.toString()
                        quantity = nestedCustom.quantity.toString()
                        skuId = nestedCustom.sku.toString()
                    }

                    custOpt.customizations += nestedCustomisationParams
                }
            }
            item?.quantity = order.quantity
            item?.save()

            params.orderItems.add(orderItemsParams)
        }
        addVoucher(params)
        // Stock-out validation can be skipped through a preference carried in the request.
        params.validation = Validation(appsPreferences.skipStockOutValidation)
        // With the new promotion flow the header token is fetched inside rxSingle and an absent
        // token is sent as an empty string; the Single is turned into an Observable to match the
        // legacy path's type.
        if (isNewPromotionApplied) {
            return rxSingle {
                val token = promotionPreference.getPromotionHeaderToken()
                service.generateBill(url, token.orEmpty(), params)
            }.toObservable()
        } else {
            return service.generateBill(url, params)
        }
    }

    /**
     * Null when no bill was saved; otherwise the saved bill is converted together with the current
     * cart items.
     */
    fun getLastBill() = appsPreferences.lastSavedBill?.toBill(getOrderItemParamsFromOrder().toMutableList())

    /**
     * Returns the configured plastic bag dish only when its id is positive and numeric and the
     * dish is active, not deleted and in stock, with none of those flags null; otherwise null.
     */
    fun getPlasticBagItem(): DishEntity? {
        if (appsPreferences.plasticBagId.isMoreThanZero()) {
            val dishEntity =
                appsPreferences.plasticBagId.toIntOrNull()?.let {
                    tableDish.getDishEntityByDishId(it)
                }

            if (dishEntity != null) {
                val isActive = dishEntity.isActive
                val isDeleted = dishEntity.isDeleted
                val hasStock = dishEntity.hasStock
                if (isActive != null && isDeleted != null && hasStock != null) {
                    if (isActive && !isDeleted && hasStock) {
                        return dishEntity
                    }
                }
            }
        }
        return null
    }

    /**
     * Marks the order as type "I" and copies the dish's OTO flag (false when there is no dish)
     * before placing it.
     */
    fun addPlasticBagToCart(order: OrderEntity) {
        order.apply {
            type = "I"
            isOTO =  order.dish?.isOTO ?: false
        }.placeOrder(false, false, false, database)
    }

    fun isKFC() = appsPreferences.isOracleMode

    fun getMerchantTaxEntity() = tableMerchantTax.getMerchantTaxEntity()

    fun getOrderTypeSettingList() = tableOrderTypeSetting.getEntityList()

    /**
     * Keeps the take-away charge row in line with the current order type: added or resized for
     * take away, removed for any other type.
     */
    fun addOrRemoveTakeAwayCharge() {
        if (appsPreferences.orderType == OrderType.TAKEAWAY) {
            addTakeAwayCharge()
        } else {
            removeTakeAwayCharge()
        }
    }

    fun isTakeAway() = appsPreferences.orderType == OrderType.TAKEAWAY

    fun isEmenuLegacyModeEnabled() = appsPreferences.enabledeMenuLegacyMode

    fun isOverrideSku() = appsPreferences.overrideSkuSequence

    fun getMaxTransactionAmount() = appsPreferences.maxAmountTransaction

    fun getLastSuccessTransactionAmount() = appsPreferences.lastSuccessPaymentAmountCashless

    fun getLoggedInPhoneNumber() = appsPreferences.customerPhone

    /**
     * Sends the request built by getOrderParams to the bill generation endpoint, with the same
     * token handling as refreshBill but without the validation flag or the upfront legacy
     * discount.
     */
    fun generateBill(): Observable<ZenmeTecResponse<List<BillEntity>>> {
        val url = appsPreferences.serviceUrl + "rest/bill/generate"
        val params = getOrderParams()

        if (isNewPromotionApplied) {
            return rxSingle {
                val token = promotionPreference.getPromotionHeaderToken()
                service.generateBill(url, token.orEmpty(), params)
            }.toObservable()
        } else {
            return service.generateBill(url, params)
        }
    }

    fun getLastPaidOrderId() = appsPreferences.lastSuccessPaidOrderId

    /**
     * eMenu mode looks up payment methods under the fixed terminal id "eMenu"; other modes use the
     * stored terminal id. Results are filtered by the current order type.
     */
    fun getAllPaymentMethods(): ArrayList<PaymentMethodEntity> {
        val terminalId = if (getAppMode() == AppMode.EMENU.preferenceCode) "eMenu" else appsPreferences.terminalId
        val orderType = OrderType.getValue(appsPreferences.orderType)
        return tablePaymentMethod.getAllPaymentMethods(terminalId, orderType)
    }


    /**
     * Only the first rounding rule is used; null when none is stored.
     */
    fun getRoundingRules() = tableRoundingRule.getEntityList().let {
        if (it.isNotEmpty()) {
            it[0]
        } else {
            null
        }
    }

    fun getRedcatQr() = appsPreferences.redcatQr
    fun saveRedcatQr(voucherCode: String) {
        appsPreferences.redcatQr = voucherCode
    }

    fun isHideTakeAwayItem() = appsPreferences.hideTakeAwayItem

    fun isManualPromoEntryEnable() = appsPreferences.manualPromoEntry

    // True when, for take away, the cart holds nothing but the take away charge item
    private fun isOnlyTakeAwayCharge(): Boolean {
        var isOnlyTakeAway = false
        if (appsPreferences.orderType == OrderType.TAKEAWAY && orderModel.queryAll().size == 1) {
            val order = orderModel.queryFirst {
                // The charge id is parsed with toInt; exactly one cart row plus a match on that
                // dish id means the charge is the only row.
                equalTo("dish.dishId", appsPreferences.takeAwayChargeId.toInt())
            }
            Timber.d("Order is ${order != null}. Take Away Charge Id ${appsPreferences.takeAwayChargeId}")
            if (order != null) {
                isOnlyTakeAway = true
            }
        }
        return isOnlyTakeAway
    }

    fun getPromotion(promoCode: String) = tablePromotion.validatePromotionByPromoCode(promoCode)

    fun getPromotionById(promoId: String) = tablePromotion.getPromoById(promoId)

    /**
     * A null promotion clears promoId to the empty string rather than removing it.
     */
    fun savePromotion(data: PromotionEntity?) {
        if (data == null) {
            appsPreferences.promoId = ""
            return
        }
        appsPreferences.promoId = data.promotionId.toString()
    }

    fun getRestaurantSetting() = tableRestaurant.getRestaurantSetting()

    /**
     * Quantity is 1 plus one per full 100000.0 of the subtotal once it exceeds 100000.0, each unit
     * costing 1818.0. A subtotal of 250000.0 gives 1 + 2 = 3 units and a charge of 5454.0; at
     * exactly 100000.0 it stays 1 unit and 1818.0.
     */
    fun getTakeAwayCharge(subTotal: Double): Pair<Int, Double> {
        var takeAwayQuantity = 1
        var takeAwayCharge = 1818.0

        //Alter the value if the total more than the minimum
        if (subTotal > 100000.0) {
            takeAwayQuantity = 1 + (subTotal / 100000).toInt()
            takeAwayCharge = 1818.0 * takeAwayQuantity
        }
        return Pair(takeAwayQuantity, takeAwayCharge)
    }

    /**
     * Looks up the payment method for the stored terminal id and the given acquirer bank.
     */
    fun getPaymentMethodFromAcquirerBank(bank: String) =
        tablePaymentMethod.getPaymentMethodByAcquirerBank(appsPreferences.terminalId, bank)

    /**
     * Sorts by orderId first; lastUpdate only orders rows with equal ids.
     */
    fun getOrderListFromLocal() = orderModel.queryAll().sortedWith(compareBy({ it.orderId }, { it.lastUpdate }))

    /**
     * Returns an empty string when the category has no name.
     */
    fun getCategoryNameByCategoryId(categoryId: Int): String = tableCategory.getCategoryById(categoryId).categoryName ?: ""

    /**
     * True when either the category or the sub-category is marked stock out.
     */
    fun getCategoryStockOutStatus(categoryId: Int, subCategoryId: Int): Boolean {
        val categoryStockOut = tableCategory.isCategoryStockOut(categoryId)
        val subCategoryStockOut = tableCategory.isCategoryStockOut(subCategoryId)

        return categoryStockOut || subCategoryStockOut
    }

    fun getCustomOptionByDishId(dishId: Int) = tableCustomisationOption.getCustomisationOptionByDishId(dishId)

    fun getCustomOptionByDishSkuId(dishId: Int, dishSkuId: Int) = tableCustomisationOption.getCustomisationOptionByDishIdSkuId(dishId, dishSkuId)

    /**
     * True only while the cart total without promotions reaches the minimum order value of every
     * row's personalisation record; once one row fails the result stays false. A missing record or
     * empty minimum counts as 0.0, and an empty cart gives true. For a total of 40.0 with minimums
     * "30" and "50", the second row makes it false.
     */
    fun checkValidPromo(): Boolean {
        val personalisation = PersonalisationEntity()
        //Compare between the order and the minimum order value
        val totalAmountOrder = orderModel.getOrderPriceWithoutPromo()
        val listRealm = orderModel.query { sort("lastUpdate") }
        var isValid = true
        listRealm.forEach { order ->
            val data = personalisation.queryFirst(BillModelCheckValidPromoPersonalisationQuery(order))
            val minimumOrderValue = data?.minimumOrderValue
            val minOrderDouble = if (!minimumOrderValue.isNullOrEmpty()) minimumOrderValue.toDouble() else 0.0
            //If one or more items' minimum order value isn't reached the promo isn't valid
            if (isValid && totalAmountOrder >= minOrderDouble) {
                isValid = true
            } else {
                isValid = false
            }
        }
        return isValid
    }

    fun getDishCategoryId(dishId: Int): Int {
        // Returns 0 when the dish has no category id.
        return tableDishCategory.getDishCategoryByDishId(dishId).categoryId ?: 0
    }

    fun getDishSubCategoryId(dishId: Int): Int {
        // Returns 0 when the dish has no sub-category id.
        return tableDishCategory.getDishSubCategoryByDishId(dishId).subCategoryId ?: 0
    }

    /**
     * Reads the dish's category links with second argument 0 and 1, kept as categories and
     * sub-categories, and reports true when any of them is stock out.
     */
    fun getCategoryStockOutStatusFromDishId(dishId: Int): Boolean {
        val categoryStockOut = tableDishCategory.getCategoriesByDishId(dishId, 0).filter { it.isStockOut }
        val subCategoryStockOut = tableDishCategory.getCategoriesByDishId(dishId, 1).filter { it.isStockOut }

        return categoryStockOut.isNotEmpty() || subCategoryStockOut.isNotEmpty()
    }

    /**
     * The plastic bag and take-away charge dishes are always allowed. Otherwise the current order
     * type code must be found in the order type text of the sub-category, the category and the
     * dish; this is a substring check, so code "1" is found in "1,2".
     */
    fun isOrderTypeValid(categoryId: Int, subCategoryId: Int, dishId: Int): Boolean {
        if (dishId.toString() == appsPreferences.plasticBagId || dishId.toString() == appsPreferences.takeAwayChargeId) {
            return true
        }

        val orderTypeSubCategory = tableCategory.getCategoryOrderType(subCategoryId)

        val orderTypeCategory = tableCategory.getCategoryOrderType(categoryId)

        val orderTypeDish = tableDish.getDishOrderTypeById(dishId)

        return if (orderTypeSubCategory.contains(appsPreferences.orderType.toString())
            && orderTypeCategory.contains(appsPreferences.orderType.toString())
            && orderTypeDish.contains(appsPreferences.orderType.toString())
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Reads the dish's category links instead of given ids: at least one linked category and one
     * sub-category must list the order type, and the dish itself must too. Links without an order
     * type list count as not matching.
     */
    fun isOrderTypeValid(dishId: Int): Boolean {
        if (dishId.toString() == appsPreferences.plasticBagId || dishId.toString() == appsPreferences.takeAwayChargeId) {
            return true
        }

        val filteredCategories = tableDishCategory.getCategoriesByDishId(dishId, 0).filter {
            it.orderTypeIds?.contains(appsPreferences.orderType.toString()) ?: false
        }

        val filteredSubCategories = tableDishCategory.getCategoriesByDishId(dishId, 1).filter {
            it.orderTypeIds?.contains(appsPreferences.orderType.toString()) ?: false
        }

        val orderTypeDish = tableDish.getDishOrderTypeById(dishId)

        return if (filteredCategories.isNotEmpty()
            && filteredSubCategories.isNotEmpty()
            && orderTypeDish.contains(appsPreferences.orderType.toString())
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Builds a display-only category holding the dishes of personalisation records of type 1 for
     * the customer. Their dish ids are joined with commas, so records for dishes 4, 9 and 15 give
     * "4,9,15"; with no records the string stays empty. takeAwayChargeId is passed on to the
     * personalisation query.
     */
    fun loadAiPromotionDish(takeAwayChargeId: String): CategoryEntity {
        val category = CategoryEntity()
        category.personalisationType = 1
        category.categoryName = applicationContext.getString(com.zenmetec.emenu.R.string.promotions)
        val customerId = appsPreferences.customerId
        // -1 when the personalisation download failed
        val personalisationCustomerId = if (appsPreferences.personalisationDownloadFail) -1 else customerId
        val personalisations = tablePersonalisation.getPersonalisationByType(1, takeAwayChargeId, personalisationCustomerId)
        var dishIds = ""
        val size = personalisations?.size ?: 0
        personalisations?.forEachIndexed { index, personalisation ->
            dishIds += personalisation.dishId
            if (index < size - 1) {
                dishIds += ","
            }
        }
        // Dishes are fetched by that id list, with quick add mode taken from preferences.
        val dishes = tableDish.getAllDishByDishesId(dishIds, false, true, appsPreferences.quickAddMode)
        category.dishes.addAll(dishes)
        return category
    }

    /**
     * Replaces the dish's customisation groups with those linked to the given SKU. Each group
     * keeps options that have a dish id and are not hidden by time-based display, and preselection
     * is capped at the group's maxSelection (1 when unset): with a maximum of 2 and three options
     * each preselecting 1, the first two stay preselected and the third is cleared. Kept options
     * then get nested groups from loadFollowingCustomization. A null dish does nothing.
     */
    fun loadCustomisationFromDish(dishEntity: DishEntity?, skuId: Int) {
        dishEntity?.let { dish ->
            val dishCustom = tableDishCustomisation.getAllDishCustomisationEntityBySkuId(skuId)

            // Cleared first so repeated calls do not stack groups.
            dish.customizationList.clear()
            if (dishCustom.isNotEmpty()) {
                dishCustom.forEach { custom ->
                    val cus =
                        tableCustomisation.getCustomisationEntityByCustomisationId(custom.custId ?: 0, 0)
                    cus?.let { customisation ->
                        val options =
                            tableCustomisationOption.getCustomisationOptionsByCustomisationId(customisation.customizationId ?: 0, featureFlag.distinctOption)
                        val template = ArrayList<CustomizationOptionEntity>()
                        var totalPreselect = 0

                        options.forEach { option ->
                            val optionDishId = option.dishId
                            var validOption = false
                            if (optionDishId != null) {
                                validOption = true
                                val timeBasedId = tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(optionDishId).timeBasedId
                                if (timeBasedId != null) {
                                    val timeBasedSetting = tableTimeBasedSettings.getTimeBasedSettingById(timeBasedId)
                                    val settingId = timeBasedSetting.id
                                    if (settingId != null) {
                                        validOption = TimeBasedDisplayUtil.resultSQLite(
                                            timeBasedSetting,
                                            settingId,
                                            tableDateDisplayRanges,
                                            tableTimeDisplayRanges
                                        )
                                    }
                                }
                            }

                            if (validOption) {
                                if (option.isPreselected == true) {
                                    // The running total counts only options kept as preselected,
                                    // in the order the table returns them.
                                    if (totalPreselect + option.getValidPreselectQty() <= (customisation.maxSelection ?: 1) && totalPreselect < (customisation.maxSelection ?: 1)) {
                                        totalPreselect += option.getValidPreselectQty()
                                        option.preselectedQty = option.getValidPreselectQty()
                                    } else {
                                        option.isPreselected = false
                                        option.preselectedQty = 0
                                    }
                                }
                                template.add(option)
                            }
                        }

                        // Nested groups are loaded before the options are attached, so the dish
                        // receives options that already carry them.
                        loadFollowingCustomization(template)
                        customisation.customizationOptions.addAll(template)
                        dish.customizationList.add(customisation)
                    }
                }
            }
            Timber.d("Dish CustomizationGroup List: ${dish.customizationList.size}")
        }
    }

    fun getSkuEntityById(skuId: Int) = tableSKU.getCustomizationSkuById(skuId)


    /**
     * For each option flagged with a following customisation and having positive dish and SKU ids,
     * loads the one customisation group linked to that SKU, applies the same time-based filtering
     * and preselection cap as loadCustomisationFromDish, and stores it as the option's
     * nestedCustomization. Only one nested level is built; nested options are not searched for
     * further groups.
     */
    private fun loadFollowingCustomization(customizationOptions :List<CustomizationOptionEntity>){
        customizationOptions.forEach { item ->
            if (item.hasFollowingCustomization){
                val dishId = item.dishId ?: 0
                val defaultSkuId = item.sku ?: 0
                val newCustomOptions = ArrayList<CustomizationOptionEntity>()

                // Options missing either id get no nested group.
                if (dishId > 0 && defaultSkuId > 0) {
                    val dishCustom = tableDishCustomisation.getDishCustomisationEntityBySkuId(defaultSkuId)
                    val cus = tableCustomisation.getCustomisationEntityByCustomisationId(dishCustom.custId ?: 0, 0)
                    cus?.let { customisation ->
                        var totalPreselect = 0
                        val options = tableCustomisationOption.getCustomisationOptionsByCustomisationId(customisation.customizationId ?: 0, featureFlag.distinctOption)
                        options.forEach { option ->
                            val optionDishId = option.dishId
                            var validOption = false
                            if (optionDishId != null) {
                                validOption = true
                                val timeBasedId = tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(optionDishId).timeBasedId
                                if (timeBasedId != null) {
                                    val timeBasedSetting = tableTimeBasedSettings.getTimeBasedSettingById(timeBasedId)
                                    val settingId = timeBasedSetting.id
                                    if (settingId != null) {
                                        validOption = TimeBasedDisplayUtil.resultSQLite(
                                            timeBasedSetting,
                                            settingId,
                                            tableDateDisplayRanges,
                                            tableTimeDisplayRanges
                                        )
                                    }
                                }
                            }

                            if (validOption) {
                                if (option.isPreselected == true) {
                                    if (totalPreselect + option.getValidPreselectQty() <= (customisation.maxSelection ?: 1) && totalPreselect < (customisation.maxSelection ?: 1)) {
                                        totalPreselect += option.getValidPreselectQty()
                                        option.preselectedQty = option.getValidPreselectQty()
                                    } else {
                                        option.isPreselected = false
                                        option.preselectedQty = 0
                                    }
                                }
                                newCustomOptions.add(option)
                            }
                        }
                        customisation.customizationOptions.addAll(newCustomOptions)
                        item.nestedCustomization = customisation
                    }
                }
            }

        }
    }

    /**
     * Returns the cart's order ids in lastUpdate order, using the Realm configuration registered
     * for OrderEntity when there is one and the default Realm otherwise. Rows are copied out
     * before the Realm is closed in finally; a null orderId becomes an empty string.
     */
    fun getAllOrderIds(): List<String> {
        val realm: Realm = RealmConfigStore.fetchConfiguration(OrderEntity::class.java)?.realm()
            ?: Realm.getDefaultInstance()

        try {
            val query = realm
                .where(OrderEntity::class.java)
                .sort("lastUpdate")

            return realm.copyFromRealm(query.findAll()).map { it.orderId ?: "" }
        } finally {
            realm.close()
        }
    }

    /**
     * Marks each cart row with isAvailableFromTbd and returns true only when every row and all its
     * options are available; an empty cart gives true. The flags are set on the query results and
     * are not saved here.
     */
    fun checkTimeBasedDisplay(): Boolean {
        var tbdValid = true
        orderModel.queryAll().forEach {
            var tbd = checkTbdFromOrder(it)
            it.isAvailableFromTbd = tbd
            if (tbdValid && tbd){
                tbdValid =  true
            } else {
                tbdValid = false
            }
        }
        return tbdValid
    }

    /**
     * Updates the given items in place and returns the same list, not a copy.
     */
    fun checkTimeBasedDisplay(orderItemList: ArrayList<OrderItemsEntity>): ArrayList<OrderItemsEntity> {
        orderItemList.forEach { it ->
            checkTbdFromOrderItem(it)
        }
        return orderItemList
    }

    /**
     * Sets each option's isTbdAvailable from its own dish, while the item's isAvailableFromTbd
     * reflects only the main dish.
     */
    private fun checkTbdFromOrderItem(orderItem: OrderItemsEntity){
        val dishAvail = checkTbdFromDish(orderItem.item?.dishId)
        var customizeAvail = dishAvail

        orderItem.item?.customizationOptions?.iterator()?.forEach { customOption ->
            val optionAvail = checkTbdFromDish(customOption.dishId)
            customOption.isTbdAvailable = optionAvail
            customizeAvail = customizeAvail && optionAvail
        }
        orderItem.item?.isAvailableFromTbd = dishAvail
    }

    /**
     * Also sets isTbdAvailable on each option, and reports available only when the dish and every
     * option are.
     */
    private fun checkTbdFromOrder(order: OrderEntity): Boolean {
        var dishAvail = checkTbdFromDish(order.dish?.dishId)
        var customizeAvail = true

        order.customizationOptionList.iterator().forEach { customOption ->
            var optionAvail = checkTbdFromDish(customOption.dishId)
            customOption.isTbdAvailable = optionAvail
            customizeAvail = customizeAvail && optionAvail
        }
        return dishAvail && customizeAvail
    }

    // True when the dish is currently hidden by its time based display setting
    private fun checkTbdDish(dish : DishEntity):Boolean{
        // A dish with no time-based link, or a setting without id, counts as not hidden; stock and
        // active flags are not checked here.
        val timeBasedId = tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(dish.dishId).timeBasedId
        if (timeBasedId != null) {
            val timeBasedSetting = tableTimeBasedSettings.getTimeBasedSettingById(timeBasedId)
            val settingId = timeBasedSetting.id
            if (settingId != null){
                return !TimeBasedDisplayUtil.resultSQLite(
                    timeBasedSetting,
                    settingId,
                    tableDateDisplayRanges,
                    tableTimeDisplayRanges
                )
            }
        }

        return false
    }

    /**
     * False when a time-based setting currently hides the dish; otherwise the dish must be active,
     * in stock and not deleted. A null id is looked up as 0, and a setting without id counts as
     * shown.
     */
    private fun checkTbdFromDish(dishId: Int?): Boolean {
        val timeBasedId = tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(dishId ?: 0).timeBasedId
        if (timeBasedId != null) {
            val timeBasedSetting = tableTimeBasedSettings.getTimeBasedSettingById(timeBasedId)
            val settingId = timeBasedSetting.id
            val tbdAvailable = if (settingId != null) {
                TimeBasedDisplayUtil.resultSQLite(
                    timeBasedSetting,
                    settingId,
                    tableDateDisplayRanges,
                    tableTimeDisplayRanges
                )
            } else {
                true
            }

            if (!tbdAvailable){
                return tbdAvailable
            }
        }

        val dish = tableDish.getDishEntityByDishId(dishId ?: 0)
        return (dish.isActive == true) && dish.hasStock == true && dish.isDeleted == false
    }

    /**
     * Collects candidate dishes and returns them reloaded, with customisations, from the dish DAO.
     * On the recommendation page the candidates are the option dishes of the first ordered item's
     * customisation groups that are not hidden by time-based display. Elsewhere they come from
     * recommendation sets, either triggered at pay by each ordered dish or looked up by triggerAt.
     * Duplicates are skipped with a contains check. The returned entities are those built by
     * toLegacyDishEntity, not the objects assembled in these loops.
     */
    suspend fun getRecommendationDish(orderedDish: ArrayList<OrderItemsEntity> = arrayListOf(), pageSource: String, isOrderCartRecommendationRuleApplied: Boolean = true, triggerAt: String): ArrayList<DishEntity> {
        val dishList = arrayListOf<DishEntity>()

        // Page names are compared as exact strings.
        if (pageSource == "Recommendation page") {
            if(orderedDish.isNotEmpty()) {
                val dish = orderedDish[0]
                DishEntity().apply {
                    dishId = dish.item?.dishId ?: 0
                    // The temporary DishEntity only holds the groups loaded for the first item's
                    // SKU; it is never returned itself.
                    loadCustomisationRecoFromDish(this, dish.sku?.id ?: 0)
                    this.customizationList.forEach { custom ->
                        custom?.customizationOptions?.forEach { customOption ->
                            val optionDishId = customOption.dishId ?: 0
                            if (optionDishId > 0) {
                                val dish = tableDish.getDishEntityByDishId(optionDishId)
                                if (!checkTbdDish(dish)){
                                    val isQuickAdd: Boolean = appsPreferences.quickAddMode
                                    val skuEntity: List<SkuEntity> = tableSKU.getAllSkuByDishId(dish.dishId)

                                    // In quick add mode a dish with a single SKU gets it
                                    // preselected, unless one of that SKU's customisation links
                                    // resolves to a customisation group; with no links at all it
                                    // is preselected too.
                                    if(isQuickAdd && skuEntity.size == 1){
                                        val skuID = skuEntity[0].id ?: 0
                                        val skuCustomisations = dishCustomisationModel.getAllDishCustomisationEntityBySkuId(skuID)
                                        if(skuCustomisations.isNotEmpty()) {
                                            var noNested = true
                                            for (skuCustomisation in skuCustomisations) {
                                                if (customisationModel.getCustomisationEntityByCustomisationId(skuCustomisation.custId ?: 0, 0) != null) {
                                                    noNested = false
                                                    break
                                                }
                                            }
                                            if (noNested) {
                                                dish.selectedSku = skuEntity[0]
                                            }
                                        }else {
                                            dish.selectedSku= skuEntity[0]
                                        }
                                    }
                                    dish.skuList.addAll(skuEntity)
                                    // The group id records which customisation group the option
                                    // dish came from.
                                    dish.selectionGroupId = custom.customizationId.toString()
                                    dishList.add(dish)
                                }
                            }
                        }
                    }
                }
            }
        }else {
            // Check if isOrderCartRecommendationRuleApplied = true get set data from orderedDish
            if (isOrderCartRecommendationRuleApplied) {
                for (item in orderedDish) {
                    val itemId = item.item?.dishId ?: 0
                    if (itemId > 0) {
                        var parentRecoEntity = ParentRecoEntity()
                        parentRecoEntity.parentItemId = itemId
                        parentRecoEntity.parentItemName = item.item?.name
                        parentRecoEntity.parentItemQuantity = item.units
                        parentRecoEntity.parentItemPrice = item.amount
                        parentRecoEntity.parentItemSkuId = item.sku?.id
                        parentRecoEntity.parentItemSkuName = item.sku?.name
                        // Only recommendation sets marked trigger_at_pay are read for each ordered
                        // dish.
                        val recommendationData = tableRecommendationSetDetail.getByItemIdAndTriggerAt(
                            itemId.toString(),
                            "trigger_at_pay"
                        )
                        for (data in recommendationData) {
                            parentRecoEntity.recoGroupId = data.id
                            val recommendedItems = tableRecommendationSetDetail.getAllBySetIds(
                                data.setId.toString(),
                                "item_id"
                            )
                            for (recommendedItem in recommendedItems) {
                                val dishItemId = recommendedItem.itemId ?: 0
                                if (dishItemId > 0) {
                                    // A dish id of 0 or less means no dish with a category was
                                    // found, and it is skipped.
                                    val dishItem = tableDish.getDishByIdThatHasCategory(dishItemId)
                                    if (dishItem.dishId > 0) {
                                        if (!dishList.contains(dishItem)) {
                                            // selectionGroupId is the id of the recommendation row
                                            // that named the dish.
                                            dishItem.selectionGroupId = recommendedItem.id.toString()
                                            dishList.add(dishItem)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }else{
                // else get set data from triggerAt
                val recommendationData = tableRecommendationSetDetail.getByItemIdAndTriggerAt(
                    triggerAt
                )
                for (data in recommendationData) {
                    val recommendedItems = tableRecommendationSetDetail.getAllBySetIds(
                        data.setId.toString(),
                        "item_id"
                    )
                    for (recommendedItem in recommendedItems) {
                        val dishItemId = recommendedItem.itemId ?: 0
                        if (dishItemId > 0) {
                            val dishItem = tableDish.getDishByIdThatHasCategory(dishItemId)
                            if (dishItem.dishId > 0) {
                                if (!dishList.contains(dishItem)) {
                                    dishItem.selectionGroupId = recommendedItem.id.toString()
                                    dishList.add(dishItem)
                                }
                            }
                        }
                    }
                }
            }
        }

        // The DAO is queried on the IO dispatcher, with ids passed as longs.
        val dish = withContext(Dispatchers.IO) {
            dishDAO.getDishesWithCustomization(dishList.map { it.dishId.toLong() })
                .map { it.toLegacyDishEntity() }
        }
        return ArrayList(dish)

    }

    /**
     * Recommendation form of loadCustomisationFromDish: groups are loaded with second argument 1,
     * options not hidden by time-based display are kept without capping preselection or loading
     * nested groups, and checkTbdOption then removes options whose dishes are inactive, deleted,
     * out of stock or hidden.
     */
    private fun loadCustomisationRecoFromDish(dishEntity: DishEntity?, skuID: Int) {
        dishEntity?.let { dish ->
            val dishCustom = dishCustomisationModel.getAllDishCustomisationEntityBySkuId(skuID)

            dish.customizationList.clear()
            dishCustom.forEach {
                val cus = customisationModel.getCustomisationEntityByCustomisationId(it.custId ?: 0,1)
                cus?.let { customisation ->
                    val options = customisationOptionModel.getCustomisationOptionsByCustomisationId(customisation.customizationId ?: 0, featureFlag.distinctOption)
                    val template = ArrayList<CustomizationOptionEntity>()
                    options.forEach { option ->
                        val optionDishId = option.dishId
                        if (optionDishId != null) {
                            var validOption = true
                            val timeBasedId = tableTimeBasedDisplayDishes.getTimeBasedDisplayDishesByDishId(optionDishId).timeBasedId
                            if (timeBasedId != null) {
                                val timeBasedSetting = tableTimeBasedSettings.getTimeBasedSettingById(timeBasedId)
                                val settingId = timeBasedSetting.id
                                if (settingId != null) {
                                    validOption = TimeBasedDisplayUtil.resultSQLite(
                                        timeBasedSetting,
                                        settingId,
                                        tableDateDisplayRanges,
                                        tableTimeDisplayRanges
                                    )
                                }
                            }

                            if (validOption) {
                                template.add(option)
                            }
                        }
                    }

                    customisation.customizationOptions.addAll(template)
                    dish.customizationList.add(customisation)
                }
            }
            // This second pass also drops options whose dish is unavailable, not only time-hidden
            // ones.
            checkTbdOption(dish.customizationList)
            Timber.d("Dish CustomizationGroup List: %s", dish.customizationList.size)
        }
    }

    /**
     * Refreshes each order item from the local tables: dish, SKU, the dish's full SKU list, OTO
     * flag and customisation groups for the item's SKU, plus Redcat points when redcatMode is
     * above 1. Items are changed in place and the same list is returned.
     */
    fun updateWithDish(orderItems: ArrayList<OrderItemsEntity>): ArrayList<OrderItemsEntity> {
        orderItems.listIterator().forEach { it ->
            val skuEntity = tableSKU.getSkuById(it.sku?.id ?: 0)
            val dish = tableDish.getDishEntityByDishId(it.item?.dishId ?: 0)
            val skuEntities = tableSKU.getAllSkuByDishId(dish.dishId)
            val isOtO = tableOrder.isOtoOrder(dish.dishId)
            if(appsPreferences.redcatMode > 1){
                val redcatPoint = loadRedcatPoint(it)
                it.totalRedcatPoint = redcatPoint
            }
            it.dish = dish
            it.sku = skuEntity
            // The SKU list is cleared before adding so repeated refreshes do not duplicate SKUs.
            it.dish?.skuList?.clear()
            it.dish?.skuList?.addAll(skuEntities)
            it.isOTO= isOtO
            loadCustomisationFromDish(it.dish, it.sku?.id ?: 0)
        }
        return orderItems
    }

    // Null when the item or one of its options has a price but no redeem points
    private fun loadRedcatPoint(orderItem: OrderItemsEntity): Int? {
        // The total is the SKU's points plus each option's points times its quantity: a SKU of 100
        // points with an option of quantity 2 at 20 points gives 140. A zero-price SKU with 0
        // points adds 0 rather than failing.
        val skuId = orderItem.item?.skuId ?: 0
        val sku = tableSKU.getSkuById(skuId)
        val skuPrice = sku.price ?: 0.0
        val skuRedPoint = sku.redcatRedeemPoints
        if(skuRedPoint != null && !(skuPrice > 0.0 && skuRedPoint == 0)) {
            var totalRedPoint = 0
            orderItem.item?.customizationOptions?.let {
                for (option in it) {
                    val optionSkuId = option.sku ?: 0
                    val osku = tableSKU.getSkuById(optionSkuId)
                    val oskuPrice = osku.price ?: 0.0
                    val oskuRedPoint = osku.redcatRedeemPoints
                    if (oskuRedPoint != null && !(oskuPrice > 0.0 && oskuRedPoint == 0)) {
                        totalRedPoint += option.quantity * oskuRedPoint
                    } else {
                        return null
                    }
                }
            }
            totalRedPoint += skuRedPoint
            return totalRedPoint
        } else {
            return null
        }
    }
}
