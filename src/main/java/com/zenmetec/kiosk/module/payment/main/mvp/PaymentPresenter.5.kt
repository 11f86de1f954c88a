package com.zenmetec.kiosk.module.payment.main.mvp

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.firebase.perf.metrics.Trace
import com.zenmetec.commons.KFCQueryType
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.repository.entity.BillInfoEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.kfc.KFCModel
import com.zenmetec.kiosk.module.payment.result.PaymentResult
import com.zenmetec.log.ZenmetecLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import timber.log.Timber

class PaymentPresenter(
    val view: PaymentView,
    val model: PaymentModel,
    private val kfcModel: KFCModel,
    private val logger: ZenmetecLog,
    private val context: Context,
    private val traceConfirmOrder: Trace
) : BasePresenter(), KoinComponent {

    private var billInfoEntity: BillInfoEntity? = null

    private var paymentMethod: PaymentMethodEntity? = null

    private var countConfirmOrderFailure  = 0
    
    private fun subscribeConfirmOrder(paymentMethod: PaymentMethodEntity, txnIdentifier: String): Disposable {
        // App mode 1 settles the bill by closing the table. Every other mode goes through the
        // confirm-order flow and ends in confirmOrderAccess.
        return if (model.appMode == 1) {
            model.closeTable(paymentMethod, txnIdentifier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Retry closing the table up to 3 times
                .retry(3) { true }
                .subscribe({
                    Timber.d("Close Table success")

                    // A response that arrives with result false is not retried. It goes straight
                    // to the failure screen with result type 3, the same one the error path uses.
                    if (it.result) {
                        val paymentResult = PaymentResult.newInstance(R.layout.fragment_kiosk_payment_result_successful, model.billEntity, paymentMethod, resultType = 0, cashbackPreview = model.cashbackPreview)
                        goToConfirmOrderSuccess(paymentResult, true)
                    } else {
                        val paymentResult = PaymentResult.newInstance(R.layout.fragment_kiosk_payment_result_not_successful, model.billEntity, paymentMethod, false, 3, cashbackPreview = model.cashbackPreview)
                        goToConfirmOrderFailed(paymentResult, paymentMethod, "ConfirmOrder result --> false")
                    }
                }, { throwable ->
                    Timber.tag("android_kiosk_log").e(throwable, "Error close table")
                    // This runs only after the first attempt and all three retries have failed, so
                    // four attempts in total.
                    val paymentResult = PaymentResult.newInstance(R.layout.fragment_kiosk_payment_result_not_successful, model.billEntity, paymentMethod, false, 3, cashbackPreview = model.cashbackPreview)
                    goToConfirmOrderFailed(paymentResult, paymentMethod, throwable.message.toString())
                })
        } else {
            // The trace starts inside doOnSubscribe, so its timing covers the whole confirm-order
            // call and not the time spent building the chain.
            confirmOrder()
                .doOnSubscribe {
                    // Firebase time counter
                    traceConfirmOrder.start()
                    
                    view.showLoading(true, 4)
                }
                .subscribe {
                    confirmOrderAccess(paymentMethod)
                }
        }
    }

    private fun subscribeConfirmOrderFailed(fragment: Fragment, paymentMethod: PaymentMethodEntity, message: String): Disposable {
        // The dialog variant depends on whether this is the first recorded failure (count equals
        // 1).
        return view.showConfirmOrderErrorInfo(countConfirmOrderFailure == 1)
                .subscribe { isPrintReceipt ->
                    if (isPrintReceipt) {
                        // The failed order is recorded only when a bill exists. The loading
                        // overlay and the fragment change still happen without one.
                        model.billEntity?.let {
                            recordConfirmOrderData(it, paymentMethod, message, false)
                        }

                         view.showLoading(true, 6)

                        view.changeFragment(fragment, true)
                    } else {
                        // Re confirm order
                        confirmOrder(paymentMethod)
                    }
                }
    }
    
    private fun subscribeGetKfcRegionCode(): Disposable {
        return kfcModel.getDataFromOracle(KFCQueryType.QUERY_TYPE_REGION_CODE)
                .doOnSubscribe {
                    view.showLoading(true)
                    logger.fileLogDebug(context, "kfc-pos-oracle", "Getting region code from oracle database")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // A null response is ignored, so no region code is saved and no follow-up is
                    // made.
                    if(it != null) {
                        // The sentinel "no result" is matched without regard to case. A null data
                        // value does not match it, so it takes this branch and is saved as an
                        // empty region code.
                        if (!it.data.equals("no result", ignoreCase = true)) {
                            Timber.d("Success get KFC Region Code")
                            kfcModel.saveKfcRegionCode(it.data?:"")
                            logger.fileLogDebug(context, "kfc-pos-oracle", "Success when getting region code from oracle database. ${it.data}")

                            // The transaction date is fetched only after a region code has been
                            // saved, so the two oracle queries run in order.
                            compositeDisposable.add(subscribeGetKfcTransDate())
                        } else {
                            logger.fileLogDebug(context, "kfc-pos-oracle", "Failed when getting region code from oracle database. ${it.message}")
                            Timber.e("ERROR - " + (it.message ?: ""))
                        }
                    }
                }, {

                    logger.fileLogDebug(context, "kfc-pos-oracle", "Failed when getting region code from oracle database")
                    logger.fileLogError(context, "kfc-pos-oracle", "Failed when getting region code from oracle database", Exception(it))
                    
                    kfcModel.writeToFile("subscribeGetKfcRegionCode failed - ${it.localizedMessage}")

                    // Send the data anyway, without a region code
                    paymentMethod?.let {
                        kfcModel.callOracleApi(model.billEntity, it, billInfoEntity, kfcModel.transDate, "")
                    }

                    // The local record is also written with an empty region code, so the order is
                    // kept even when the oracle lookup fails.
                    kfcModel.insertToLocalDb("")
                    
                    Timber.e("ERROR - " + (it.localizedMessage ?: ""))
                    Log.v("ERROR", it.localizedMessage ?: "")
                    // Going back is allowed again only on this error path, once the loading
                    // overlay can be dismissed.
                    setCanBack(true)
                    view.showLoading(false)
                })
    }
}
