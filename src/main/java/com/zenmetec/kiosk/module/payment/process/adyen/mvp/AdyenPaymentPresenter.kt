/*
 * Runs a kiosk payment screen that charges the current bill through an Adyen purchase endpoint and
 * turns the reply into navigation or an error dialog. On creation it sends translations, style,
 * breadcrumbs, the payable amount and the selected payment method to the view. It then starts a
 * purchase if the method is Adyen, matched either by payment type or by acquirer bank. The
 * purchase builds a request from the bill and cashback, reads the endpoint URL from remote config,
 * runs the call on an IO thread and handles the reply on the main thread. Each purchase
 * subscription is kept in the inherited compositeDisposable.
 */
package com.zenmetec.kiosk.module.payment.process.adyen.mvp

import androidx.compose.runtime.internal.StabilityInferred
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.Environment
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.util.endWithSlash
import com.zenmetec.core.util.extension.generateTxnIdentifier
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.adyen.AdyenModel
import com.zenmetec.paymentmanager.params.CashLessResponse
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.zenmetec.settings.data.util.RemoteConfigMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale

@StabilityInferred(parameters = 0)
class AdyenPaymentPresenter(
    private val view: AdyenPaymentView,
    private val model: AdyenPaymentModel,
    private val adyenModel: AdyenModel,
    private val remoteConfigManager: RemoteConfigManager,
    private val apiCoreConstant: ApiCoreConstant
) : BasePresenter() {


    /**
     * Returns 2 when either the buzzer-number step or the customer-name step is enabled, and 1
     * only when both are off; model.getBreadCrumbs uses this as the last active breadcrumb.
     */
    private fun getLastActiveBreadcrumb(): Int {
        if (!model.shouldShowBuzzerNumber() && !model.askCustomerName()) return 1

        return 2
    }

    private fun loadBreadcrumbs() {
        view.loadBreadcrumbs(getLastActiveBreadcrumb().let(model::getBreadCrumbs), model.getUIStyleManager())
    }

    private fun loadPayableAmount() {
        view.loadAmount(model.payableAmount)
    }

    private fun loadSelectedPaymentMethod() {
        view.setSelectedPaymentMethod(model.loadPaymentMethod())
    }

    /**
     * Purchase starts right after the view has been filled, so creating the screen sends the
     * payment request at once.
     */
    override fun onCreate() {
        onLanguageChange()
        onStyleChange()
        loadBreadcrumbs()
        loadPayableAmount()
        loadSelectedPaymentMethod()
        // A method whose paymentType uppercases to "ADYEN" is bought with no QR code. A method
        // matched only by acquirerBank "ADYEN" passes its paymentType as the qrCode argument. With
        // no loaded method, or neither match, no purchase starts.
        model.loadPaymentMethod()?.let { paymentMethod ->
            if (paymentMethod.paymentType?.uppercase() == "ADYEN")
                purchaseAdyenOrder(paymentMethod)
            else if (paymentMethod.acquirerBank == "ADYEN")
                purchaseAdyenOrder(paymentMethod, paymentMethod.paymentType)
        }

    }

    fun purchaseAdyenOrder(paymentMethod: PaymentMethodEntity, qrCode : String? = null) {
        // The Disposable is stored in compositeDisposable rather than dropped.
        compositeDisposable.add(subscribAdyenPurchaseOrder(paymentMethod, qrCode = qrCode))
    }

    private fun subscribAdyenPurchaseOrder(
        paymentMethod: PaymentMethodEntity,
        txnIdentifier: String? = null,
        qrCode: String? = null
    ): Disposable {
        // Amount is the bill total minus the cashback redeem, but only when isValidCashback holds.
        // For example, total 20.0 with a valid redeem of 5.0 sends 15.0; an invalid or absent
        // redeem sends 20.0. With no bill, the orderId is "" and the amount is 0.0.
        val billEntity = model.loadBillEntity()
        val requestBody = adyenModel.getAdyenRequestBody(
            billEntity?.orderId ?: "",
            billEntity?.total?.minus(model.cashback?.data?.redeem?.takeIf { model.isValidCashback } ?: 0.0) ?: 0.0,
            "",
            qrCode
        )

        // Only a non-empty identifier replaces the one the request body came with;
        // purchaseAdyenOrder never passes one, so the body's own value stays.
        if (!txnIdentifier.isNullOrEmpty()) requestBody.txnIdentifier = txnIdentifier
        val environment = RemoteConfigMapper.mapToRemoteConfigEnvironment(model.getEnvironmentMode())
        // Fallback base URL per environment mode, used when remote config has no value
        val defaultUrl = if (model.isEcms) {
            when (model.getEnvironmentMode()) {
                Environment.STAGGING.value -> "https://adyen-api.stage.payments-dev.example/v1/"
                Environment.DEVELOPMENT.value, Environment.SANDBOX.value -> "https://dev-api-adyen.payments-dev.example/v1/"
                Environment.UAT.value -> "https://adyen-api.uat.payments-dev.example/v1/"
                else -> "https://api-adyen.payments.example/v1/"
            }
        } else {
            when (model.getEnvironmentMode()) {
                Environment.STAGGING.value -> "https://adyen-api.stage.payments-dev.example/v1/"
                Environment.DEVELOPMENT.value, Environment.SANDBOX.value -> "https://dev-api-adyen.payments-dev.example/v1/"
                Environment.UAT.value -> "https://adyen-api.uat.payments-dev.example/v1/"
                else -> "https://api-adyen.payments.example/v1/"
            }
        }
        // Remote key "url_adyen" for the mapped environment wins over defaultUrl. endWithSlash is
        // applied before "purchase" is appended to the base path.
        val url = remoteConfigManager.getEnvironmentDataConfig<String>(
                String::class,
                "url_adyen",
                environment,
                defaultUrl
            ).endWithSlash() + "purchase"
        // A null payload cancels the payment. A payload with result other than true shows the
        // server message, or "" when it has none.
        return adyenModel.purchaseOrder(url, requestBody)
            .doOnSubscribe { }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    data?.let { adyen ->
                        if (adyen.result == true) {
                            // Nullable id and result are turned into strings, so a missing value
                            // becomes the text "null" rather than null.
                            val result = CashLessResponse()
                            result.id = adyen.data?.iD.toString()
                            result.result = adyen.data?.result.toString()
                            result.paymentType = paymentMethod.paymentType
                            result.merchantId = adyen.data?.merchantId
                            result.terminalId = adyen.data?.terminalID
                            result.bankDateTime = adyen.data?.bankDateTime
                            result.txnRef = adyen.data?.txnRef
                            result.cardPan = adyen.data?.cardPAN
                            result.cardType = adyen.data?.cardType
                            result.authCode = adyen.data?.authCode
                            result.stan = adyen.data?.sTAN
                            result.status = adyen.data?.status
                            result.nextCommand = adyen.nextCommand
                            // The response is attached to the payment method before navigation, so
                            // the confirm step receives it with the method.
                            paymentMethod.cashLessResponse = result
                            view.gotoConfirmOrder(paymentMethod)
                        } else {
                            // This failure gets a freshly generated transaction identifier, unlike
                            // the error paths below, which reuse the request's identifier.
                            view.onResponseFailed(
                                adyen.message ?: "",
                                payment = paymentMethod,
                                txtIdentifier = generateTxnIdentifier()
                            )
                        }
                    } ?: view.cancelPayment()
                },
                { error ->
                    val context = view.context
                    // The message is lowercased with the default locale and must equal "timeout"
                    // exactly to get the timeout dialog. Any other error, including one with a
                    // null message, gets the no-connection and server-error texts. Both dialogs
                    // offer a check-last-status button tied to requestBody.txnIdentifier.
                    when (error.localizedMessage?.lowercase(Locale.getDefault())) {
                        "timeout" -> {
                            view.onResponseFailed(
                                message = context.getString(R.string.windcave_timeout_message),
                                title = context.getString(R.string.windcave_timeout_title),
                                mButtonTitle = context.getString(R.string.check_last_status),
                                payment = paymentMethod,
                                txtIdentifier = requestBody.txnIdentifier
                            )
                        }
                        else -> {
                            view.onResponseFailed(
                                context.getString(R.string.windcave_no_internet_connection_message),
                                context.getString(R.string.payment_server_error),
                                context.getString(R.string.check_last_status),
                                payment = paymentMethod,
                                txtIdentifier = requestBody.txnIdentifier
                            )
                        }
                    }
                }
            )
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }

    fun onPaymentTimeout() {
        view.onPaymentTimeOut()
    }

    /**
     * The cast fails unless the view's activity uses a ZenmeTecApplication. The scheduler stop
     * runs before super.onDestroy.
     */
    override fun onDestroy() {
        ((view.activity.application) as ZenmeTecApplication).jobScheduler.stop(3)
        super.onDestroy()
    }
}
