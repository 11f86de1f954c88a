package com.zenmetec.kiosk.module.payment.main.mvp

import android.os.CountDownTimer
import com.google.firebase.perf.metrics.Trace
import com.zenmetec.cashback.CashbackManager
import com.zenmetec.cashback.model.CashbackTransactionResponse
import com.zenmetec.commons.data.model.entity.tyro.TyroEntity
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.payment.process.adyen.AdyenPayment
import com.zenmetec.kiosk.module.payment.process.cashless.PaymentCashLess
import com.zenmetec.kiosk.module.payment.result.PaymentResult
import com.zenmetec.paymentmanager.params.CashLessResponse
import com.zenmetec.paymentmanager.util.PaymentTypeUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.koin.core.component.KoinComponent

// Payment flow of the payment screen: showing payment results and errors, routing the
// chosen payment method, Tyro and Windcave responses, auto-close timing and the
// cashback-aware confirm order chain.
// Members used here but declared in other parts of the class:
//   private fun checkPaymentTyroIsExist()
//   fun confirmOrder(entity: PaymentMethodEntity, s: String? = null)
//   private fun sendWindcaveOrder(paymentMethod: PaymentMethodEntity, s: String? = null): Disposable
//   private fun goToConfirmOrderSuccess(fragment: Fragment, isReplace: Boolean)
//   private fun goToPaymentFailed(fragment: Fragment, isReplace: Boolean)
//   private fun goToPaymentMethod()
//   private fun onBillUpdated(entity: BillEntity?)
class PaymentPresenter(
    val view: PaymentView,
    val model: PaymentModel,
    private val apiCoreConstant: ApiCoreConstant,
    private val traceConfirmOrder: Trace
) : BasePresenter(), KoinComponent {

    var bill: BillEntity? = null
    private var paymentMethod: PaymentMethodEntity? = null
    private var timer: CountDownTimer? = null
    var canBack = false
        set(value) {
            field = value
        }

    override fun onCreate() {
        traceConfirmOrder.putAttribute("merchant_key", model.merchantKey)
        view.loadStyle(model.UIStyleManager)
        view.translateUI(model.UITranslator)
        val billEntity: BillEntity? = model.billEntity
        val bill = this.bill

        if (bill == null) {
            val paidPaymentMethod = model.paidPaymentMethod
            when {
                // Branch order matters. A method that has already been paid wins unless choosing a
                // method is bypassed, queue mode forces cash, and only after those come the
                // cashback and CRM zero-total cases.
                paidPaymentMethod != null && !model.isBypassingChoosePaymentMethod ->
                    confirmOrder(paidPaymentMethod)
                model.isKioskQueueMode -> confirmOrder(PaymentMethodEntity.paymentMethodCash)
                (billEntity?.totalAsString?.toDouble() ?: 0.0) <= (model.cashbackPreview?.data?.redeem
                        ?: 0.0) && CashbackManager.customerToken.isNotBlank() && model.isCashbackEnabled -> confirmOrder(
                    model.getPaymentMethodFromAcquirerBank("REDEEM_CASHBACK")
                )
                // A zero total with at least one OTO item is confirmed through the CRM path. This
                // check only runs when none of the earlier branches matched.
                billEntity?.total == 0.0 && model.isCrmEnabled && billEntity.totalOtoItem() > 0 ->
                    confirmOrder(model.getPaymentMethodFromAcquirerBank("ADVOCADO"))
                // paidPaymentMethod may be null here, because the first branch only ran when it
                // was non-null and bypass was off.
                model.isBypassingChoosePaymentMethod -> view.goToPaymentProcess(paidPaymentMethod)
                else -> goToPaymentMethod()
            }
        } else {
            // A bill that is set together with a remembered method means the payment has already
            // finished. Show success and clear both values so the next onCreate does not show the
            // success screen again. Without a method, only refresh the bill.
            paymentMethod?.let { method ->
                goToConfirmOrderSuccess(
                    PaymentResult.newInstance(
                        R.layout.fragment_kiosk_payment_result_successful,
                        bill,
                        method, false, 0, cashback = model.cashbackPreview
                    ), true
                )
                view.showLoading(false)
                this@PaymentPresenter.bill = null
                paymentMethod = null
            } ?: onBillUpdated(billEntity)
        }

        // This runs on every onCreate path, after routing.
        checkPaymentTyroIsExist()
    }

    override fun onResume() {
        super.onResume()
    }

    fun onPause() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancel the timer so it cannot fire goToOrderStatus on a presenter that has already been
        // destroyed.
        timer?.cancel()
        timer = null
    }

    override fun onStyleChange() {
        view.loadStyle(model.UIStyleManager)
    }

    override fun onLanguageChange() {
        view.translateUI(model.UITranslator)
    }

    /************************************************************************/
    /* PUBLIC METHOD                                                        */
    /************************************************************************/

    fun setLastPaymentMethod(paymentMethod: PaymentMethodEntity?) {
        model.lastPaymentMethod = paymentMethod
    }

    fun onPaymentProcess(payment: PaymentMethodEntity) {
        // Remember the chosen method. goToErrorPaymentResult and
        // updatePaymentMethodEntityAndConfirmOrder read it later, and the success branch of
        // onCreate reads it too.
        paymentMethod = payment
        // The payment type decides the route. For QR-style wallets, and for any type not listed,
        // an ADYEN acquirer bank still sends the flow to the Adyen screen.
        when (payment.paymentType?.uppercase()) {
            "STRIPE", "NETS_QR",
            "GRAB_PAY", "GO_PAY" -> {

                if (payment.acquirerBank == "ADYEN") {
                    view.changeFragment(
                        AdyenPayment.newInstance(
                            payment,
                            model.cashbackPreview
                        ), true
                    )
                } else view.goToQRCodePayment(payment, model.billEntity)
            }
            "WINDCAVE" -> purchaseWindcaveOrder(payment)
            "TYRO" -> view.callTyroPayment(
                model.environmentMode,
                totalPriceString = model.billEntity?.totalAsString ?: "0.00"
            )
            "ADYEN" -> view.changeFragment(
                AdyenPayment.newInstance(
                    payment,
                    model.cashbackPreview
                ), true
            )
            "CASHAC" -> confirmOrder(payment)
            else -> if (payment.acquirerBank == "ADYEN") {
                view.changeFragment(
                    AdyenPayment.newInstance(
                        payment,
                        model.cashbackPreview
                    ), true
                )
            } else view.changeFragment(
                PaymentCashLess.newInstance(
                    payment,
                    model.cashbackPreview
                ), true
            )
        }
    }

    fun startAutoClose() {
        // The 5000 ms timer uses a tick interval equal to its length, so it only ever signals on
        // finish. Calling this again without cancelling first would leave the earlier timer
        // running.
        timer = AutoCloseTimer(5000, this).also {
            it.start()
        }
    }

    fun updatePaymentMethodEntityAndConfirmOrder(tyroEntity: TyroEntity?, isSuccess: Boolean) {
        // Nothing happens when there is no Tyro result or no method remembered from
        // onPaymentProcess.
        tyroEntity?.let {
            paymentMethod?.let { payment ->
                val cashLessResponse = CashLessResponse().apply {
                    id = it.transactionId
                    result = it.result
                    // The card type is uppercased before it is stored and before it is mapped to a
                    // payment type through PaymentTypeUtil, with TYRO given as the provider.
                    cardType = it.cardType.uppercase(Locale.getDefault())
                    txnRef = it.transactionReference
                    authCode = it.authorizationCode
                    cardPan = it.elidedPan
                    responseText = it.customerReceipt
                    rrn = it.rrn
                    surcharge = it.surcharge
                    signatureRequired = it.errorSignatureRequired
                }
                payment.apply {
                    this.cashLessResponse = cashLessResponse
                    paymentType = PaymentTypeUtil.getCardType(
                        it.cardType.uppercase(Locale.getDefault()),
                        "TYRO"
                    )
                }
                if (isSuccess) {
                    model.lastPaymentMethod = paymentMethod
                    model.lastSuccessTyroEntity = it
                    model.lastSuccessTransactionAmount = it.transactionAmount.toDouble()
                    confirmOrder(payment)
                } else goToErrorPaymentResult(it.result, paymentMethod = payment)
            }
        }
    }

    fun orderAlreadyConfirmed(paymentMethod: PaymentMethodEntity) {
        val fragment = PaymentResult.newInstance(
            R.layout.fragment_kiosk_payment_result_successful,
            model.lastSuccessConfirmedBill,
            paymentMethod,
            false,
            0,
            cashback = model.cashbackPreview
        )

        goToConfirmOrderSuccess(fragment, true)
    }

    fun popToRoot() {
        goToPaymentMethod()
    }

    fun singlePaymentMethod(): Boolean = model.allPaymentMethods.size == 1

    private fun confirmOrder(): Observable<Boolean> {
        // The result of this call is not used.
        model.billEntity?.totalOtoItem()
        // Cashback is only recorded when it is enabled and a customer token is present. Otherwise
        // the chain moves straight on with true.
        return if (model.isCashbackEnabled && CashbackManager.customerToken.isNotBlank()) {
            val reffId = model.billEntity?.orderId ?: ""
            // The total is read from billInfo and falls back to 0.0 when missing. The order id
            // falls back to an empty string.
            val total = model.billEntity?.billInfo?.totalAsString?.toDouble() ?: 0.0
            CashbackManager.doTransaction(
                apiCoreConstant.getCashbackUrl(model.environmentMode),
                reffId,
                total
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // a failed cashback transaction does not stop the order confirmation
                .onErrorReturn { CashbackTransactionResponse() }
                .flatMap { Observable.just(true) }
        } else Observable.just(true)
    }

    fun purchaseWindcaveOrder(paymentMethod: PaymentMethodEntity) {
        // Adding the call to compositeDisposable ties the Windcave request to the presenter's
        // lifetime.
        compositeDisposable.add(sendWindcaveOrder(paymentMethod))
    }

    fun resetAutoClose(){
        // Cancel before restarting. Otherwise two timers would each fire goToOrderStatus.
        timer?.cancel()
        startAutoClose()
    }

    fun stopAutoClose(){
        timer?.cancel()
        timer = null
    }

    fun goToErrorPaymentResult(
        message:String,
        errorTitle:String? = null,
        buttonText:String? = null,
        windcaveTxnIdentifier:String? = null,
        paymentMethod:PaymentMethodEntity?,
        adyenTxnIdentifier:String? = null,
        adyenQrCode:String? = null,
        showQuitButton:Boolean = false){
        // The method remembered from onPaymentProcess takes priority for the result screen, and it
        // is cleared so the same failure is not reported twice. Which screen variant is used still
        // depends on the paymentMethod argument.
        val paymentMethodTemp = this.paymentMethod
        if(paymentMethodTemp != null){
            this.paymentMethod = null
            // Adyen by payment type can show a quit button. Windcave carries its transaction id.
            // An Adyen acquirer under another type carries the QR code instead.
            when(paymentMethod?.paymentType?.lowercase(Locale.getDefault())){
                "adyen" -> goToPaymentFailed(
                    PaymentResult.newInstance(
                        R.layout.fragment_kiosk_payment_result_not_successful,
                        model.billEntity,
                        paymentMethodTemp,
                        isReverse = false,
                        -1,
                        message = message,
                        cashback = model.cashbackPreview,
                        error_title = errorTitle,
                        error_button_text = buttonText,
                        adyenTxnIdentifier = adyenTxnIdentifier,
                        showQuitButton = showQuitButton
                    )
                    ,true)
                "windcave" -> goToPaymentFailed(
                    PaymentResult.newInstance(
                        R.layout.fragment_kiosk_payment_result_not_successful,
                        model.billEntity,
                        paymentMethodTemp,
                        isReverse = false,
                        -1,
                        message = message,
                        cashback = model.cashbackPreview,
                        error_title = errorTitle,
                        error_button_text = buttonText,
                        windcaveTxnIdentifier = windcaveTxnIdentifier
                    ),true)
                else -> {
                    when(paymentMethod?.acquirerBank?.lowercase(Locale.getDefault())){
                        "adyen" -> goToPaymentFailed(
                            PaymentResult.newInstance(
                                R.layout.fragment_kiosk_payment_result_not_successful,
                                model.billEntity,
                                paymentMethodTemp,
                                isReverse = false,
                                -1,
                                message = message,
                                cashback = model.cashbackPreview,
                                error_title = errorTitle,
                                error_button_text = buttonText,
                                adyenTxnIdentifier = adyenTxnIdentifier,
                                adyenQrCode = adyenQrCode
                            )
                            ,true)
                        else -> goToPaymentFailed(
                            PaymentResult.newInstance(
                                R.layout.fragment_kiosk_payment_result_not_successful,
                                model.billEntity,
                                paymentMethodTemp,
                                isReverse = false,
                                -1,
                                message = message,
                                cashback = model.cashbackPreview,
                                error_title = errorTitle,
                                error_button_text = buttonText
                            )
                            ,true)
                    }
                }
            }
            // Both branches re-enable back navigation and hide loading, even when nothing was
            // shown because no method was available.
            canBack = true
            view.showLoading(false)
        }
        else{
            // With no remembered method and a null argument, no failure screen is shown.
            if (paymentMethod != null) {
                when(paymentMethod.paymentType?.lowercase(Locale.getDefault())){
                    "adyen" -> goToPaymentFailed(
                        PaymentResult.newInstance(
                            R.layout.fragment_kiosk_payment_result_not_successful,
                            model.billEntity,
                            paymentMethod,
                            isReverse = false,
                            -1,
                            message = message,
                            cashback = model.cashbackPreview,
                            error_title = errorTitle,
                            error_button_text = buttonText,
                            adyenTxnIdentifier = adyenTxnIdentifier,
                            showQuitButton = showQuitButton
                        )
                        ,true)
                    "windcave" -> goToPaymentFailed(
                        PaymentResult.newInstance(
                            R.layout.fragment_kiosk_payment_result_not_successful,
                            model.billEntity,
                            paymentMethod,
                            isReverse = false,
                            -1,
                            message = message,
                            cashback = model.cashbackPreview,
                            error_title = errorTitle,
                            error_button_text = buttonText,
                            windcaveTxnIdentifier = windcaveTxnIdentifier
                        ),true)
                    else -> goToPaymentFailed(
                        PaymentResult.newInstance(
                            R.layout.fragment_kiosk_payment_result_not_successful,
                            model.billEntity,
                            paymentMethod,
                            isReverse = false,
                            -1,
                            message = message,
                            cashback = model.cashbackPreview,
                            error_title = errorTitle,
                            error_button_text = buttonText
                        )
                        ,true)
                }
            }
            canBack = true
            view.showLoading(false)
        }
    }

    /**
     * The presenter reference is nullable, so a timer built without a presenter simply does
     * nothing when it finishes.
     */
    internal class AutoCloseTimer(
        millisInFuture: Long,
        private val presenter: PaymentPresenter?
    ) : CountDownTimer(millisInFuture, millisInFuture) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            presenter?.goToOrderStatus()
        }

    }


}
