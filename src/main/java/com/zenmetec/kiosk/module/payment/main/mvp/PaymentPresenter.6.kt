package com.zenmetec.kiosk.module.payment.main.mvp

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmetec.commons.KFCQueryType
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.BillInfoEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.kiosk.module.kfc.KFCModel
import com.zenmetec.log.ZenmetecLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import timber.log.Timber

// This file shows part of the PaymentPresenter class: the KFC trans-date and order-info
// subscriptions with their retry and success handling. Members used here but declared elsewhere:
//   internal fun checkOnRetryFailureConfirmOrder(error: Throwable, paymentMethod: PaymentMethodEntity, retryIndex: Int, isConfirmOrder: Boolean)
//   private fun ddGetOrderInfo(retryIndex: Int, ddMessage: String)
//   internal fun getOrderInfo(paymentMethod: PaymentMethodEntity, retryIndex: Int)
//   private fun isValidToRetry(error: Throwable): Boolean
//   private fun onCheckingOrderInfo(isCashPayment: Boolean)
//   internal fun onConfirmOrderError(error: Throwable, paymentMethod: PaymentMethodEntity, isConfirmOrder: Boolean)
//   internal fun onConfirmOrderSuccess(bill: BillEntity?, paymentMethod: PaymentMethodEntity)
//   private fun paymentSuccess(errorMessage: String, isSuccess: Boolean)
//   private fun subscribeCheckTposDay(b: String, isEod: Boolean): Disposable
//   var canBack: Boolean
class PaymentPresenter : BasePresenter(), KoinComponent {
    internal lateinit var view: PaymentView
    internal lateinit var model: PaymentModel
    private lateinit var logger: ZenmetecLog
    var bill: BillEntity? = null
    private var paymentMethod: PaymentMethodEntity? = null
    private lateinit var context: Context
    private lateinit var kfcModel: KFCModel
    private var billInfoEntity: BillInfoEntity? = null
    
    private fun subscribeGetKfcTransDate(): Disposable {
        return kfcModel.getDataFromOracle(KFCQueryType.QUERY_TYPE_TRANS_DATE)
            .doOnSubscribe {
                view.showLoading(true)
                logger.fileLogDebug(context,"kfc-pos-oracle", "Getting Trans date from oracle database")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (!response.data.equals("no result", true)) {
                    kfcModel.writeToFile("subscribeGetKfcTransDate success")

                    Timber.d("Success get Trans Date")
                    // A null data value is passed as an empty string so isEod always receives a
                    // non-null argument.
                    val isEod = kfcModel.isEod(response.data ?: "")
                    logger.fileLogDebug(context, "kfc-pos-oracle", "Success getting Trans date from oracle database. EOD = ${isEod}. Response Data: ${response.data}")
                    // The day check is added to compositeDisposable so it is disposed together
                    // with the presenter's other subscriptions.
                    compositeDisposable.add(subscribeCheckTposDay(kfcModel.getTransDate(), isEod))
                } else {
                    kfcModel.writeToFile("subscribeGetKfcTransDate - ${response.data}")
                    paymentSuccess("", false)
                    logger.fileLogDebug(context, "kfc-pos-oracle", "Getting no result response for Trans date from oracle database. Payment Success is true. Response Data: ${response.data}")
                }
            }, {
                logger.fileLogDebug(context, "kfc-pos-oracle", "Error getting Trans date from oracle database. ${it.localizedMessage}")
                kfcModel.writeToFile("subscribeGetKfcTransDate failed - ${it.localizedMessage}")
                // On a query error the order is still pushed to the Oracle API when a payment
                // method is known, and is always stored locally, so the order survives the failed
                // lookup.
                paymentMethod?.run {
                    kfcModel.callOracleApi(model.getBillEntity(),this,billInfoEntity, kfcModel.getTransDate(), "")
                }
                kfcModel.insertToLocalDb("")
                logger.fileLogDebug(context, "kfc-pos-oracle", "Error getting Trans date from oracle database. Inserted to Local DB Done.")
                Timber.e("ERROR - "+(it.localizedMessage ?: ""))
                Timber.d("Error get Trans Date - ${it.localizedMessage}")
                // Back navigation is re-enabled before the loading overlay is hidden and the
                // failure is reported.
                canBack = true
                view.showLoading(false)
                paymentSuccess("", false)
                logger.fileLogDebug(context, "kfc-pos-oracle", "Error getting Trans date from oracle database. Payment Success is false.")
                logger.fileLogError(context, "kfc-pos-oracle", "Error getting Trans date from oracle database", Exception(it))
            })
    }

    internal fun subscribeGetOrderInfo(paymentMethod: PaymentMethodEntity, retryIndex: Int?): Disposable {
        return model.getOrderInfo()
            .delaySubscription(2L, TimeUnit.SECONDS)
            .doOnSubscribe {
                val ddMessage =
                    model.getMerchantKey() + " | OrderInfo | ${if (retryIndex != null && retryIndex > 1) "AUTO_RETRY_" else ""}REQUESTED | " + model.getBillEntity()?.orderId
                // Indices above 1 are automatic retries and are logged as warnings so they stand
                // apart from first requests.
                if (retryIndex != null && retryIndex > 1) {
                    logger.dataDogWarning(
                        loggerTag = "CONFIRM_ORDER",
                        ddMessage = ddMessage,
                        exception = Exception(Throwable("OrderInfo Requested"))
                    )
                } else {
                    logger.dataDogDebug(
                        loggerTag = "CONFIRM_ORDER",
                        ddMessage = ddMessage
                    )
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                var isSendDD = false
                // Only the first element of data is inspected; an empty list throws outside the
                // try block and is not caught here.
                if (it?.data?.get(0)?.logOrders?.respone != null) {
                    try {
                        val type = object : TypeToken<ZenmeTecResponse<List<BillEntity>>>() {}.type
                        // logOrders.respone holds a JSON string of a whole ZenmeTecResponse, so
                        // it is parsed a second time to reach the bill list.
                        val billData: ZenmeTecResponse<List<BillEntity>> = Gson().fromJson(it?.data?.get(0)?.logOrders?.respone, type)
                        val orderBill = billData.data?.get(0)
                        if (orderBill != null) {
                            // The presenter-level bill and paymentMethod are replaced only when a
                            // bill was actually parsed; on failure the previous values stay in
                            // place.
                            bill = orderBill
                            isSendDD = true
                            this.paymentMethod = paymentMethod
                        }
                    }catch (e: Exception){
                        // an unparsable response is handled as a missing bill below
                    }
                }

                if (isSendDD) {
                    logger.dataDogDebug(
                        loggerTag = "CONFIRM_ORDER",
                        ddMessage = "${model.getMerchantKey()} | OrderInfo | SUCCESS | ${bill?.billInfo?.orderId}",
                        mapOf(Pair("amount", bill?.billInfo?.total ?: 0),
                            Pair("payment_type", paymentMethod.paymentType ?: ""),
                            Pair("queue_no", bill?.queueNo ?: ""),
                            Pair("order_no", bill?.orderNo ?: ""),
                            Pair("order_id", bill?.orderId ?: ""),
                        )
                    )
                    // Food-court and printer-console setups also receive the confirmed order
                    // through Firestore, stamped with the server timestamp when present and the
                    // device time otherwise.
                    if (model.isFoodCourt() || model.isHavingPrinterConsoleIntegration()) {
                        model.sendDataToFirestore(bill, paymentMethod, it?.timestamp ?: Date().time)
                        logger.dataDogDebug(
                            loggerTag = "CONFIRM_ORDER",
                            ddMessage = "${model.getMerchantKey()} | ConfirmOrder | SEND_CONFIRM_ORDER_TO_FIRESTORE | ${model.getBillEntity()?.orderId}"
                        )
                    }
                    onConfirmOrderSuccess(bill, paymentMethod)
                } else {
                    val errorDataStr = Throwable("Get bill info null")
                    // A null retryIndex means this call is outside a retry chain, so failures go
                    // straight to onConfirmOrderError instead of the retry check.
                    retryIndex?.let {
                        this.checkOnRetryFailureConfirmOrder(errorDataStr, paymentMethod, it, false)
                    } ?: run {
                        onConfirmOrderError(errorDataStr, paymentMethod, false)
                    }
                }
            },{ onError ->
                retryIndex?.let {
                    checkOnRetryFailureConfirmOrder(onError, paymentMethod, it, false)
                } ?: run {
                    onConfirmOrderError(onError, paymentMethod, false)
                }
            })
    }

