package com.zenmetec.kiosk.module.payment.main.mvp

import android.content.Context
import android.widget.Toast
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.zenmetec.commons.KFCQueryType
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.util.exception.AdvocadoException
import com.zenmetec.core.util.extension.notNullAnd
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.kfc.KFCModel
import com.zenmetec.kiosk.module.payment.result.PaymentResult
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.domain.usecase.SaveOrderHistory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import retrofit2.HttpException
import timber.log.Timber

class PaymentPresenter(
    private val view: PaymentView,
    private val model: PaymentModel,
    private val kfcModel: KFCModel,
    private val logger: ZenmetecLog,
    private val saveOrderHistory: SaveOrderHistory,
    private val traceConfirmOrder: Trace,
) : BasePresenter(), KoinComponent {
    private var bill: BillEntity? = null

    private var paymentMethod: PaymentMethodEntity? = null

    private val context = view.context

    private var canBack = false

    /**
     * Records the confirm-order data when a bill is present, remembers the payment method, then
     * either syncs with the oracle database or shows the success result. The trace is stopped in
     * both branches.
     */
    private fun onConfirmOrderSuccess(bill: BillEntity?, paymentMethodEntity: PaymentMethodEntity) {
        bill?.also {
            recordConfirmOrderData(
                it,
                paymentMethodEntity,
                "",
                true
            )
        }
        // This is stored before the branch, so the last successful payment method is saved even in
        // oracle mode.
        model.setLastSuccessConfirmedPaymentMethodEntity(paymentMethodEntity)
        logger.dataDogDebug(
            "CONFIRM_ORDER",
            "${model.merchantKey} | ConfirmOrder | SAVE_LAST_SUCCESS_CONFIRMED_PAYMENT_METHOD | ${model.billEntity?.orderId}"
        )

        if (kfcModel.isOracleMode) {
            logger.fileLogDebug(context, "kfc-pos-oracle", "Starting oracle mode")
            try {
                // An empty region code means it has to be fetched first. Otherwise only the
                // transaction date is synced.
                if (kfcModel.kfcRegionCode.isEmpty()) {
                    logger.fileLogDebug(context, "kfc-pos-oracle", "Region code is missing. Get from oracle database")
                    getDataFromOracle(KFCQueryType.QUERY_TYPE_REGION_CODE)
                } else {
                    logger.fileLogDebug(context, "kfc-pos-oracle", "Sync Trans Date with Oracle Server")
                    getDataFromOracle(KFCQueryType.QUERY_TYPE_TRANS_DATE)
                }
            } catch (error: Exception) {
                // Exceptions thrown while starting the oracle query are shown to the user instead
                // of being rethrown, so the trace below is still stopped with "success".
                Toast.makeText(view.context, error.localizedMessage, Toast.LENGTH_LONG).show()
            }
        } else {
            val result = PaymentResult.newInstance(
                layoutResId = R.layout.fragment_kiosk_payment_result_successful,
                bill = bill,
                paymentMethod = paymentMethodEntity,
                errorLayoutResId = 0,
                cashbackPreview = model.cashbackPreview,
            )

            model.recordPaymentSuccess(bill, paymentMethodEntity)
            goToConfirmOrderSuccess(result, true)
        }
        traceConfirmOrder.putAttribute("status", "success")
        traceConfirmOrder.stop()
    }

    private fun paymentSuccess(
        result: String,
        isSuccess: Boolean,
    ) {
        // Does nothing when no payment method is set, so no result screen is shown in that case.
        paymentMethod?.also {
            canBack = true

            view.showLoading(false)

            val result = PaymentResult.newInstance(
                layoutResId = R.layout.fragment_kiosk_payment_result_successful,
                bill = bill,
                paymentMethod = it,
                isSuccess = isSuccess,
                errorLayoutResId = if (isSuccess) {
                    0
                } else {
                    // Error layout id 2 is used for an unsuccessful result, and 0 means no error
                    // layout.
                    2
                },
                errorMessage = result,
                cashbackPreview = model.cashbackPreview,
            )
            model.recordPaymentSuccess(model.billEntity, it)
            goToConfirmOrderSuccess(result, true)
        }
    }

    private fun recordConfirmOrderData(
        bill: BillEntity,
        paymentMethod: PaymentMethodEntity,
        message: String,
        isSuccess: Boolean,
    ) {
        // History is written only when recording is enabled in the model.
        if (model.isRecordConfirmOrder) {
            val confirmOrderParams = model.confirmOrderParams
            // All JSON is built before the coroutine starts, so the model state is captured at
            // call time.
            val confirmOrderParamsJson = Gson().toJson(confirmOrderParams)
            val paymentRequest = model.getMakePaymentParam(bill, paymentMethod)
            val paymentRequestJson = Gson().toJson(paymentRequest)
            val successPaymentRequest = model.getSuccessPaymentParam(bill, paymentMethod)
            val successPaymentRequestJson = Gson().toJson(successPaymentRequest)
            val mainOrderItem = model.generateListMainOrderItem(bill)
            val mainOrderItemJson = Gson().toJson(mainOrderItem)
            val customizationItem = model.generateListItemCustomizationParam(bill)
            val customizationItemJson = Gson().toJson(customizationItem)

            view.activity.launch {
                // Missing bill fields fall back to empty strings, 0.0, or false so that the
                // history row can always be built.
                val history = OrderHistory(
                    orderId = bill.billInfo?.orderId ?: "",
                    orderNumber = bill.orderNo ?: "",
                    itemNumber = bill.queueNo ?: "",
                    paymentMethod = paymentMethod.paymentType ?: "",
                    amount = bill.billInfo?.total ?: 0.0,
                    orderCreationTime = confirmOrderParamsJson,
                    isSuccess = isSuccess,
                    message = message,
                    posResponse = Gson().toJson(bill.posResponse),
                    posResponseStatus = bill.posResponse?.result ?: false,
                    posResponseMessage = bill.posResponse?.message ?: "",
                    makePaymentParams = paymentRequestJson,
                    successPaymentParams = successPaymentRequestJson,
                    mainOrderItem = mainOrderItemJson,
                    customizationItem = customizationItemJson,
                )
                saveOrderHistory.recordOrderHistory(history)
            }
        }
    }

    /**
     * Turns HTTP errors from a PIN call into at most two retries after a token refresh. Zipping
     * with range(1, 3) pairs each error with its attempt number, so once three errors have arrived
     * the zipped stream completes and no further retry is scheduled.
     */
    private fun retryRedeemThreeTimes(errors: Observable<Throwable>): Observable<Any> {
        val maxRetry = 3

        return errors
            .zipWith(Observable.range(1, maxRetry)) { throwable, retryIndex -> Pair(throwable, retryIndex) }
            .flatMap<Any> { (throwable, retryIndex) ->
                if (throwable is HttpException) {
                    try {
                        val errorBody = throwable.response()?.errorBody()?.string().orEmpty()
                        val errorBodyJson = JSONObject(errorBody)
                        // A retry happens only when the error body holds a non-empty "errors"
                        // array whose first entry is not "Invalid PIN" and this is attempt 1 or 2.
                        // An empty or non-JSON body makes JSONObject throw, which lands in the
                        // catch and fails without a retry.
                        if (errorBodyJson.has("errors") &&
                            errorBodyJson.getJSONArray("errors").length() > 0 &&
                            errorBodyJson.getJSONArray("errors").getString(0) != "Invalid PIN" &&
                            retryIndex < 3
                        ) {
                            // Refresh the token before the next retry
                            model.refreshToken()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map { Observable.just(it) }
                        } else {
                            // Every path that does not retry wraps the cause in AdvocadoException,
                            // so downstream handlers see one exception type.
                            Observable.error(AdvocadoException(throwable))
                        }
                    } catch (ex: Exception) {
                        Timber.e("Error Parsing verify pin response")
                        Observable.error(AdvocadoException(throwable))
                    }
                } else {
                    Timber.e("Error verify pin")
                    // Non-HTTP failures never retry, and the original throwable is replaced by a
                    // generic exception.
                    Observable.error(AdvocadoException(Exception("Error verify PIN")))
                }
            }
    }
    private fun sendErrorLogConfirmOrder(error: Throwable, retry: Int?) {
        // Only a missing retry index or a retry past the second one is logged as an error
        val isProdLog = retry == null || retry > 2
        // The prefix "AUTO_RETRY_" is added only when this is not a prod log and the notNullAnd
        // check on retry with 1 passes. For example, retry = 3 gives a prod log with the plain
        // "FAILED" tag.
        val message = StringBuilder()
            .append("${model.merchantKey} | ConfirmOrder | ${if((!isProdLog).and(retry.notNullAnd(1))) "AUTO_RETRY_" else ""}FAILED | ${model.billEntity?.orderId} | ${error.message}")
            .toString()

        // Only the prod-log case sends the order id, order number, payment type and amount as
        // attributes. Earlier retries go out as warnings without them.
        if(isProdLog)
            logger.dataDogError("CONFIRM_ORDER", message, Exception(error), mapOf(
                "order_id" to (model.billEntity?.orderId ?: ""),
                "order_no" to (model.billEntity?.orderNo ?: ""),
                "payment_type" to (paymentMethod?.paymentType ?: ""),
                "amount" to ((model.billEntity?.total ?: 0.0).toString())
            ))
        else
            logger.dataDogWarning("CONFIRM_ORDER", message, Exception(error))

    }

    private fun sendErrorLogOrderInfo(error: Throwable, retry: Int?) {
        // Same rule as the confirm-order logger: a null retry or a retry above 2 counts as an
        // error, anything else is a warning. This message is tagged OrderInfo, but it is logged
        // under the CONFIRM_ORDER category.
        val isProdLog = retry == null || retry > 2
        val message = StringBuilder()
            .append("${model.merchantKey} | OrderInfo | ${if((!isProdLog).and(retry.notNullAnd(1))) "AUTO_RETRY_" else ""}FAILED | ${model.billEntity?.orderId} | ${error.message}")
            .toString()

        if(isProdLog)
            logger.dataDogError("CONFIRM_ORDER", message, Exception(error), mapOf(
                "order_id" to (model.billEntity?.orderId ?: ""),
                "order_no" to (model.billEntity?.orderNo ?: ""),
                "payment_type" to (paymentMethod?.paymentType ?: ""),
                "amount" to ((model.billEntity?.total ?: 0.0).toString())
            ))
        else
            logger.dataDogWarning("CONFIRM_ORDER", message, Exception(error))

    }
}
