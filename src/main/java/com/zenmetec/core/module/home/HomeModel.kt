/*
 * Gives the home screen its data access: it reads and writes AppsPreferences, queries the
 * language, dish, SKU and category tables (all built over one shared SQLiteDatabase) and edits the
 * order cart. beginOrderSession starts a new order by setting the order type from the dining
 * option, clearing saved payment results and, in EMENU mode, emptying the cart. addTakeAwayCharge
 * and removeTakeAwayCharge insert or delete a one-quantity order line for the dish whose id is
 * stored as takeAwayChargeId, then post an OrderCartEvent so that subscribers recompute prices.
 * Both log and swallow any exception.
 */
package com.zenmetec.core.module.home

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.constant.OrderType
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.DiningOptions
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableLanguage
import com.zenmetec.core.repository.database.TableSKU
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.LanguageEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.home.KioskHomeBaseActivity
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryFirst
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * The activity is used only to read its launch intent in getIntentCategoryId.
 */
class HomeModel(val database: SQLiteDatabase,
                private val preferences: AppsPreferences,
                private val orderModel: OrderEntity,
                zenmeTecLanguage: ZenmeTecLanguage,
                styleManager: StyleManager,
                zenmeTecAnalytics: ZenmeTecAnalytics,
                private val activity: KioskHomeBaseActivity) : BaseModel(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    private val tableLanguage: TableLanguage = TableLanguage(database)
    private val tableDish: TableDish = TableDish(database, preferences)
    private val tableSku: TableSKU = TableSKU(database, preferences)
    private val tableCategory: TableCategory = TableCategory(database, preferences)

    fun loadLanguages(): List<LanguageEntity> {
        return tableLanguage.getAllLanguage()
    }

    fun getPhoneNumber(): String {
        return preferences.customerPhone
    }

    fun getLanguage(): String {
        return preferences.appLanguage
    }

    fun getSubCategory(categoryId: Int): List<CategoryEntity> {
        // Subcategory order and filtering follow the overrideItemSequenceByAI and quickAddMode
        // preferences; the last argument is always false here.
        return tableCategory.getAllSubCategory(categoryId, preferences.overrideItemSequenceByAI, preferences.quickAddMode, false)
    }

    fun getIntentCategoryId(): CategoryEntity? {
        // Reads the CategoryEntity parcel stored under "category_id"; the result is null when the
        // intent carries no such extra.
        return activity.intent.getParcelableExtra("category_id")
    }

    fun saveLanguage(langCode: String) {
        preferences.appLanguage = langCode
    }

    fun saveItemRecoResponseId(responseId: String) {
        preferences.itemAnalyticResponseId = responseId
    }

    /**
     * If diningOptions matches neither DINE_IN nor TAKE_AWAY, orderType keeps whatever value it
     * had before.
     */
    fun beginOrderSession() {
        if (preferences.diningOptions == DiningOptions.DINE_IN.preferenceCode)
            preferences.orderType = OrderType.DINEIN
        else if (preferences.diningOptions == DiningOptions.TAKE_AWAY.preferenceCode)
            preferences.orderType = OrderType.TAKEAWAY
        // Saved payment state is cleared in every app mode, while the cart is emptied only in
        // EMENU mode.
        clearOrderCashlessTransaction()
        if (getAppMode() == AppMode.EMENU.preferenceCode)
            clearOrderCart()
    }

    private fun clearOrderCart() {
        orderModel.deleteAll()
    }

    /**
     * Emptiness is judged from the list returned by getAllItemInOrderCart.
     */
    fun isOrderCartEmpty(): Boolean {
        return getAllItemInOrderCart().isEmpty()
    }
    /**
     * Nulls all nine stored bill and payment fields so that a new session can't pick up the
     * previous customer's payment result.
     */
    private fun clearOrderCashlessTransaction() {
        preferences.lastSavedBill = null
        preferences.lastPaymentAmount = null
        preferences.lastSuccessPaymentAmountCashless = null
        preferences.lastPaymentMethod = null
        preferences.lastSuccessCashlessPaymentResponse = null
        preferences.lastSuccessConfirmedPaymentMethodEntity = null
        preferences.lastSuccessConfirmedBill = null
        preferences.lastSuccessPaymentTyroEntity = null
        preferences.lastSuccessPaidOrderId = null
    }

    fun removeTakeAwayCharge() {
        // Nothing happens when takeAwayChargeItem() returns "0" (compared ignoring case).
        if (!takeAwayChargeItem().equals("0", true)) {
            try {
                val takeAwayChargeId = preferences.takeAwayChargeId
                val chargeItemDish = tableDish.getDishEntityByDishId(takeAwayChargeId.toInt())
                // An empty SKU list makes index 0 throw; that exception, like a failed id
                // conversion or dish lookup, is caught and logged below.
                val  takeAwayChargeSKU : SkuEntity = tableSku.getAllSkuByDishId(chargeItemDish.dishId).get(0)
                val taCharge = OrderEntity()
                taCharge.dish = chargeItemDish
                taCharge.selectedSku = takeAwayChargeSKU
                taCharge.quantity = 1
                // Deletes every order that holds the charge dish.
                taCharge.delete { equalTo("dish.dishId", chargeItemDish.dishId) }
                // The event is posted after the delete even when no charge line existed.
                val orderEvent = OrderCartEvent()
                orderEvent.refreshPrice = true
                EventBus.getDefault().post(orderEvent)
            } catch (e: Exception) {
                Timber.e(e, "Error when remove take away charge")
            }
        }
    }

    fun isHideTakeAwayItem(): Boolean {
        return preferences.hideTakeAwayItem
    }

    fun isShowOrderConfirmText(): Boolean {
        return preferences.hideOrderConfirmText
    }

    fun updateItemRecoCap() {
        // Decrements with no lower bound, so repeated calls can take the cap below zero.
        preferences.currentRecommendationCap -= 1
    }

    fun addTakeAwayCharge() {
        // Same "0" check as in removeTakeAwayCharge, so both methods are skipped together.
        if (!takeAwayChargeItem().equals("0", true)) {
            try {
                val takeAwayChargeId = preferences.takeAwayChargeId
                val chargeItemDish = tableDish.getDishEntityByDishId(takeAwayChargeId.toInt())
                val takeAwayChargeSKU = tableSku.getAllSkuByDishId(chargeItemDish.dishId)[0]
                val taCharge = OrderEntity()
                taCharge.dish = chargeItemDish
                taCharge.selectedSku = takeAwayChargeSKU
                taCharge.quantity = 1
                // Looks for an existing charge line first, so repeated calls leave at most one
                // take-away charge in the cart.
                val order = taCharge.queryFirst { equalTo("dish.dishId", takeAwayChargeId.toInt()) }
                // The order is placed and the price-refresh event posted only when no charge line
                // was found; otherwise the method does nothing more.
                if (order == null) {
                    taCharge.placeOrder(false, database = database)
                    val orderEvent = OrderCartEvent()
                    orderEvent.refreshPrice = true
                    EventBus.getDefault().post(orderEvent)
                }
            } catch (e: Exception) {
                Timber.e(e, "Error when add take away charge")
            }
        }
    }
}
