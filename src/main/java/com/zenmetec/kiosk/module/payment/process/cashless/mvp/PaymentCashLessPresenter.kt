/*
 * Runs the cashless card-payment screen. It fills in the UI, then talks to a payment terminal
 * through a payment manager built from the model's selected payment method and config. onCreate
 * either starts a new charge (doTransaction) or, when a payment may already have gone through,
 * reuses a confirmed payment or asks the terminal for its last transaction (checkLastTransaction),
 * charging again only if that one was not approved. The activity's last payment method, set on the
 * terminal's ACK, marks a charge in progress, and the model caches the last approved amount, order
 * id and response. Terminal chains live in socketComposite, while back-button clicks live in the
 * base compositeDisposable.
 */
package com.zenmetec.kiosk.module.payment.process.cashless.mvp

import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.AppLoggerConstant.DoubleChargeHandle
import com.zenmetec.core.constant.AppLoggerConstant.PaymentCache
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.kiosk.module.payment.main.PaymentActivity
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.AndroidPaymentManager
import com.zenmetec.paymentmanager.banks.maybank.tcp.PaymentManagerMaybankTCP
import com.zenmetec.paymentmanager.banks.maybank.usb.PaymentManagerMaybankUSB
import com.zenmetec.paymentmanager.banks.nets.PaymentManagerNets
import com.zenmetec.paymentmanager.banks.nets.PaymentManagerNetsECR2
import com.zenmetec.paymentmanager.core.PaymentManagerStatus
import com.zenmetec.paymentmanager.external.PaymentManagerExternal
import com.zenmetec.paymentmanager.params.PaymentResponse
import com.zenmetec.paymentmanager.util.PaymentTypeUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import timber.log.Timber

/**
 * The view's activity must be a PaymentActivity, since several methods cast it and would throw
 * ClassCastException otherwise.
 */
