/*
 * Supplies the view bill screen with data from two sources. Payment methods and a dynamic UI image
 * are read from local SQLite tables opened over the injected database. Bill details are fetched
 * from the local server endpoint. Table lookups return directly on the calling thread, while
 * getBillInfo returns an Observable for the caller to subscribe.
 */
package com.zenmetec.emenu.module.menubar.mvp

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.constant.OrderType
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TableDynamicUI
import com.zenmetec.core.repository.database.TablePaymentMethods
import com.zenmetec.core.repository.entity.DynamicUIEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.entity.ViewBillEntity
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.module.viewbill.ViewBillActivity
import io.reactivex.Observable
import java.util.ArrayList

class ViewBillModel(
    val appsPreferences: AppsPreferences,
    private val database: SQLiteDatabase,
    private val zenmeTecLanguage: ZenmeTecLanguage,
    private val styleManager: StyleManager,
    private val zenmeTecAnalytics: ZenmeTecAnalytics,
    private val authService: AppCoreService,
    private val activity: ViewBillActivity
) : BaseModel(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    private val tableDynamicUI = TableDynamicUI(database)
    private val tablePaymentMethod = TablePaymentMethods(database)

    fun getAllPaymentMethods():ArrayList<PaymentMethodEntity>{
        // Filters on the "eMenu" channel and on the order type stored in preferences, converted by
        // OrderType.getValue.
        return tablePaymentMethod.getAllPaymentMethods("eMenu", OrderType.getValue(appsPreferences.orderType))
    }
    fun getBillInfo(): Observable<ZenmeTecResponse<ViewBillEntity>> {
        // The customerId argument is filled from menuHeaderId, while clientId carries the
        // preference customerId as text.
        return authService.getBillInfo(
            url = appsPreferences.localServerUrl + "get_bill_info",
            merchantKey = appsPreferences.merchantKey,
            tableNumber = appsPreferences.tableNo,
            customerId = appsPreferences.menuHeaderId,
            pax = appsPreferences.pax,
            staffPin = appsPreferences.staffPin,
            clientId = appsPreferences.customerId.toString()
        )
    }

    // True when no payment method is configured
    fun isAnyPayment(): Boolean {
        // Reads the table again on each call.
        return getAllPaymentMethods().isEmpty()
    }

    fun loadWeAcceptPayment() :DynamicUIEntity{
        // Looked up by a fixed key in the dynamic UI table.
        return tableDynamicUI.getImage("kiosk_android_payment_we_accept")
    }

}
