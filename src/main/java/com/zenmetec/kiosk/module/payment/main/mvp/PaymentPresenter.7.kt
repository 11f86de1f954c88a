package com.zenmetec.kiosk.module.payment.main.mvp

import android.content.Context
import android.util.Log
import com.google.firebase.perf.metrics.Trace
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.BillInfoEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.kiosk.module.kfc.KFCModel
import com.zenmetec.log.ZenmetecLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import timber.log.Timber
import java.util.concurrent.TimeUnit

class PaymentPresenter : BasePresenter(),
    KoinComponent {

    internal lateinit var view: PaymentView
    internal lateinit var model: PaymentModel
    private lateinit var kfcModel: KFCModel
    private lateinit var logger: ZenmetecLog
    private lateinit var context: Context

    private lateinit var traceConfirmOrder: Trace

    var bill: BillEntity? = null
    private var paymentMethod: PaymentMethodEntity? = null
    private var countConfirmOrderFailure = 0
    private var billInfoEntity: BillInfoEntity? = null

    private fun subscribeInsertKFCQueries(queries: String): Disposable {
        return kfcModel.insertDataToOracle(queries)
            .doOnSubscribe {
                view.showLoading(true)
                logger.fileLogDebug(
                    context,
                    "kfc-pos-oracle",
                    "Start insert query to oracle"
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // A data value of "no result" (any case) triggers nothing: no payment callback, no
                // local fallback and no bill increment.
                if (!"no result".equals(it.data, ignoreCase = true)) {
                    // An empty or null message is treated as success; any message text means the
                    // Oracle insert failed even though the stream emitted normally.
                    if (it.message.isNullOrEmpty()) {
                        kfcModel.writeToFile("subscribeInsertKFCQueries success")
                        Timber.d("Success insert data to oracle")
                        paymentSuccess(it.message ?: "", true)

                        // Increase number each success payment/confirmed order
                        kfcModel.incrementBillNoSeq()
                        logger.fileLogDebug(
                            context,
                            "kfc-pos-oracle",
                            "Insert data to oracle success. Bill increment done. Payment success true."
                        )
                    } else {
                        logger.fileLogDebug(
                            context,
                            "kfc-pos-oracle",
                            "Insert data to oracle failed - ${it.message}"
                        )
                        kfcModel.writeToFile("subscribeInsertKFCQueries failed - ${it.message}")

                        // Error
                        Timber.e("ERROR - ${it.message}")
                        Timber.e("QUERIES - $queries")

                        // Insert to local db
                        kfcModel.insertToLocalDb("")
                        logger.fileLogDebug(
                            context,
                            "kfc-pos-oracle",
                            "Insert data to oracle failed - Insert to local db completed"
                        )
                        paymentSuccess(it.message ?: "", false)
                        logger.fileLogDebug(
                            context,
                            "kfc-pos-oracle",
                            "Insert data to oracle failed - Payment success false."
                        )
                    }
                }
            }, {
                kfcModel.writeToFile("subscribeInsertKFCQueries failed - ${it.localizedMessage}")

                // Insert to local db
                kfcModel.insertToLocalDb("")

                // Error
                Timber.e("ERROR - ${it.localizedMessage ?: ""}")
                Log.v("ERROR", it.localizedMessage ?: "")

                paymentSuccess("", false)
            })
    }

    private fun subscribeKioskConfirmOrder(
        paymentMethod: PaymentMethodEntity,
        retryIndex: Int,
        isDelay: Boolean
    ): Disposable {
        val kioskConfirmOrderObservable: Observable<ZenmeTecResponse<List<BillEntity>>>

        // Offline bill in Oracle mode: the order is confirmed locally and a synthetic success
        // response (result true, code "200", data holding only the current bill) is fed through
        // the same subscriber, so the downstream handling is shared with the online path.
        // model.billEntity must be non-null here or this throws.
        if(model.isOfflineBill && model.isOracleMode) {
            model.confirmOrderOffline(paymentMethod)

            // Fake response
            val response =
                ZenmeTecResponse<List<BillEntity>>().apply {
                    result = true
                    code = "200"
                    data = listOf(model.billEntity!!)
                }

            recordConfirmOrderData(
                model.billEntity!!,
                paymentMethod,
                "",
                true
            )
            kioskConfirmOrderObservable = Observable.just(response)
        } else {
            // Attempts after the first are tagged AUTO_RETRY_ and logged as warnings; the first
            // attempt is logged at debug level.
            val requestedMessage =
                "${model.merchantKey} | ConfirmOrder | ${if (retryIndex > 1) "AUTO_RETRY_" else ""}REQUESTED | ${model.billEntity?.orderId}"

            if (retryIndex > 1) {
                // Retries show the loading view with the extra argument 5, which matches the
                // 5-second delaySubscription used when isDelay is true.
                view.showLoading(true, 5)
                logger.dataDogWarning(
                    "CONFIRM_ORDER",
                    requestedMessage,
                    Exception(Throwable("ConfirmOrder Requested"))
                )
            } else {
                logger.dataDogDebug(
                    "CONFIRM_ORDER",
                    requestedMessage
                )
            }

            // Subscription runs on io and results are delivered on the main thread. When isDelay
            // is set, the request starts 5 seconds after subscribe, otherwise at once.
            kioskConfirmOrderObservable = model.confirmOrder(paymentMethod)
                .subscribeOn(Schedulers.io())
                .delaySubscription(
                    if (isDelay) 5L else 0L,
                    TimeUnit.SECONDS
                )
                .observeOn(AndroidSchedulers.mainThread())
        }
        return kioskConfirmOrderObservable
            .subscribe({
                Timber.d("Confirm order success")

                if (model.isFoodCourt || model.isHavingPrinterConsoleIntegration){
                    // first() throws on an empty list, so this branch relies on data being
                    // non-empty when it succeeds.
                    model.sendDataToFirestore(it.data?.first(),paymentMethod,it.timestamp)
                    logger.dataDogDebug(
                        "CONFIRM_ORDER",
                        "${model.merchantKey} | ConfirmOrder | SEND_CONFIRM_ORDER_TO_FIRESTORE | ${model.billEntity?.orderId}"
                    )
                }


                // Check POS Failed
                if(!it.data.isNullOrEmpty() && it.data?.get(0)?.posResponse?.result == false){
                    // Set to 1 after a POS failure, whatever value it held before.
                    countConfirmOrderFailure = 1

                    // Kiosk Queue Mode
                    if(model.isKioskQueueMode) {
                        bill = null
                        this.paymentMethod = null
                        startSessionTimeOut()

                        traceConfirmOrder.putAttribute("status", "failed")
                        traceConfirmOrder.stop()

                        // The retry index passed here is fixed at 3 regardless of the attempt that
                        // produced this response.
                        checkOnRetryFailureConfirmOrder(
                            Throwable("POS Response Failed"),
                            paymentMethod,
                            3,
                            true
                        )
                        setCanBack(true)
                        // Returning here skips the bill/billInfo handling and the final
                        // setCanBack(false).
                        return@subscribe
                    }

                    // Kiosk Standalone Mode
                    model.billEntity?.queueNo = it.data?.get(0)?.queueNo
                    bill = null
                    this.paymentMethod = paymentMethod

                    traceConfirmOrder.putAttribute("status", "success")
                    traceConfirmOrder.stop()

                    checkOnRetryFailureConfirmOrder(
                        Throwable("POS Response Failed"),
                        paymentMethod,
                        3,
                        true
                    )
                    setCanBack(false)
                    return@subscribe
                }

                // From here on the first bill is taken as the confirmed bill, and the payment
                // method is kept alongside it.
                bill = it.data?.get(0)
                this.paymentMethod = paymentMethod

                sendTaxLog(bill)

                billInfoEntity = it.data?.firstOrNull()?.billInfo
                // With no billInfo, ECMS merchants try to recover it through order info (V2 with
                // the configured retry interval and count, or the older call after logging an
                // error). Other merchants go to the retry/failure path.
                if (billInfoEntity == null) {
                    if (model.isEcmsMerchant) {
                        if (model.needToCheckOrderInfo()) {
                            subscribeGetOrderInfoV2(
                                paymentMethod,
                                retryIndex,
                                model.retryInterval,
                                model.numberOfRetry
                            )
                        } else {
                            sendErrorLogConfirmOrder(Throwable("Bill Info Null"), retryIndex)
                            subscribeGetOrderInfo(paymentMethod, retryIndex)
                        }
                    } else {
                        checkOnRetryFailureConfirmOrder(
                            Throwable("Bill Info Null"),
                            paymentMethod,
                            retryIndex,
                            true
                        )
                    }
                } else {
                    logger.dataDogDebug(
                        "CONFIRM_ORDER",
                        "${model.merchantKey} | Check Standalone | ${!model.needToCheckOrderInfo()} | ${bill?.billInfo?.orderId}",
                        mapOf(
                            "amount" to (bill?.billInfo?.total ?: 0),
                            "payment_type" to (paymentMethod.paymentType ?: ""),
                            "queue_no" to (bill?.queueNo ?: ""),
                            "order_no" to (bill?.orderNo ?: ""),
                            "order_id" to (bill?.orderId ?: "")
                        )
                    )
                    // Even with billInfo present, ECMS merchants that need an order-info check go
                    // through V2 before success is reported; only the remaining cases call
                    // onConfirmOrderSuccess directly.
                    if (model.isEcmsMerchant && model.needToCheckOrderInfo()) {
                        subscribeGetOrderInfoV2(
                            paymentMethod,
                            retryIndex,
                            model.retryInterval,
                            model.numberOfRetry
                        )
                    } else {

                        logger.dataDogDebug(
                            "CONFIRM_ORDER",
                            "${model.merchantKey} | ConfirmOrder | SUCCESS | ${bill?.billInfo?.orderId}",
                            mapOf(
                                "amount" to (bill?.billInfo?.total ?: 0),
                                "payment_type" to (paymentMethod.paymentType ?: ""),
                                "queue_no" to (bill?.queueNo ?: ""),
                                "order_no" to (bill?.orderNo ?: ""),
                                "order_id" to (bill?.orderId ?: "")
                            )
                        )

                        onConfirmOrderSuccess(bill, paymentMethod)
                    }
                }

                // Runs after every non-POS-failure branch, including the asynchronous order-info
                // paths, so going back is blocked while those are pending.
                setCanBack(false)
            }, { checkOnRetryFailureConfirmOrder(it, paymentMethod, retryIndex, true) })
    }
}