class PaymentCashLessPresenter(
    private val view: PaymentCashLessView,
    private val model: PaymentCashLessModel,
    private val logger: ZenmetecLog,
) : BasePresenter() {
    /**
     * Holds the open-connection-then-request chains to the terminal. It is kept apart from the
     * base compositeDisposable so clearing it disposes terminal work without dropping the
     * back-button subscription.
     */
    private val socketComposite = CompositeDisposable()

    /**
     * Opens the terminal (15 s limit), asks for its last transaction (30 s limit), closes the
     * connection and hands the outcome to listener. Terminals not in the listed types get the
     * model's cached response instead, or Unit when none is cached. On any error the listener is
     * never called: a timeout shows the timeout screen and the back button again, and other errors
     * report a failure.
     */
    private fun checkLastTransaction(listener: (message: Any) -> Unit) {
        // Disposes any running terminal chain, such as an ongoing doTransaction, before a new
        // connection is opened.
        socketComposite.clear()
        // A missing payment method yields empty strings for both values, and they still go to
        // getPaymentConfigForOrdering.
        val paymentType = model.loadPaymentMethod()?.paymentType.orEmpty()
        val acquirerBank = model.loadPaymentMethod()?.acquirerBank.orEmpty()
        val paymentConfig = model.getPaymentConfigForOrdering(paymentType, acquirerBank)
        val paymentManager =
            AndroidPaymentManager.getPaymentManager(
                context = view.getContext(),
                paymentConfig = paymentConfig,
                paymentPrefs = model.getAppsPreference(),
                logger = logger,
            )
        val socket =
            paymentManager
                .openConnection()
                .timeout(15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // Any status other than DISCONNECTED or CLOSED counts as connected and moves
                    // on to the last-transaction request.
                    when (it) {
                        // A CLOSED status becomes the same error as DISCONNECTED, so the error
                        // branch hides the loading indicator and closes the connection.
                        PaymentManagerStatus.DISCONNECTED, PaymentManagerStatus.CLOSED -> Observable.error(
                            Throwable(
                                "App not connected to terminal",
                            ),
                        )
                        else -> paymentManager
                            .getLastTransaction()
                            .timeout(30, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    }
                }.subscribe({
                    Timber.e("Check Last Transaction Success")
                    // The connection is closed before the listener runs, so a listener that calls
                    // doTransaction opens a fresh one.
                    paymentManager.closeConnection()
                    // These terminals report the last transaction themselves; others use the cached response
                    when (paymentManager) {
                        is PaymentManagerNets,
                        is PaymentManagerNetsECR2,
                        is PaymentManagerExternal,
                        is PaymentManagerMaybankTCP,
                        is PaymentManagerMaybankUSB,
                        -> {
                            listener.invoke(it)
                        }
                        else -> anotherEdcCheckTransactionAction(listener = listener)
                    }
                }, {
                    paymentManager.closeConnection()
                    // Hides the checking indicator that onCreate shows; on the success path the
                    // listener does this instead.
                    view.showLoading(false, PaymentCashLessView.CHECKING_ACTIVE_TRANSACTION_STATE)
                    if (it is TimeoutException) {
                        // there is no edc feedback, still can cancel
                        Timber.tag("android_kiosk_log").e("Check Last Transaction Timeout")
                        onPaymentTimeout()
                        // Restores the back button that was hidden when a back click started this
                        // check, so the customer can try again or leave.
                        view.showBackButton(show = true)
                    } else {
                        Timber.tag("android_kiosk_log").e(it, "Check Last Transaction Failed")
                        view.onResponseFailed("Check Last Transaction Failed: ${it.localizedMessage}")
                    }
                })

        // Only the latest chain is tracked, because the clear at the start of this method removed
        // earlier ones.
        socketComposite.add(socket)
    }

    /**
     * Callers treat anything that is not a PaymentResponse, such as the Unit sent here when
     * nothing is cached, as no earlier approved payment.
     */
    fun anotherEdcCheckTransactionAction(listener: (message: Any) -> Unit) {
        // Uses the cached last successful cashless response instead of asking the terminal
        model.getLastSuccessCashlessPaymentResponse()?.let { lastSuccessCashlessPaymentResponse ->
            listener.invoke(lastSuccessCashlessPaymentResponse)
        } ?: listener.invoke(Unit)
    }

    /**
     * Opens the terminal (15 s limit) and asks it to charge the payable total under the bill's
     * order id, waiting up to model.paymentManagerTimeout seconds; a value of 120 gives a
     * 120-second limit. Unlike checkLastTransaction, it does not clear socketComposite first.
     */
    private fun doTransaction() {
        val paymentType = model.loadPaymentMethod()?.paymentType.orEmpty()
        val acquirerBank = model.loadPaymentMethod()?.acquirerBank.orEmpty()
        val paymentConfig = model.getPaymentConfigForOrdering(paymentType, acquirerBank)
        val paymentManager =
            AndroidPaymentManager.getPaymentManager(
                context = view.getContext(),
                paymentConfig = paymentConfig,
                paymentPrefs = model.getAppsPreference(),
                logger = logger,
            )
        val socket =
            paymentManager
                .openConnection()
                .timeout(15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    when (it) {
                        // Reaches the error handler below, which reports "Unexpected Error: App
                        // not connected to terminal".
                        PaymentManagerStatus.DISCONNECTED -> Observable.error(
                            Throwable(
                                "App not connected to terminal",
                            ),
                        )
                        // Completes without an item, so neither handler below runs and the screen
                        // gets no result.
                        PaymentManagerStatus.CLOSED -> Observable.empty()
                        else -> {
                            val bill = model.loadBillEntity()
                            // The payable amount the screen shows (the total less the cashback
                            // redeemed); a missing bill or total charges 0.0.
                            val price = model.getPayableTotal() ?: 0.0
                            val orderId: String = bill?.orderId.orEmpty()
                            // Maps the method's paymentType and acquirerBank to the type string
                            // sent to the terminal. With no payment method, or a null paymentType,
                            // "CRCARD" is sent.
                            val paymentNetsType: String =
                                model.loadPaymentMethod()?.paymentType?.let { paymentType ->
                                    val cardType = model.loadPaymentMethod()?.acquirerBank.orEmpty()
                                    PaymentTypeUtil.getCardType(paymentType, cardType)
                                } ?: "CRCARD"
                            paymentManager
                                .doTransaction(
                                    amount = price,
                                    paymentType = paymentNetsType,
                                    refNo = orderId,
                                    session = model.getUserSession(),
                                ).timeout(model.paymentManagerTimeout.toLong(), TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                        }
                    }
                }.subscribe({
                    // An ACK only marks the charge as started. The payment method is recorded on
                    // the activity, where onCreate and the back button check it, and the
                    // connection stays open for a later response.
                    if (it.isSuccessful && it.message == "ACK") {
                        (view.activity as PaymentActivity).setLastPaymentMethod(
                            model.loadPaymentMethod(),
                        )
                    } else {
                        Timber.e("Result PM -> ${it.cashLessResponse?.result.toString()}")
                        // The result check is case-insensitive, so "Approved" counts too; both the
                        // result text and isSuccessful must agree.
                        if (it.cashLessResponse?.result.equals("APPROVED", true) &&
                            it.isSuccessful
                        ) {
                            // Remember the bill's total (the amount onCreate compares with the
                            // last payment amount) so the same payment is not charged twice
                            val bill = model.loadBillEntity()
                            val price =
                                bill?.billInfo?.numericTotal
                                    ?: 0.0

                            val result = model.loadPaymentMethod() ?: PaymentMethodEntity()
                            val billInfo = bill?.billInfo
                            val orderId: String? = billInfo?.orderId

                            // The order id is saved only when billInfo holds one.
                            if (orderId != null) {
                                model.setLastPaidOrderId(orderId)
                                logger.dataDogDebug(
                                    PaymentCache::class.java.simpleName,
                                    "${PaymentCache::class.java.simpleName.uppercase()} | ${PaymentCache.SAVE_LAST_ORDER_ID}| ${model.getMerchantKey()}",
                                )
                            }

                            model.setLastSuccessTransactionAmount(price)
                            logger.dataDogDebug(
                                PaymentCache::class.java.simpleName,
                                "${PaymentCache::class.java.simpleName.uppercase()} | ${PaymentCache.SAVE_LAST_SUCCESS_TRANSACTION_AMOUNT}| ${model.getMerchantKey()}",
                            )

                            // Keep the successful cashless response for later last-transaction checks
                            model.setLastSuccessCashlessPaymentResponse(it)
                            logger.dataDogDebug(
                                PaymentCache::class.java.simpleName,
                                "${PaymentCache::class.java.simpleName.uppercase()} | ${PaymentCache.SAVE_LAST_SUCCESS_PAYMENT_CASHLESS_RESPONSE}| ${model.getMerchantKey()}",
                            )

                            // The entity sent to the view takes the terminal's card type and full
                            // response, replacing the configured paymentType.
                            result.paymentType = it.cashLessResponse?.cardType
                            result.cashLessResponse = it.cashLessResponse
                            view.onResponseSuccess(result)
                        } else {
                            (view.activity as PaymentActivity).setLastPaymentMethod(null)
                            // The activity's last payment method was cleared just above, so a
                            // later onCreate or back click treats this charge as not started.
                            view.onResponseFailed(it.message)
                        }
                        // Closes the connection only after a final response; ACK responses skip
                        // this.
                        paymentManager.closeConnection()
                    }
                },
                    {
                        paymentManager.closeConnection()
                        // A timeout shows the timeout screen and records nothing, so the activity
                        // keeps any payment method set by an earlier ACK.
                        if (it is TimeoutException) {
                            Timber.tag("android_kiosk_log").e(it, "Error payment manager --> Timeout")
                            onPaymentTimeout()
                        } else {
                            Timber.tag("android_kiosk_log").e(it, "Error payment manager")
                            view.onResponseFailed("Unexpected Error: ${it.message}")
                        }
                    },
                )
        socketComposite.add(socket)
    }

    /**
     * Index passed to getBreadCrumbs: 2 when the buzzer-number or customer-name step is enabled,
     * otherwise 1.
     */
    private fun getLastActiveBreadcrumb() =
        if (model.shouldShowBuzzerNumber() || model.askCustomerName()) {
            2
        } else {
            1
        }

    private fun loadBreadcrumbs() {
        view.loadBreadcrumbs(
            breadCrumbs = model.getBreadCrumbs(getLastActiveBreadcrumb()),
            styleManager = model.getUIStyleManager(),
            appMode = model.getAppMode(),
        )
    }

    private fun loadPayableAmount() {
        view.loadAmount(model.getPayableAmount())
    }

    private fun loadSelectedPaymentMethod() {
        view.setSelectedPaymentMethod(model.loadPaymentMethod())
    }

    /**
     * On a back click with no recorded payment method, the payment is cancelled at once. Otherwise
     * the terminal is first asked about its last transaction, so an approved charge is reported as
     * success instead of being abandoned.
     */
    private fun subscribePrevClicked(): Disposable {
        return view
            .observeClickBack()
            .subscribe({
                if ((view.activity as PaymentActivity).lastPaymentMethod() == null) {
                    view.cancelPayment()
                } else {
                    // Hidden during the check so it cannot be started twice; a check timeout shows
                    // it again.
                    view.showBackButton(show = false)
                    checkLastTransaction { message ->
                        if (message !is PaymentResponse) {
                            view.cancelPayment()
                            return@checkLastTransaction
                        }
                        Timber.e("Result PM -> ${message.cashLessResponse?.result.toString()}")
                        if (message.isSuccessful && message.cashLessResponse?.result.equals("APPROVED", true)) {
                            // When the model has no payment method, a fresh PaymentMethodEntity is
                            // filled and passed to onResponseSuccess.
                            val result = model.loadPaymentMethod() ?: PaymentMethodEntity()
                            result.paymentType =
                                message.cashLessResponse?.cardType?.let { cardTypeResult ->
                                    PaymentTypeUtil.getCardType(
                                        cardTypeResult,
                                        result.acquirerBank.toString(),
                                    )
                                }
                                    ?: "CRCARD"
                            result.paymentType = message.cashLessResponse?.cardType
                            result.cashLessResponse = message.cashLessResponse
                            view.onResponseSuccess(result)
                        } else {
                            view.cancelPayment()
                        }
                    }
                }
            }, {
                Timber.e(it, "Error when click prev")
            })
    }

    override fun onCreate() {
        onLanguageChange()
        onStyleChange()
        loadBreadcrumbs()
        loadPayableAmount()
        loadSelectedPaymentMethod()

        // A new charge starts only when no payment method was recorded by an ACK and the model's
        // last amount differs from the last approved amount, for example 12.50 against 0.0 when
        // there was no earlier sale. Equal amounts (12.50 and 12.50 saved after an approval) or a
        // recorded method lead to the checking path.
        if ((view.activity as PaymentActivity).lastPaymentMethod() == null && model.getLastAmount() != model.getLastSuccessTransactionAmount()) {
            doTransaction()
        } else {
            view.showLoading(true, PaymentCashLessView.CHECKING_ACTIVE_TRANSACTION_STATE)
            val lastConfirmedPayEntity = model.getLastSuccessConfirmedPaymentMethodEntity()
            // A confirmed payment method from the model is reported as success without contacting
            // the terminal.
            if (lastConfirmedPayEntity != null) {
                logger.dataDogDebug(
                    DoubleChargeHandle::class.java.simpleName,
                    "${DoubleChargeHandle::class.java.simpleName.uppercase()} | ${DoubleChargeHandle.AFTER_CONFIRM_ORDER_CRASH_SCENARIO}| ${model.getMerchantKey()}",
                )
                view.showLoading(false, PaymentCashLessView.CHECKING_ACTIVE_TRANSACTION_STATE)
                view.onResponseSuccess(lastConfirmedPayEntity)
                return
            } else {
                // Asks the terminal what happened last. An approved result is reported as success
                // rather than charged again; a failed result, or anything that is not a
                // PaymentResponse, hides the indicator and starts a new charge. Errors inside
                // checkLastTransaction end the flow without charging.
                checkLastTransaction { message ->
                    if (message is PaymentResponse) {
                        Timber.e("Check Last Transaction 1 --> ${message.cashLessResponse?.result.toString()}")
                        if (message.isSuccessful && message.cashLessResponse?.result.equals("APPROVED", true)) {
                            view.showLoading(false, PaymentCashLessView.CHECKING_ACTIVE_TRANSACTION_STATE)
                            val result = model.loadPaymentMethod() ?: PaymentMethodEntity()
                            // The card type from the terminal is mapped together with the method's
                            // acquirer bank; when there is no card type, "CRCARD" is used.
                            result.paymentType =
                                message.cashLessResponse?.cardType?.let { cardTypeResult ->
                                    PaymentTypeUtil.getCardType(
                                        cardTypeResult,
                                        result.acquirerBank.toString(),
                                    )
                                }
                                    ?: "CRCARD"
                            result.cashLessResponse = message.cashLessResponse
                            logger.dataDogDebug(
                                DoubleChargeHandle::class.java.simpleName,
                                "${DoubleChargeHandle::class.java.simpleName.uppercase()} | ${DoubleChargeHandle.BEFORE_CONFIRM_ORDER_CRASH_SCENARIO}| ${model.getMerchantKey()}",
                            )
                            view.onResponseSuccess(result)
                        } else {
                            view.showLoading(false, PaymentCashLessView.CHECKING_ACTIVE_TRANSACTION_STATE)
                            doTransaction()
                        }
                    } else {
                        view.showLoading(false, PaymentCashLessView.CHECKING_ACTIVE_TRANSACTION_STATE)
                        doTransaction()
                    }
                }
            }
        }

        // Added to the base compositeDisposable, so socketComposite.clear in checkLastTransaction
        // leaves it running.
        compositeDisposable.add(subscribePrevClicked())
    }

    override fun onDestroy() {
        // Disposes terminal chains before base teardown, so their handlers no longer run.
        socketComposite.clear()
        (view.activity.application as ZenmeTecApplication).let {
            // Stops job 3 of the application's jobScheduler each time this screen is destroyed.
            it.jobScheduler.stop(3)
        }
        super.onDestroy()
    }

    override fun onLanguageChange() {
        view.translateUI(zenmeTecLanguage = model.getUITranslator())
    }

    /**
     * Used by both terminal chains when a timeout ends them.
     */
    fun onPaymentTimeout() {
        view.onPaymentTimeOut()
    }

    override fun onResume() {
        super.onResume()
        (view.activity.application as ZenmeTecApplication).let {
            if (model.isTimeoutSessionEnable()) {
                // Job 2 is stopped only when the model reports the timeout session as enabled.
                it.jobScheduler.stop(2)
            }
        }
    }

    override fun onStyleChange() {
        view.loadStyle(styleManager = model.getUIStyleManager())
    }
}
