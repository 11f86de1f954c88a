/*
 * Supplies the screen's data. It queries payment methods from the local database by terminal (or
 * eMenu) and order type, saves the buzzer number to preferences, and reads the bill and cashback
 * from the launching intent's extras. The extras are only present when the activity was started
 * through InputBuzzerActivity.start.
 */
package com.zenmetec.kiosk.module.buzzer.mvp

import android.database.sqlite.SQLiteDatabase

import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.constant.OrderType
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TablePaymentMethods
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.buzzer.InputBuzzerActivity

import java.util.ArrayList

class InputBuzzerModel(
    private val activity: InputBuzzerActivity,
    private val appsPreferences: AppsPreferences,
    database: SQLiteDatabase,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics
) : BaseModel(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    private val tablePaymentMethod = TablePaymentMethods(database)

    /**
     * In eMenu mode the fixed id "eMenu" replaces the terminal id, so the query looks up eMenu
     * rows. The stored order type is converted by OrderType.getValue before it is passed to the
     * query.
     */
    fun getAllPaymentMethods(): ArrayList<PaymentMethodEntity> {
        val id = if (getAppMode() == AppMode.EMENU.preferenceCode) {
            "eMenu"
        } else {
            appsPreferences.terminalId
        }
        return tablePaymentMethod.getAllPaymentMethods(
            id,
            OrderType.getValue(appsPreferences.orderType)
        )
    }

    /**
     * Unlike getAllPaymentMethods, this lookup uses the terminal id even in eMenu mode, and its
     * declared result is non-null.
     */
    fun getPaymentMethodFromAcquirerBank(bank: String): PaymentMethodEntity =
        tablePaymentMethod.getPaymentMethodByAcquirerBank(appsPreferences.terminalId, bank)

    fun saveBuzzerNumber(buzzerNumber: String) {
        appsPreferences.buzzerNumber = buzzerNumber
    }

    /**
     * Returns null when the intent carries no KEY_BILL extra. getRedeemedCashback below does the
     * same for KEY_CASHBACK.
     */
    fun getBill(): BillEntity? = activity.intent.getParcelableExtra(InputBuzzerActivity.KEY_BILL)

    fun getRedeemedCashback(): PreviewResponseEntity? =
        activity.intent.getParcelableExtra(InputBuzzerActivity.KEY_CASHBACK)

}
