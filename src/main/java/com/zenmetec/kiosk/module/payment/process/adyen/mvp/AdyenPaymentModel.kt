/*
 * Reads the payment screen's inputs and derives the amount to charge from them. The cashback
 * preview and payment method come from the arguments written by AdyenPayment.newInstance, and the
 * bill comes from the host PaymentActivity's intent. Payment manager connection settings come from
 * AppsPreferences. The custom getters read their source again on each access, so they follow the
 * current arguments and preferences. saveIftttLog sends an error record through IftttService,
 * tagged with the merchant key and a device identifier.
 */
package com.zenmetec.kiosk.module.payment.process.adyen.mvp

import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.cashback.CashbackManager
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.ifttt.IftttService
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.payment.main.PaymentActivity
import com.zenmetec.kiosk.module.payment.process.adyen.AdyenPayment
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import io.reactivex.Observable
import org.json.JSONException
import org.json.JSONObject

class AdyenPaymentModel(
    private val fragment: AdyenPayment,
    private val appsPreference: AppsPreferences,
    private val iftttService: IftttService,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics
) : BaseModel(appsPreference, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    val zenmeTecLanguage = getUITranslator()

    /**
     * Reads through the private KEY_CASHBACK, whose value must match AdyenPayment.KEY_CASHBACK for
     * the stored preview to be found. A mismatch yields null.
     */
    val cashback : PreviewResponseEntity?
        get() = fragment.arguments?.getParcelable(KEY_CASHBACK)

    /**
     * A null cashback, null data or a blank customer token each give false.
     */
    val isValidCashback: Boolean
        get() = cashback?.data?.redeemEligable == true &&
                    CashbackManager.getCustomerToken().isNotBlank()

    /**
     * With valid cashback, the charge is numericTotal minus redeem, e.g. 25.0 − 5.0 = 20.0 before
     * formatting, and a missing redeem counts as 0.0. Otherwise the bill's total is formatted as
     * is. Both branches cast the host activity to AppCompatActivity, so the fragment must be
     * attached.
     */
    val payableAmount: String
        get() {
            val billEntity = loadBillEntity()

            return if (isValidCashback) {
                // Parses the string total, falling back to the numeric total; null bill gives "".
                val totalAmount = billEntity?.numericTotal ?: return ""
                val redeemAmount = cashback?.data?.redeem ?: 0.0
                val finalAmount = totalAmount - redeemAmount

                finalAmount.formatCurrency(
                    fragment.activity as AppCompatActivity,
                    billEntity?.restaurant?.isRemoveDecimal ?: false
                )
            } else {
                val total = billEntity?.total ?: return ""

                total.formatCurrency(
                    fragment.activity as AppCompatActivity,
                    billEntity.restaurant?.isRemoveDecimal ?: false
                )
            } ?: ""
        }

    val paymentManagerIp : String
        get() = appsPreference.paymentManagerIp

    val paymentManagerPort : String
        get() = appsPreference.paymentManagerPort

    val paymentManagerTimeout : Long
        get() = appsPreference.paymentManagerTimeout

    val isEcms : Boolean
        get() = appsPreference.eCmsMerchant

    /**
     * The cast throws unless the fragment is attached to a PaymentActivity.
     */
    fun loadBillEntity(): BillEntity? {
        return (fragment.activity as PaymentActivity).intent.getParcelableExtra(KEY_BILL)
    }

    /**
     * Uses the private KEY_PAYMENT_METHOD, whose value must stay equal to
     * AdyenPayment.KEY_PAYMENT_METHOD.
     */
    fun loadPaymentMethod(): PaymentMethodEntity? {
        return fragment.arguments?.getParcelable(KEY_PAYMENT_METHOD)
    }

    /**
     * Builds a JSON object with name and description and submits its string form, returning the
     * service's Observable unchanged.
     */
    @Throws(JSONException::class)
    fun saveIftttLog(name: String, message: String): Observable<String> {
        val error = JSONObject()
        error.put("name", name)
        error.put("description", message)

        val merchantKey = appsPreference.merchantKey
        // App mode 3 identifies the device by terminal id instead of table number
        val tableNo = if (appsPreference.appMode == AppMode.KIOSK.preferenceCode) {
            appsPreference.terminalId
        } else appsPreference.tableNo

        return iftttService.submitIfttt(
                merchantKey,
                tableNo,
                error.toString()
        )
    }

    /**
     * KEY_BILL names the PaymentActivity intent extra that holds the bill.
     */
    companion object {
        private const val KEY_CASHBACK = "cashback"
        private const val KEY_PAYMENT_METHOD = "paymentMethod"
        private const val KEY_BILL = "bill"
    }
}
