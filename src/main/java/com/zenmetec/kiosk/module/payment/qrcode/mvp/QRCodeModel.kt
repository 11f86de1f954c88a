/*
 * Builds request bodies for QR code payments and sends them through AppCoreService to create,
 * query or reverse a payment order. getParameters assembles the body from the fragment's
 * arguments, stored preferences and the payment screen's payable total. Each request method takes
 * that body and picks its base URL by the body's type: "go_pay" goes to the Gopay URL, and any
 * other type goes to the payment URL for the environment and eCmsMerchant. Amounts are read from
 * the hosting activity cast to PaymentActivity, so the fragment must be attached to that activity
 * when they are built.
 */
package com.zenmetec.kiosk.module.payment.qrcode.mvp

import com.google.gson.JsonObject
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.payment.main.PaymentActivity
import com.zenmetec.kiosk.module.payment.qrcode.QrCodePayment
import com.zenmetec.kiosk.module.payment.qrcode.params.QRCodePaymentParams
import com.zenmetec.kiosk.module.payment.qrcode.params.QRCodePaymentPayload
import io.reactivex.Observable

class QRCodeModel(
    private val fragment: QrCodePayment,
    private val appsPreferences: AppsPreferences,
    private val authService: AppCoreService,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics,
    private val apiCoreConstant: ApiCoreConstant
) : BaseModel(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    /**
     * An empty txnIdentifier is sent as is. A missing bill sends orderId "-1". The total is
     * Double.toString of the payable total, so 25000.0 is sent as "25000.0".
     */
    fun getParameters(txnIdentifier: String = ""): QRCodePaymentParams {
        // Demo mode uses a fixed merchant key instead of the configured one
        val merchantKey = if (appsPreferences.qrDemo) {
            "DEMO_MERCHANT_KEY_PLACEHOLDER"
        } else {
            appsPreferences.merchantKey
        }

        // With no payment method argument, or a null paymentType, the request is treated as
        // "go_pay". That also sends the later calls to the Gopay URL.
        val paymentType = getPaymentMethod()?.paymentType ?: "go_pay"

        val params = if (paymentType.equals("go_pay", ignoreCase = true)) {
            QRCodePaymentParams(
                type = paymentType,
                merchantKey = merchantKey,
                mode = "kiosk-android",
                paymentPayload = QRCodePaymentPayload(
                    orderId = loadBillEntity()?.orderId ?: "-1",
                    tableNo = appsPreferences.terminalId,
                    totalAmount = getPayableTotal().toString(),
                    currencyCode = appsPreferences.currencyCode,
                    txnIdentifier = txnIdentifier
                )
            )
        } else {
            QRCodePaymentParams(
                type = paymentType,
                merchantKey = merchantKey,
                mode = "kiosk-android",
                paymentPayload = QRCodePaymentPayload(
                    orderId = loadBillEntity()?.orderId ?: "-1",
                    tableNo = appsPreferences.terminalId,
                    totalAmount = getPayableTotal().toString(),
                    currencyCode = appsPreferences.currencyCode,
                    txnIdentifier = txnIdentifier
                )
            )
        }

        return params
    }

    /**
     * The path is appended to the base URL with no separator, so the base URL must end in "/".
     */
    fun requestQRCode(qrCodeRequestBody: QRCodePaymentParams): Observable<JsonObject> {
        val url = if (qrCodeRequestBody.type.equals("go_pay", true)) {
            apiCoreConstant.getGopayUrl(appsPreferences.environmentMode) + "api/v3/payments/order"
        } else {
            apiCoreConstant.getPaymentUrl(appsPreferences.environmentMode, appsPreferences.eCmsMerchant) + "api/v3/payments/order"
        }
        return authService.requestQRCode(
            url = url,
            data = qrCodeRequestBody
        )
    }

    /**
     * Queries the payment's status at payments/query. The URL is chosen by type in the same way as
     * requestQRCode, so pass the same body that created the order.
     */
    fun requestCheckPayment(qrCodeRequestBody: QRCodePaymentParams): Observable<JsonObject> {
        val url = if (qrCodeRequestBody.type.equals("go_pay", true)) {
            (apiCoreConstant.getGopayUrl(appsPreferences.environmentMode) + "api/v3/payments/query")
        } else {
            (apiCoreConstant.getPaymentUrl(appsPreferences.environmentMode, appsPreferences.eCmsMerchant) + "api/v3/payments/query")
        }
        return authService.requestQRStatus(
            url = url,
            data = qrCodeRequestBody
        )
    }

    /**
     * Reverses the payment at payments/reversal, choosing the endpoint by the body's type as the
     * other requests do.
     */
    fun requestReversal(qrCodeRequestBody: QRCodePaymentParams): Observable<JsonObject> {
        val url = if (qrCodeRequestBody.type.equals("go_pay", true)) {
            (apiCoreConstant.getGopayUrl(appsPreferences.environmentMode) + "api/v3/payments/reversal")
        } else {
            (apiCoreConstant.getPaymentUrl(appsPreferences.environmentMode, appsPreferences.eCmsMerchant) + "api/v3/payments/reversal")
        }

        return authService.requestReversalQRCode(
            url = url,
            data = qrCodeRequestBody
        )
    }

    /**
     * Returns null when the fragment has no arguments or nothing is stored under this key.
     */
    fun getPaymentMethod(): PaymentMethodEntity? {
        return fragment.arguments?.getParcelable("key_payment_method")
    }

    /**
     * Returns null when the fragment has no arguments or no bill was passed. getParameters and
     * getPayableAmount both rely on this.
     */
    fun loadBillEntity(): BillEntity? {
        return fragment.arguments?.getParcelable("key_bill")
    }

    /** The payment screen's payable total (the total less the cashback redeemed), which its confirm sends. */
    private fun getPayableTotal(): Double = (fragment.activity as PaymentActivity).presenter.model.getPayableTotal()

    /**
     * Returns "" when there is no bill or bill.total is null. Otherwise bill.total only gates the
     * result: the text shown is the payable total, formatted with decimals removed when the bill's
     * restaurant sets isRemoveDecimal (false when there is no restaurant).
     */
    fun getPayableAmount(): String {
        return loadBillEntity()?.let { bill ->
            bill.total?.let {
                getPayableTotal().formatCurrency(
                    fragment.activity as PaymentActivity,
                    bill.restaurant?.isRemoveDecimal ?: false
                )
            }
        } ?: ""
    }

    /**
     * This is the same preference that makes getParameters use the fixed demo merchant key.
     */
    fun isQrInDemoMode(): Boolean {
        return appsPreferences.qrDemo
    }
}
