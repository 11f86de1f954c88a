package com.zenmetec.kiosk.module.payment.main.mvp

import android.content.Context
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.windcave.WindcaveModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import timber.log.Timber

// Presenter of the payment screen: runs the Windcave status check and purchase
// requests and starts last-status checks and order confirmation.
class PaymentPresenter(private val view: PaymentView,
                       private val model: PaymentModel,
                       private val windcaveModel: WindcaveModel,
                       private val apiCoreConstant: ApiCoreConstant,
                       private val context: Context) : BasePresenter(), KoinComponent {

    private var canBack = false

    fun getCanBack() = canBack



    /**
     * The subscription is kept in compositeDisposable so it is disposed together with the
     * presenter.
     */
    fun checkAdyenLastStatus(paymentMethod: PaymentMethodEntity, txnIdentifier: String) {
        compositeDisposable.add(subscribeAdyenCheckLastStatus(paymentMethod, txnIdentifier))
    }



    fun checkWindcaveLastStatus(paymentMethod: PaymentMethodEntity, txnIdentifier: String) {
        compositeDisposable.add(subscribeWindcaveCheckLastStatus(paymentMethod, txnIdentifier))
    }


    fun confirmOrder(paymentMethod: PaymentMethodEntity, txnIdentifier: String = "") {
        compositeDisposable.add(subscribeConfirmOrder(paymentMethod, txnIdentifier))
    }



    /**
     * Asks Windcave for the status of an earlier transaction identified by windcaveTxnIdentifier;
     * a missing bill falls back to an empty order id and a 0.0 amount rather than aborting.
     */
    private fun subscribeWindcaveCheckLastStatus(
        paymentMethod: PaymentMethodEntity,
        windcaveTxnIdentifier: String
    ): Disposable {

        val billEntityResponse = model.getBillEntity()

        val orderId = billEntityResponse?.orderId ?: ""
        val mAmount = billEntityResponse?.total ?: 0.0
        val body = windcaveModel.getWindcaveRequestBody(orderId, mAmount, windcaveTxnIdentifier)
        // The status endpoint is the environment-specific Windcave base URL with "status"
        // appended, so the base must end with a path separator.
        val apiPath = "${apiCoreConstant.getWindcaveUrl(windcaveModel.environmentMode)}status"
        return windcaveModel.checkLastStatus(apiPath, body)
            .doOnSubscribe { view.showLoading(true, 2) }
            .timeout(model.paymentManagerTimeout, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response != null) {
                    if (response.result == true) {
                        confirmOrder(paymentMethod)
                    } else {
                        // A "complete" value of "0" (case ignored) marks the declined branch,
                        // which offers a last-status check; any other or missing value offers a
                        // retry instead.
                        val isDeclinedStatus = response.data?.response?.complete?.equals("0",true) ?: false
                        if (isDeclinedStatus) {
                            val errorMessage = response.message ?: "Please check your last transaction status"
                            val errorTitle = response.data?.status ?: "FAILED"

                            goToErrorPaymentResult(
                                errorMessage,
                                errorTitle,
                                view.resources.getString(R.string.check_last_status),
                                windcaveTxnIdentifier,
                                paymentMethod
                            )
                        } else {
                            val errorMessage = response.message ?: "Please try again"
                            val errorTitle = response.data?.status ?: "FAILED"

                            goToErrorPaymentResult(
                                errorMessage,
                                errorTitle,
                                view.resources.getString(R.string.retry),
                                windcaveTxnIdentifier,
                                paymentMethod
                            )
                        }
                    }
                } else {
                    // A null response leaves the flow by popping to the root screen instead of
                    // showing an error.
                    popToRoot()
                }
            }, { throwable ->
                Timber.e(throwable, "Error windcave check last status")
                val context = view.context

                view.showLoading(false)
                when {
                    // The timeout operator's error is matched by its lower-cased message being
                    // exactly "timeout"; any other failure, including a null message, is shown as
                    // a connection error.
                    throwable.localizedMessage?.toLowerCase(Locale.getDefault()) == "timeout" -> {
                        val errorMessage =
                            context.getString(R.string.windcave_timeout_message)
                        val errorTitle =
                            context.getString(R.string.windcave_timeout_title)
                        val button = context.getString(R.string.check_last_status)
                        goToErrorPaymentResult(
                            errorMessage,
                            errorTitle,
                            button,
                            body.txnIdentifier,
                            paymentMethod
                        )
                    }
                    else -> {
                        val errorMessage =
                            context.getString(R.string.windcave_no_internet_connection_message)
                        val errorTitle = context.getString(R.string.payment_server_error)
                        val button = context.getString(R.string.check_last_status)
                        goToErrorPaymentResult(
                            errorMessage,
                            errorTitle,
                            button,
                            windcaveTxnIdentifier,
                            paymentMethod
                        )
                    }
                }
            })

    }

    /**
     * Starts a Windcave purchase; a non-empty txnIdentifier replaces the blank one in the request
     * body so the same identifier is sent again, otherwise the body keeps whatever
     * getWindcaveRequestBody produced for "".
     */
    private fun subscribeWindcavePurchaseOrder(
        paymentMethod: PaymentMethodEntity,
        txnIdentifier: String?
    ): Disposable {

        val billEntityResponse = model.getBillEntity()

        val orderId = billEntityResponse?.orderId ?: ""
        val mAmount = billEntityResponse?.total ?: 0.0
        val body = windcaveModel.getWindcaveRequestBody(orderId, mAmount, "")
        // Reuse the given transaction identifier when one is supplied
        if (!txnIdentifier.isNullOrEmpty()) {
            body.txnIdentifier = txnIdentifier
        }
        // Same base URL as the status check, with "purchase" appended.
        val apiPath = "${apiCoreConstant.getWindcaveUrl(windcaveModel.environmentMode)}purchase"
        return windcaveModel.purchaseOrder(apiPath, body)
            .doOnSubscribe { view.showLoading(true, 1) }
            .timeout(model.paymentManagerTimeout, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response?.result == true) {
                    // On success the original txnIdentifier, or "" when null, is handed to order
                    // confirmation, not the identifier inside the request body.
                    confirmOrder(paymentMethod, txnIdentifier.orEmpty())
                } else {
                    // A null response or a false result both land here, with fallback message and
                    // "FAILED" title when the response or its fields are missing.
                    goToErrorPaymentResult(
                        response?.message ?: "Please try again",
                        response?.data?.status ?: "FAILED",
                        view.resources.getString(R.string.retry),
                        txnIdentifier.orEmpty(),
                        paymentMethod
                    )
                }
            }, { error ->
                Timber.e(error, "Error windcave check last status")
                val context = view.context

                // Loading is hidden before navigating to the error screen so the spinner started
                // in doOnSubscribe does not stay up.
                view.showLoading(false)
                when {
                    error.localizedMessage?.toLowerCase(Locale.getDefault()) == "timeout" -> {
                        val errorMessage =
                            context.getString(R.string.windcave_timeout_message)
                        val errorTitle =
                            context.getString(R.string.windcave_timeout_title)
                        // Every failure offers a last-status check rather than a retry, since the
                        // purchase may have reached the terminal before the error.
                        val button = context.getString(R.string.check_last_status)
                        goToErrorPaymentResult(
                            errorMessage,
                            errorTitle,
                            button,
                            body.txnIdentifier,
                            paymentMethod
                        )
                    }
                    else -> {
                        val errorMessage =
                            context.getString(R.string.windcave_no_internet_connection_message)
                        val errorTitle = context.getString(R.string.payment_server_error)
                        val button = context.getString(R.string.check_last_status)
                        goToErrorPaymentResult(
                            errorMessage,
                            errorTitle,
                            button,
                            body.txnIdentifier,
                            paymentMethod
                        )
                    }
                }
            })

    }

    fun getLastPaymentMethod(): PaymentMethodEntity? = model.getLastPaymentMethod()

}
