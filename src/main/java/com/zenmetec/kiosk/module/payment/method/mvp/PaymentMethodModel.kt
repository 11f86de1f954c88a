/*
 * Supplies data for the payment-method screen: it reads the bill and cashback preview from the
 * fragment's arguments, computes the amount due, and looks up payment methods in the local
 * payment-methods table. It also builds payment-terminal configs and fetches a CRM token. A bill
 * stored through updateBillModel overrides the argument bill for every later call, so amounts and
 * order identifiers follow whichever bill was stored last. Terminal id, order type and
 * payment-manager settings are read from AppsPreferences on each call, not cached.
 */
package com.zenmetec.kiosk.module.payment.method.mvp

import android.database.sqlite.SQLiteDatabase
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zenmetec.cashback.CashbackManager
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.OrderType
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TablePaymentMethods
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.response.CrmTokenResponse
import com.zenmetec.core.repository.service.CrmService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.paymentmanager.config.PaymentConfig
import io.reactivex.Observable

class PaymentMethodModel(
    private val fragment: Fragment,
    val appsPreferences: AppsPreferences,
    database: SQLiteDatabase,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics,
    private val crmService: CrmService,
    private val apiCoreConstant: ApiCoreConstant
) :
    BaseModel(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {
    /**
     * Wraps the injected database; every payment-method lookup here goes through it.
     */
    private val tablePaymentMethod = TablePaymentMethods(database)

    /**
     * Null until updateBillModel is called; while null, getBill falls back to the fragment's
     * "bill" argument.
     */
    private var updatedBill: BillEntity? = null

    fun getAllPaymentMethod(): List<PaymentMethodEntity> {

        // In eMenu mode methods are queried under the fixed key "eMenu" instead of this device's
        // terminal id; the order type preference is converted through OrderType.getValue.
        val terminal = if (getAppMode() == AppMode.EMENU.preferenceCode) {
            "eMenu"
        } else {
            appsPreferences.terminalId
        }

        return tablePaymentMethod.getAllPaymentMethods(terminal, OrderType.getValue(appsPreferences.orderType))
    }

    /**
     * Formats the value from getAmountPayableValue using the activity and the restaurant's
     * remove-decimal flag, which defaults to false when absent; a null amount yields an empty
     * string.
     */
    fun getAmountPayable(): String = getAmountPayableValue()?.formatCurrency(
        fragment.activity as AppCompatActivity,
        getBill()?.restaurant?.isRemoveDecimal ?: false
    ) ?: ""

    /** The amount [getAmountPayable] shows, as a number. */
    fun getAmountPayableValue(): Double? {
        val cashbackData = fragment.arguments?.getParcelable<PreviewResponseEntity>(
            "cashback"
        )

        // region Get the redeemEligable from the fragments args, then decides to show the redeem or total
        val bill = getBill()
        // Cashback redeem is subtracted only when the preview marks it eligible and a customer
        // token is present. For example, a total of 20.00 with a redeem of 5 shows 15.00. A null
        // redeem counts as 0, and a missing bill or total gives null.
        return if (cashbackData?.data?.redeemEligable == true && CashbackManager.getCustomerToken().isNotBlank()) {
            bill?.total?.minus(
                (cashbackData.data?.redeem ?: 0).toDouble()
            )
        } else bill?.total

        // endregion
    }

    /**
     * The stored bill wins over the argument; with neither, the result is null.
     */
    fun getBill(): BillEntity? =
        updatedBill ?: fragment.arguments?.getParcelable<BillEntity>("bill")

    /**
     * Order number and order id come from getBill, so they are null when no bill is available.
     */
    fun getPaymentConfigForOrdering(
        commandType: String,
        acquirerBank: String
    ): PaymentConfig {
        return PaymentConfig(
            appsPreferences.paymentManagerIp,
            parsePaymentManagerPort(),
            1,
            appsPreferences.paymentBank,
            appsPreferences.embeddedPaymentManager,
            appsPreferences.merchantKey,
            appsPreferences.terminalId,
            appsPreferences.sessionId,
            commandType,
            acquirerBank,
            appsPreferences.usbDevice,
            getBill()?.orderNo,
            getBill()?.orderId
        )
    }

    /**
     * Always keyed by the preference terminal id, including in eMenu mode.
     */
    fun getPaymentMethodFromAcquirerBank(bank: String): PaymentMethodEntity {
        return tablePaymentMethod.getPaymentMethodByAcquirerBank(
            appsPreferences.terminalId,
            bank
        )
    }

    fun refreshToken(): Observable<CrmTokenResponse> {
        // Appends "get-token" to the CRM base URL chosen for the current environment mode; the
        // request carries the restaurant id.
        val url = apiCoreConstant.getCrmUrl(appsPreferences.environmentMode) + "get-token"
        return crmService.getTokenCrm(
            url,
            getRestaurantId()
        )
    }

    /**
     * Passing null clears the override, so getBill reads the fragment argument again.
     */
    fun updateBillModel(bill: BillEntity?) {
        this.updatedBill = bill
    }
}