internal fun subscribeGetOrderInfoV2(
    paymentMethod: PaymentMethodEntity,
    retryIndex: Int,
    retryInterval: Long,
    numberOfRetry: Int
): Disposable {
    return model.getOrderInfoV2()
        .delaySubscription(retryInterval, TimeUnit.SECONDS)
        .doOnSubscribe {
            val ddMessage =
                model.getMerchantKey() + " | OrderInfo | ${if (retryIndex > 1) "AUTO_RETRY_" else ""}REQUESTED | " + model.getBillEntity()?.orderId
            ddGetOrderInfo(retryIndex, ddMessage)
            // Cash-acceptor payments are detected case-insensitively from paymentType; the flag
            // only reaches onCheckingOrderInfo on the first attempt, not on retries.
            val isFromCashAcceptor = paymentMethod.paymentType.equals("CASHAC", true)
            if (retryIndex == 1) {
                onCheckingOrderInfo(isFromCashAcceptor)
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { response ->
                val orderBill = try {
                    val turnsType = object : TypeToken<ZenmeTecResponse<List<BillEntity>>>() {}.type
                    Gson().fromJson<ZenmeTecResponse<List<BillEntity>>>(response?.data?.get(0)?.logOrders?.respone, turnsType)?.data?.get(0)
                } catch (e: Exception) {
                    null
                }
                if (orderBill != null) {
                    bill = orderBill
                    this.paymentMethod = paymentMethod
                    onConfirmOrderSuccess(bill, paymentMethod)
                } else {
                    val nextRetry = retryIndex + 1
                    // retryIndex starts at 1 for the first request, so numberOfRetry = 3 allows
                    // indices 1..4: one initial call plus three retries before the error path
                    // runs.
                    if (nextRetry <= numberOfRetry + 1) {
                        getOrderInfo(paymentMethod, nextRetry)
                    } else {
                        onConfirmOrderError(Throwable("Get bill info null"), paymentMethod, isConfirmOrder = false)
                    }
                }
            },
            {
                // Only errors accepted by isValidToRetry consume a retry; any other error ends the
                // chain immediately regardless of how many retries remain.
                if (isValidToRetry(it)) {
                    val nextRetry = retryIndex + 1
                    if (nextRetry <= numberOfRetry + 1) {
                        Timber.d("GetOrderInfoRetryIndex -> $retryIndex")
                        getOrderInfo(paymentMethod, nextRetry)
                    } else {
                        onConfirmOrderError(it, paymentMethod, isConfirmOrder = false)
                    }
                } else {
                    onConfirmOrderError(it, paymentMethod, isConfirmOrder = false)
                }
            }

        )
}

}
