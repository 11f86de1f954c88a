/*
 * Gives the PIN presenter its inputs and side effects. It reads launch extras from the activity's
 * intent, reads and writes staff and terminal values in preferences, and builds local-server
 * requests for staff authentication and for switching a dish between in stock and out of stock.
 * The network methods return Retrofit Observables, so nothing is sent until the presenter
 * subscribes. After a stock change, toggleItemStockStatus updates the dish table and posts a
 * sticky OrderCartEvent so other screens can refresh.
 */
package com.zenmetec.core.module.pin.mvp

import android.database.sqlite.SQLiteDatabase
import com.google.gson.JsonObject
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.pin.InputPinActivity
import com.zenmetec.core.module.pin.InputPinActivity.Companion.KEY_KFC_TRANS_DATE
import com.zenmetec.core.module.pin.InputPinActivity.Companion.KEY_PAGE_DEST
import com.zenmetec.core.module.pin.InputPinActivity.Companion.KEY_SELECTED_DISH
import com.zenmetec.core.module.pin.InputPinActivity.Companion.PAGE_SETTING
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.StaffEntity
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

class InputPinModel (private val activity: InputPinActivity,
                     private val preferences: AppsPreferences,
                     database: SQLiteDatabase,
                     private val authService: AppCoreService,
                     zenmeTecLanguage: ZenmeTecLanguage,
                     styleManager: StyleManager,
                     zenmeTecAnalytics: ZenmeTecAnalytics): BaseModel(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {
    private val tableDish = TableDish(database,preferences)
    fun getTerminalId(): String {
        return preferences.terminalId
    }

    fun loadPageDestination(): Int {
        // Falls back to PAGE_SETTING when the extra is absent. startForResult always sets
        // PAGE_NONE, while start passes the caller's value.
        return activity.intent.getIntExtra(KEY_PAGE_DEST, PAGE_SETTING)
    }

    fun getDishToStockedInOut(): DishEntity? {
        return activity.intent.getParcelableExtra<DishEntity>(KEY_SELECTED_DISH)
    }

    fun getKfcTransdate(): String? {
        return activity.intent.getStringExtra(KEY_KFC_TRANS_DATE)
    }

    fun makeDishStockedInOut(dishEntity: DishEntity): Observable<JsonObject> {
        // hasStock is nullable, so null is treated like false and goes to stock_in_item. For
        // example, a stocked dish posts to localServerUrl plus "stock_out_item". The endpoint is
        // appended directly, so localServerUrl must end with a slash.
        val url = if (dishEntity.hasStock == true) {
            preferences.localServerUrl + "stock_out_item"
        } else {
            preferences.localServerUrl + "stock_in_item"
        }
        return authService.makeStockedInOut(url,preferences.merchantKey, dishEntity.dishId)
    }

    fun toggleItemStockStatus(dishEntity: DishEntity) {
        // The local table is flipped before the event is posted, so subscribers that re-read
        // dishes on refresh see the new status.
        tableDish.toggleDishStock(dishEntity)
        val orderCartEvent = OrderCartEvent()
        orderCartEvent.refreshDish = true
        // Posting it as sticky keeps the event for subscribers that register later, until one of
        // them removes it.
        EventBus.getDefault().postSticky(orderCartEvent)
    }

    fun saveLastStaffPin(pinCode: String) {
        preferences.staffPin = pinCode
    }

    fun validatePinFromCache(pinCode: String): Boolean {
        // Matches the last saved PIN case-insensitively, so a saved "ab12" accepts "AB12". The
        // result is only as current as the last saveLastStaffPin call.
        return preferences.staffPin.equals(pinCode, ignoreCase = true)
    }

    fun observeAuthStaff(pinCode: String): Observable<ZenmeTecResponse<StaffEntity>> {
        val url = preferences.localServerUrl + "authenticate_staff"
        // The PIN is the only credential supplied by the caller. The URL and merchant key come
        // from preferences.
        return authService.authenticateStaff(url, preferences.merchantKey, "noValue", pinCode)
    }

    fun offlineMode(): Boolean {
        return preferences.isOfflineBill
    }

    fun saveStaffId(value: String) {
        preferences.staffId = value
    }

}
