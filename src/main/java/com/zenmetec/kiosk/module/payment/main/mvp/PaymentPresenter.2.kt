package com.zenmetec.kiosk.module.payment.main.mvp

import androidx.fragment.app.Fragment
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.zenmetec.commons.KFCQueryType
import com.zenmetec.communication.CommunicationService
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.remote.getError
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.response.BillInfoResponseV2
import com.zenmetec.core.repository.response.ConfirmOrderErrorResp
import com.zenmetec.core.util.exception.AdvocadoException
import com.zenmetec.core.util.exception.CashbackRequestException
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.payment.method.PaymentMethodFragment
import com.zenmetec.kiosk.module.payment.result.PaymentResult
import com.zenmetec.log.ZenmetecLog
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import timber.log.Timber
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date

class PaymentPresenter(
    private val view: PaymentView,
    private val model: PaymentModel,
    private val logger: ZenmetecLog
) : BasePresenter(), KoinComponent {
    private var bill: BillEntity? = null
    private var paymentMethod: PaymentMethodEntity? = null
    private var canBack: Boolean = false

    private val communicationService: CommunicationService by inject()

    private val traceConfirmOrder: Trace = FirebasePerformance.getInstance().newTrace("kiosk_payment")

    private fun ddLogAndSendToFirestore(paymentMethod: PaymentMethodEntity, response: BillInfoResponseV2) {
        // Uses the server timestamp when present, otherwise the device's current time in epoch
        // milliseconds.
        model.sendDataToFirestore(
            bill,
            paymentMethod,
            response.timestamp ?: Date().time
        )
        logger.dataDogDebug(
            "CONFIRM_ORDER",
            "${model.merchantKey} | ConfirmOrder | SEND_CONFIRM_ORDER_TO_FIRESTORE | ${model.billEntity?.orderId}"
        )
    }

    private fun ddLogConfirmOrderSuccess(paymentMethod: PaymentMethodEntity, response: BillInfoResponseV2) {
        logger.dataDogDebug(
            "CONFIRM_ORDER",
            "${model.merchantKey} | OrderInfo | SUCCESS | ${bill?.billInfo?.orderId}",
            mapOf(
                "amount" to (bill?.billInfo?.total ?: 0),
                "payment_type" to (paymentMethod.paymentType ?: ""),
                "queue_no" to (bill?.queueNo ?: ""),
                "order_no" to (bill?.orderNo ?: ""),
                "order_id" to (bill?.orderId ?: "")
            )
        )

        // Firestore sync happens only when the model requires it, after the success log.
        if (model.requiredSendToFirestore()) {
            ddLogAndSendToFirestore(paymentMethod, response)
        }
    }

    private fun isRetryThrowableNeedsDelay(error: Throwable): Boolean {
        // Decides whether the next retry waits first. HTTP errors, socket errors and unknown hosts
        // delay; a SocketTimeoutException already waited out its timeout, so it retries at once.
        return error is HttpException || error is SocketException || error is UnknownHostException
    }

    private fun isValidToRetry(error: Throwable): Boolean {
        // Network failures, timeouts and HTTP 5xx are retryable; 4xx responses are not (except the
        // ECMS 404 case above). Note a SocketTimeoutException passes here but gets no delay below.
        return (error is SocketException)
                || (error is SocketTimeoutException)
                || (error is UnknownHostException)
                || (error is HttpException && error.code() in 500..599)
    }

    private fun isConfirmOrderErrorValidToRetry(error: Throwable): Boolean {
        var retry = isValidToRetry(error)

        if (model.isEcmsMerchant) {
            // Only ECMS merchants get this check: a 404 whose body reports the order as "already
            // Confirmed" is treated as retryable, since the order may already exist server-side.
            // Any other 404 stays non-retryable.
            if (!retry && error is HttpException && error.code() == 404) {
                try {
                    val errorResponse =
                        error.response()?.getError()
                    val baseResponse = Gson().fromJson(errorResponse, ConfirmOrderErrorResp::class.java)
                    if (baseResponse.status == 404) {
                        retry = baseResponse.message?.contains("already Confirmed", ignoreCase = true) == true
                    }
                } catch (e: Exception) {
                    Timber.d("isConfirmOrderErrorValidToRetry Exception: ${e.message}")
                }
            }
        }
        return retry
    }

    private var countConfirmOrderFailure = 0
    private fun goToConfirmOrderFailed(fragment: Fragment?, paymentMethod: PaymentMethodEntity, message: String) {
        // Counts every confirm failure for the lifetime of this presenter; it is never reset here.
        countConfirmOrderFailure++
        if (model.ereceiptMode == 1) {
            constructEreceipt(isSuccess = false) {
                compositeDisposable.add(
                    subscribeConfirmOrderFailed(
                        fragment,
                        paymentMethod,
                        message
                    )
                )
            }
        } else {
            compositeDisposable.add(
                subscribeConfirmOrderFailed(
                    fragment,
                    paymentMethod,
                    message
                )
            )
        }
    }

    private fun goToConfirmOrderSuccess(fragment: Fragment?, isReplace: Boolean) {
        // With ereceiptMode 1 the screen changes only after the success e-receipt has been
        // constructed.
        if (model.ereceiptMode == 1) {
            goToSuccessEreceipt(fragment, isReplace)
        } else {
            view.changeFragment(fragment, isReplace)
        }
    }

    private fun goToSuccessEreceipt(fragment: Fragment?, isReplace: Boolean) {
        constructEreceipt(isSuccess = true) {
            view.changeFragment(fragment, isReplace)
        }
    }

    private fun goToPaymentFailed(fragment: Fragment?, isReplace: Boolean) {
        view.changeFragment(fragment, isReplace)
    }

    private fun goToPaymentMethod() {
        val paymentMethodFragment = PaymentMethodFragment.newInstance(
            model.billEntity,
            model.allPaymentMethods,
            model.cashbackPreview
        )

        view.changeFragment(paymentMethodFragment, true)
    }

    /**
     * Zero and null prices both give an empty label rather than a formatted zero.
     */
    private fun getPriceLabel(price: Double?): String = if (price == 0.0 || price == null) {
        ""
    } else {
        price.formatCurrency(model.currentCountry) ?: ""
    }

    private fun getDataFromOracle(kfcQueryType: KFCQueryType) {
        // Any query type other than region code fetches the transaction date.
        if (kfcQueryType == KFCQueryType.QUERY_TYPE_REGION_CODE) {
            compositeDisposable.add(subscribeGetKfcRegionCode())
        } else {
            compositeDisposable.add(subscribeGetKfcTransDate())
        }

    }

    private fun getLastActiveBreadcrumb(): Int {
        return when {
            // Buzzer number and customer name both add a step, so the third breadcrumb is active;
            // kioskMode 2 uses the second; anything else the first.
            model.shouldShowBuzzerNumber() -> {
                3
            }
            model.askCustomerName() -> {
                3
            }
            model.kioskMode == 2 -> {
                2
            }
            else -> {
                1
            }
        }
    }

    private fun getOrderInfo(paymentMethod: PaymentMethodEntity, retryIndex: Int) {
        compositeDisposable.add(
            subscribeGetOrderInfoV2(
                paymentMethod,
                retryIndex,
                model.retryInterval,
                model.numberOfRetry
            )
        )
    }

    private fun kioskConfirmOrder(paymentMethod: PaymentMethodEntity, retryIndex: Int, isDelay: Boolean) {
        compositeDisposable.add(
            subscribeKioskConfirmOrder(
                paymentMethod,
                retryIndex,
                isDelay
            )
        )
    }

    private fun onCheckingOrderInfo(isCashPayment: Boolean) {
        view.showLoading(false)

        var total = 0.0
        // totalAsString is preferred over total. If it cannot be parsed as a double, the catch
        // falls back to the numeric total. If neither gives a value, 0.0 is shown.
        try {
            val value = if (bill != null) {
                bill?.billInfo?.totalAsString?.toDouble() ?: bill?.billInfo?.total
            } else {
                // Here bill is null, so the fallback after ?: is always null; only
                // model.billEntity's string total is used.
                model.billEntity?.billInfo?.totalAsString?.toDouble() ?: bill?.billInfo?.total
            }
            if (value != null) {
                total = value
            }
        } catch (e: Exception) {
            bill?.billInfo?.total?.let { total = it }
        } finally {
            // The order info is shown even when the total could not be read
            view.showOrderInfo(
                total.formatCurrency(
                    view.activity,
                    bill?.billInfo?.restaurant?.isRemoveDecimal ?: false
                ),
                model.getBreadCrumbs(getLastActiveBreadcrumb()),
                model.appMode,
                isCashPayment
            )
        }
    }

    private fun getOptionLabel(option: CustomizationOptionEntity): String {
        // A blank SKU name is omitted, e.g. "Large [Pepsi]" versus just "Large".
        return if (!option.skuEntity?.name.isNullOrBlank()) {
            "${option.billName} [${option.skuEntity?.name}]"
        } else {
            option.billName ?: ""
        }
    }

    private fun onConfirmOrderError(error: Throwable, paymentMethod: PaymentMethodEntity, isConfirmOrder: Boolean) {
        // Confirm-order and payment errors are handled differently before the shared navigation
        // below.
        if(isConfirmOrder){
            handleConfirmOrderError(error)
        }
        else{
            handlePaymentError(error)
        }

        // Cashback and Advocado redemption failures always show the not-successful screen under
        // the redeem payment method with errorCode -1, whatever payment method was used.
        if (error is CashbackRequestException || error is AdvocadoException) {
            goToConfirmOrderFailed(
                fragment = PaymentResult.newInstance(
                    layout = R.layout.fragment_kiosk_payment_result_not_successful,
                    bill = model.billEntity,
                    paymentMethod = PaymentMethodEntity.paymentMethodRedeem,
                    false,
                    errorCode = -1,
                    errorMessage = "Failed to redeem",
                    cashbackPreview = model.cashbackPreview,
                    null,
                    null
                ),
                paymentMethod = paymentMethod,
                message = "Failed to redeem"
            )

            canBack = true
            // The trace is stopped on every failure path, so later attribute changes on it have no
            // effect.
            traceConfirmOrder.putAttribute("status", "failed")
            traceConfirmOrder.stop()
        } else {
            val result: PaymentResult

            val billEntity = model.billEntity
            // The cached bill is cleared on every non-redeem failure, so onCheckingOrderInfo falls
            // back to model.billEntity for the total afterwards.
            bill = null

            // In queue mode the failure shows the not-successful screen and allows going back.
            // Otherwise the payment is recorded as successful and the successful layout is shown
            // even though confirm failed, with errorCode 1 passed to the result screen.
            if (model.isKioskQueueMode) {
                this.paymentMethod = null
                canBack = true

                result = PaymentResult.newInstance(
                    layout = R.layout.fragment_kiosk_payment_result_not_successful,
                    bill = billEntity,
                    paymentMethod = paymentMethod,
                    false,
                    errorCode = 1,
                    cashbackPreview = model.cashbackPreview
                )
            } else {
                this.paymentMethod = paymentMethod

                model.recordPaymentSuccess(billEntity, paymentMethod)

                result = PaymentResult.newInstance(
                    layout = R.layout.fragment_kiosk_payment_result_successful,
                    bill = billEntity,
                    paymentMethod = paymentMethod,
                    false,
                    errorCode = 1,
                    cashbackPreview = model.cashbackPreview
                )
            }

            goToConfirmOrderFailed(
                fragment = result,
                paymentMethod = paymentMethod,
                message = error.message.toString()
            )

            traceConfirmOrder.putAttribute("status", "failed")
            traceConfirmOrder.stop()
        }
    }
}
