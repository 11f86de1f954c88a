/*
 * Model behind the card payment step. It reads the chosen method from the fragment arguments, the
 * bill from the hosting activity's intent and the payable total from the payment screen's model.
 * It builds the terminal configuration from saved settings and keeps the values of the last card
 * payment in the preferences, which outlive this fragment. Most calls cast the fragment's activity
 * to PaymentActivity, so they need the fragment attached to that activity.
 */
package com.zenmetec.kiosk.module.payment.process.cashless.mvp

import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.ifttt.IftttService
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.payment.main.PaymentActivity
import com.zenmetec.kiosk.module.payment.process.cashless.PaymentCashLess
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.params.PaymentResponse

/**
 * Reads the payment method from the fragment arguments and the bill from the
 * hosting PaymentActivity; the last-payment cache lives in the preferences, so a crash between
 * payment and order confirmation does not charge the customer twice.
 */
class PaymentCashLessModel(
    private val fragment: PaymentCashLess,
    private val appsPreference: AppsPreferences,
    iftttService: IftttService,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics
) : BaseModel(appsPreference, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    /**
     * Read from the preferences on every access, so a changed setting applies to the next payment.
     */
    val paymentManagerTimeout: Long
        get() = appsPreference.paymentManagerTimeout

    /**
     * Hands out the preferences object itself, so writes made through it bypass the setters below.
     */
    fun getAppsPreference(): AppsPreferences = appsPreference

    /**
     * The non-null cast throws when the fragment is detached (null activity) or hosted by another
     * activity. A missing extra gives null.
     */
    fun loadBillEntity(): BillEntity? =
        (fragment.activity as PaymentActivity).intent.getParcelableExtra(PaymentActivity.KEY_BILL)

    /**
     * Null when the fragment has no arguments, as when it was created without newInstance.
     */
    fun loadPaymentMethod(): PaymentMethodEntity? =
        fragment.arguments?.getParcelable(PaymentCashLess.KEY_PAYMENT_METHOD)

    /**
     * The payment screen's payable total (the total less the cashback redeemed, to the cent);
     * null when there is no bill. The terminal is charged this amount.
     */
    fun getPayableTotal(): Double? {
        // The bill serves only as a guard: a missing bill or a null total gives null. The amount
        // itself comes from the payment screen's model.
        loadBillEntity()?.total ?: return null
        return (fragment.activity as PaymentActivity).presenter.model.getPayableTotal()
    }

    /** The payable total formatted; empty when there is no bill. */
    fun getPayableAmount(): String {
        // When the bill, the payable total or the formatted text is missing, the result is an
        // empty string rather than a zero amount.
        val bill = loadBillEntity() ?: return ""
        val amount = getPayableTotal() ?: return ""
        // A bill without a restaurant passes false for the decimal flag.
        return amount.formatCurrency(
            fragment.activity as AppCompatActivity,
            bill.restaurant?.isRemoveDecimal ?: false
        ) ?: ""
    }

    /**
     * Payment manager configuration for this order, with the bill's order number and id.
     */
    fun getPaymentConfigForOrdering(commandType: String, acquirerBank: String): PaymentConfig {
        // A missing bill still yields a configuration, with a null order number and order id.
        val bill = loadBillEntity()
        // The arguments are positional, so their order must match the PaymentConfig constructor.
        return PaymentConfig(
            appsPreference.paymentManagerIp,
            parsePaymentManagerPort(),
            1,
            appsPreference.paymentBank,
            appsPreference.embeddedPaymentManager,
            appsPreference.merchantKey,
            appsPreference.terminalId,
            appsPreference.sessionId,
            commandType,
            acquirerBank,
            appsPreference.usbDevice,
            bill?.orderNo,
            bill?.orderId
        )
    }

    fun getLastAmount() = appsPreference.lastPaymentAmount

    fun getLastSuccessTransactionAmount() = appsPreference.lastSuccessPaymentAmountCashless

    /**
     * Overwrites the single stored amount, so only the latest value is kept.
     */
    fun setLastSuccessTransactionAmount(amount: Double) {
        appsPreference.lastSuccessPaymentAmountCashless = amount
    }

    fun getLastSuccessCashlessPaymentResponse(): PaymentResponse? =
        appsPreference.lastSuccessCashlessPaymentResponse

    fun setLastSuccessCashlessPaymentResponse(response: PaymentResponse) {
        appsPreference.lastSuccessCashlessPaymentResponse = response
    }

    fun getLastSuccessConfirmedPaymentMethodEntity(): PaymentMethodEntity? =
        appsPreference.lastSuccessConfirmedPaymentMethodEntity

    /**
     * Stored as a single value, so each call replaces the previous order id.
     */
    fun setLastPaidOrderId(orderId: String) {
        appsPreference.lastSuccessPaidOrderId = orderId
    }
}
