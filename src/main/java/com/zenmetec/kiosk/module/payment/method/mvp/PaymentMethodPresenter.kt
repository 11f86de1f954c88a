/*
 * Runs the payment-method selection screen. On create it loads translations, style, breadcrumbs
 * and the amount payable. It then subscribes to the view's click streams and keeps each Disposable
 * in the compositeDisposable inherited from BasePresenter. The method list can be tagged with the
 * active promotion voucher's name and sorted before the view shows it. A pick then regenerates the
 * bill without the voucher, asks for a CRM PIN, or goes to payment processing. Closing the screen
 * can ask the payment terminal for its last transaction through androidPaymentManager. onResume
 * and onDestroy start and stop the session-timeout job with id 2.
 */
package com.zenmetec.kiosk.module.payment.method.mvp

import android.os.Handler
import com.simplymadeapps.quickperiodicjobscheduler.QuickPeriodicJob
import com.simplymadeapps.quickperiodicjobscheduler.QuickPeriodicJobCollection
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.AppCoreConstant
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.module.bill.BillModel
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.response.VerifyPinResponseData
import com.zenmetec.core.scheduler.SessionScheduler
import com.zenmetec.core.util.ZenmeTecCallbackWrapper
import com.zenmetec.core.util.extension.restartApp
import com.zenmetec.emenu.module.intro.EmenuIntroActivity
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.AndroidPaymentManager
import com.zenmetec.paymentmanager.core.PaymentManagerCore
import com.zenmetec.paymentmanager.core.PaymentManagerStatus
import com.zenmetec.paymentmanager.params.CashLessResponse
import com.zenmetec.paymentmanager.params.PaymentResponse
import com.zenmetec.promotion.domain.model.PromotionVoucher
import com.zenmetec.promotion.domain.repository.PromotionPreference
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Reads configuration, bill and preferences through model. It regenerates the bill through
 * billModel, and it reads, removes and restores the active voucher through promotionPreference.
 * remoteConfigManager is used only to decide whether the new-promotion flow applies.
 */
class PaymentMethodPresenter(
    private val view: PaymentMethodView,
    private val model: PaymentMethodModel,
    private val billModel: BillModel,
    private val promotionPreference: PromotionPreference,
    private val remoteConfigManager: RemoteConfigManager,
    private val logger: ZenmetecLog
) : BasePresenter() {

    /**
     * Assigned only in observerPaymentManager. The success and error handlers in
     * subscribeCheckLastTransaction call closeConnection on it. They can run only after that
     * subscription has called observerPaymentManager, so the field is set by then. Reading it on
     * any other path would throw UninitializedPropertyAccessException.
     */
    private lateinit var androidPaymentManager: PaymentManagerCore

    override fun onCreate() {
        onLanguageChange()
        onStyleChange()
        view.prepareBreadcrumbs(model.getBreadCrumbs(getLastActiveBreadcrumb()), model.getUIStyleManager(), model.getAppMode())

        // The amount is loaded here once. generateBillWithoutNewPromoBeforePayment reloads it
        // after a bill is regenerated.
        view.loadAmountPayable(model.getAmountPayable())
        //crm implementation
        if (model.isCrmEnabled() && model.getCrmToken().isNotBlank()) {
            // The wallet option is shown only when the payable amount is strictly below the
            // balance. For example, payable 12.50 with balance 20.0 shows it, and payable 20.0
            // with balance 20.0 does not. A null payable counts as 0.0, so any positive balance
            // shows it.
            val rockyWalletBalance = model.getCrmWalletBalance()
            val amountPayable = model.getAmountPayableValue() ?: 0.0
            if (amountPayable < rockyWalletBalance) view.showRockyMasterDollar(rockyWalletBalance)
        }
        // The method list is wired first. Its click stream is added later, from inside this
        // subscription, once the list (and voucher, if any) is ready.
        compositeDisposable.add(getAvailablePaymentMethod())
        compositeDisposable.add(subscribePaymentMethodCloseClicked())
        compositeDisposable.add(subscribeRockyPaymentClicked())
        compositeDisposable.add(subscribeStartOver())
        // When the activity remembers a last payment method, EMENU mode closes this screen at
        // once. Other modes show loading. Only a method matching none of the types below goes
        // straight to goToPaymentProcess. paymentType is compared first, then acquirerBank.
        val paymentMethod = view.activity.lastPaymentMethod()
        paymentMethod?.run {
            when (model.getAppMode()) {
                AppMode.EMENU.preferenceCode -> {
                    view.closePaymentMethod()
                }
                else -> {
                    view.showLoading(true)
                    when {
                        // equals with ignoreCase true matches regardless of letter case, so
                        // "go_pay" matches too. A null paymentType matches none of these strings.
                        paymentMethod.paymentType.equals(
                            "GO_PAY",
                            true
                        ) -> {
                        }
                        paymentMethod.paymentType.equals(
                            "GRAB_PAY",
                            true
                        ) -> {
                        }
                        paymentMethod.paymentType.equals(
                            "STRIPE",
                            true
                        ) -> {
                        }
                        paymentMethod.paymentType.equals(
                            "NETS_QR",
                            true
                        ) -> {
                        }
                        paymentMethod.paymentType.equals(
                            "WINDCAVE",
                            true
                        ) -> {
                        }
                        paymentMethod.paymentType.equals(
                            "ADYEN",
                            true
                        ) -> {
                        }
                        // acquirerBank is only consulted after every paymentType comparison above
                        // has failed.
                        paymentMethod.acquirerBank.equals(
                            "ADYEN",
                            true
                        ) -> {
                            // adyen
                        }
                        else -> view.goToPaymentProcess(paymentMethod, model.getAppMode())
                    }
                }
            }
        }
    }

    /**
     * Registers a job with id 2 backed by SessionScheduler, then starts it with the configured
     * timeout in seconds. The id must stay the same as the one stopped in onDestroy.
     */
    override fun onResume() {
        super.onResume()
        if (model.isTimeoutSessionEnable()) {
            val timeOut = model.getTimeoutInSecond()
            val application = view.activity.application as ZenmeTecApplication
            QuickPeriodicJobCollection.addJob(QuickPeriodicJob(2, SessionScheduler()))
            application.jobScheduler.start(2, timeOut)
        }
    }

    /**
     * Stops job 2 only when the timeout setting is enabled at destroy time. The job is registered
     * again before the stop call.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (model.isTimeoutSessionEnable()) {
            val application = view.activity.application as ZenmeTecApplication
            QuickPeriodicJobCollection.addJob(QuickPeriodicJob(2, SessionScheduler()))
            application.jobScheduler.stop(2)
        }
    }

    /**
     * Breadcrumbs are rebuilt with the new style, using the same active index as onCreate.
     */
    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
        view.prepareBreadcrumbs(model.getBreadCrumbs(getLastActiveBreadcrumb()), model.getUIStyleManager(), model.getAppMode())
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    /**
     * Hands the list to the view, which returns a stream of clicked entities. In the promotion
     * flow, a clicked method with an empty voucherName (one the voucher excludes) triggers bill
     * regeneration without the voucher. CASHAC asks for confirmation first. Any other click asks
     * for a CRM PIN when CRM is on and the bill has more than zero OTO items. Otherwise it goes to
     * payment processing.
     */
    private fun subscribePaymentMethodClicked(
        paymentMethodList: List<PaymentMethodEntity>,
        isActiveNewPromoApplied: Boolean
    ): Disposable {
        return view.loadPaymentMethodToView(paymentMethodList, model.getUIStyleManager())
            .subscribe {
                // isActiveNewPromoApplied is true only when a voucher was actually found in
                // getAvailablePaymentMethod.
                if (isActiveNewPromoApplied && it.voucherName.isEmpty()) {
                    // A null paymentType is treated as an empty string, so it never matches
                    // CASHAC.
                    if ((it.paymentType ?: "") == "CASHAC") {
                        view.confirmCashAtCounterDialog(it, model.getAppMode()) {
                            compositeDisposable.add(
                                generateBillWithoutNewPromoBeforePayment(
                                    it
                                )
                            )
                        }
                    } else {
                        compositeDisposable.add(generateBillWithoutNewPromoBeforePayment(it))
                    }
                } else {
                    val bill = model.getBill()
                    // A null bill counts as zero OTO items, so it skips the PIN and goes to
                    // payment processing.
                    if (model.isCrmEnabled() && (bill?.totalOtoItem() ?: 0) > 0) {
                        view.showCrmPin(bill, it)
                    } else {
                        view.goToPaymentProcess(it, model.getAppMode())
                    }
                }
            }
    }

    private fun subscribePaymentMethodCloseClicked(): Disposable {
        return view.observeImgClose().subscribe {
            checkPreviousTransaction()
        }
    }

    /**
     * The PIN dialog gets no payment method, only the payable amount. onPinSuccess treats a null
     * method as the wallet path.
     */
    private fun subscribeRockyPaymentClicked(): Disposable {
        return view.observeRockyMasterClicked().subscribe {
            view.showCrmPin(model.getBill(), null, model.getAmountPayableValue())
        }
    }

    /**
     * KIOSK mode restarts the app. Every other mode, EMENU included, opens the intro screen.
     */
    private fun subscribeStartOver(): Disposable {
        return view.observeStartOver().subscribe {
            when(model.getAppMode()){
                AppMode.KIOSK.preferenceCode -> view.activity.restartApp(2, null, null)
                else -> EmenuIntroActivity.start(view.activity, 1)
            }
        }
    }

    /**
     * Returns the active breadcrumb index for model.getBreadCrumbs. It is 2 when either the
     * buzzer-number step or the customer-name step is enabled, else 1.
     */
    private fun getLastActiveBreadcrumb(): Int {
        return if (model.shouldShowBuzzerNumber() || model.askCustomerName()) {
            2
        } else {
            1
        }
    }

    private fun delaying(callback: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(3000)
                callback()
            }
        }
    }

    /**
     * A transaction counts as approved only if the response is successful and its result,
     * upper-cased, equals APPROVED, so "approved" also passes. Approval sends the last method on
     * to payment processing. Any other outcome closes the screen. Both outcomes, and the error
     * branch, hide loading and close the terminal connection.
     */
    private fun subscribeCheckLastTransaction(): Disposable {
        return observerPaymentManager()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccessful &&
                        response.cashLessResponse?.result?.uppercase() == "APPROVED"
                    ) {
                        // This mutates the activity's remembered entity in place. The card type
                        // replaces paymentType, and the terminal response is attached. A null
                        // entity is passed on as null.
                        val paymentMethodEntity = view.activity.lastPaymentMethod()
                        paymentMethodEntity?.paymentType = response.cashLessResponse?.cardType
                        paymentMethodEntity?.cashLessResponse = response.cashLessResponse
                        view.goToPaymentProcess(paymentMethodEntity, model.getAppMode())
                    } else {
                        view.closePaymentMethod()
                    }
                    view.showLoading(false)
                    androidPaymentManager.closeConnection()
                },
                { throwable ->
                    Timber.e(throwable, "Error get last transaction")
                    view.showLoading(false)
                    // A TimeoutException can come from the 15-second connect timeout or the
                    // 30-second query timeout. Both get the fixed staff message. Other errors show
                    // their own message, with the same text as fallback when there is none.
                    val error =  if (throwable is TimeoutException) {
                        "Could not connect to Payment Manager. Please call staff."
                    } else {
                        throwable.localizedMessage ?: "Could not connect to Payment Manager. Please call staff."
                    }
                    view.showAlert(
                        "Oops",error)
                    androidPaymentManager.closeConnection()
                }
            )
    }

    /**
     * The terminal config comes from the last method's type and acquirer bank, using an empty
     * string for each when absent. Each call creates a new manager and overwrites the field.
     */
    private fun observerPaymentManager(): Observable<PaymentResponse> {
        val paymentMethod = view.activity.lastPaymentMethod()
        val paymentMethodType = paymentMethod?.paymentType ?: ""
        val paymentConfig = model.getPaymentConfigForOrdering(
            paymentMethodType,
            paymentMethod?.acquirerBank ?: ""
        )
        androidPaymentManager =
            AndroidPaymentManager.getPaymentManager(
                view.getContext(),
                paymentConfig,
                model.appsPreferences,
                logger
            )
        // The Rx timeout restarts after every emitted status. openConnection fails if it emits
        // nothing for 15 seconds, either before its first status or between statuses. flatMap runs
        // the branch below for every status emitted, not only the first.
        return androidPaymentManager.openConnection()
            .timeout(15, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { status ->
                when (status) {
                    // A DISCONNECTED or CLOSED status becomes an error carrying a plain message. The
                    // error branch then shows that message through localizedMessage, hides the
                    // loading indicator and closes the connection.
                    PaymentManagerStatus.DISCONNECTED, PaymentManagerStatus.CLOSED -> {
                        Observable.error(Throwable("App not connected to terminal"))
                    }
                    else -> {
                        // Any status other than the two disconnected ones triggers a
                        // last-transaction query, which must respond within 30 seconds.
                        androidPaymentManager.getLastTransaction()
                            .timeout(30, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    }
                }
            }
    }

    /**
     * EMENU mode, or no remembered method, just closes the screen. Otherwise loading is shown.
     * Each listed wallet, QR or gateway type closes the screen after 500 ms. Only methods matching
     * none of those types query the terminal.
     */
    private fun checkPreviousTransaction() {
        when (model.getAppMode()) {
            AppMode.EMENU.preferenceCode -> view.closePaymentMethod()
            else -> {
                val paymentMethod = view.activity.lastPaymentMethod()
                when {
                    paymentMethod == null -> {
                        view.closePaymentMethod()
                    }
                    else -> {
                        view.showLoading(true)
                        when {
                            paymentMethod.paymentType.equals(
                                "GO_PAY",
                                true
                            ) -> {
                                // go pay
                                Handler().postDelayed({
                                    view.closePaymentMethod()
                                }, 500)
                            }
                            paymentMethod.paymentType.equals(
                                "GRAB_PAY",
                                true
                            ) -> {
                                // grab pay

                                Handler().postDelayed({
                                    view.closePaymentMethod()
                                }, 500)
                            }
                            paymentMethod.paymentType.equals(
                                "STRIPE",
                                true
                            ) -> {
                                // stripe
                                Handler().postDelayed({
                                    view.closePaymentMethod()
                                }, 500)
                            }
                            paymentMethod.paymentType.equals(
                                "NETS_QR",
                                true
                            ) -> {
                                // nets qr
                                Handler().postDelayed({
                                    view.closePaymentMethod()
                                }, 500)
                            }

                            paymentMethod.paymentType.equals(
                                "WINDCAVE",
                                true
                            ) -> {
                                // windcave
                                Handler().postDelayed({
                                    view.closePaymentMethod()
                                }, 500)
                            }

                            paymentMethod.paymentType.equals(
                                "ADYEN",
                                true
                            ) -> {
                                // adyen
                                Handler().postDelayed({
                                    view.closePaymentMethod()
                                }, 500)
                            }

                            paymentMethod.acquirerBank.equals(
                                "ADYEN",
                                true
                            ) -> {
                                // adyen
                                Handler().postDelayed({
                                    view.closePaymentMethod()
                                }, 500)
                            }
                            else -> {
                                // The terminal query joins the compositeDisposable like the
                                // screen's other subscriptions.
                                compositeDisposable.add(subscribeCheckLastTransaction())
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * getAllPaymentMethod is called while the stream is built, before subscription. toMutableList
     * copies the list, but the entities are the same objects, so voucherName is written onto them.
     * It is set on every method whose paymentId is not in the voucher's excluded ids. If no
     * voucher exists, no names change and the result is flagged false.
     */
    private fun getAvailablePaymentMethod(): Disposable {
        return  (if (model.appsPreferences.isNewPromotionApplied(remoteConfigManager)){
            Observable.just(model.getAllPaymentMethod())
                .switchMap {  paymentList ->  rxSingle {
                    val promotionVoucher = promotionPreference.getActivePromotionVoucher()
                    val excludePaymentTypeIds:List<Int> = promotionVoucher?.excludedPaymentTypeIds ?: emptyList()
                    val paymentListWithVoucherName = paymentList.toMutableList().apply {
                        promotionVoucher?.let { voucherV2 ->
                            forEach {
                                if(!excludePaymentTypeIds.contains(it.paymentId)){
                                    it.voucherName = voucherV2.name
                                }
                            }
                        }
                    }.sortedWith(compareByDescending<PaymentMethodEntity> {
                        it.voucherName.isEmpty()
                    }.thenBy {
                        it.voucherName
                    }.thenBy {
                        it.sequence
                    })
                    Pair(paymentListWithVoucherName, promotionVoucher != null)
                }.toObservable()} }
        else Observable.just(Pair(model.getAllPaymentMethod(),false))).subscribe({
            // An error reaches the empty handler, so the list is simply not loaded.
            compositeDisposable.add(subscribePaymentMethodClicked(it.first, it.second))}, {})
    }

    /**
     * The active voucher is read into a local before it is removed, so a failed regeneration can
     * restore it. Only then is the bill regenerated. A usable bill updates the model and the
     * payable amount, then goes to a CRM PIN or processPayment.
     */
    internal fun generateBillWithoutNewPromoBeforePayment(paymentMethod:  PaymentMethodEntity): Disposable {
        var activePromotionVoucherTemp:PromotionVoucher? = null
        return rxSingle {
            activePromotionVoucherTemp = promotionPreference.getActivePromotionVoucher()
            promotionPreference.removeActivePromotionVoucher()
        }.toObservable()
        .switchMap {
            billModel.generateBill()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.showLoading(true)
            }
            .subscribeWith(object : ZenmeTecCallbackWrapper<ZenmeTecResponse<List<BillEntity>>>(view.getContext()) {
                override fun onSuccess(response: ZenmeTecResponse<List<BillEntity>>) {
                    view.showLoading(false)
                    when {
                        // An empty or null data list, a bill with removed items, or a bill with no
                        // order items all count as failure. Each of them restores the voucher.
                        response.data == null || response.data!!.isEmpty() -> {
                            onErrorRegenerateBill(activePromotionVoucherTemp)
                        }
                        response.data!![0]?.removeItems?.isNotEmpty() == true -> {
                            onErrorRegenerateBill(activePromotionVoucherTemp)
                        }
                        response.data!![0]?.orderItems?.isEmpty() == true -> {
                            onErrorRegenerateBill(activePromotionVoucherTemp)
                        }
                        else -> {
                            val bill = response.data!![0]
                            model.updateBillModel(bill)
                            view.loadAmountPayable(model.getAmountPayable())
                            // The same PIN rule as in subscribePaymentMethodClicked, applied to
                            // the fresh bill.
                            if (model.isCrmEnabled() && (bill?.totalOtoItem() ?: 0) > 0) {
                                view.showCrmPin(bill, paymentMethod)
                            } else {
                                view.processPayment(paymentMethod)
                            }
                        }
                    }
                }

                override fun onError(errorCode: Int, message: String) {
                    view.showLoading(false)
                    // The error code is passed on so the dialog can tell a network failure apart
                    // from others.
                    onErrorRegenerateBill(activePromotionVoucherTemp,errorCode)

                }
            })
    }

    /**
     * The dialog's flag is true only for ERROR_NETWORK. Calls from onSuccess use the ERROR_UNKNOWN
     * default. Method clicks are enabled again, and the voucher is written back only if one had
     * been active.
     */
    internal fun onErrorRegenerateBill(activePromotionVoucher:PromotionVoucher?,errorCode:Int=AppCoreConstant.ERROR_UNKNOWN){
        view.showErrorGenerateBillDialog(errorCode == AppCoreConstant.ERROR_NETWORK)
        view.setPaymentAdapterClickable()
        activePromotionVoucher?.let {
           compositeDisposable.add(revertActivePromotionVoucher(it))
        }
    }

    private fun revertActivePromotionVoucher(promotionVoucher:PromotionVoucher):Disposable{
        return rxSingle {
            promotionPreference.setActivePromotionVoucher(promotionVoucher)
            true
        }.toObservable().subscribe { }
    }

    /**
     * A null otherPaymentMethod takes the wallet path. That path looks up the method by the
     * acquirer bank string and puts the verified transaction id into the cardPan of a new
     * CashLessResponse. It then opens order confirmation and returns early. A non-null method
     * continues to payment processing.
     */
    fun onPinSuccess(data: VerifyPinResponseData? , otherPaymentMethod:PaymentMethodEntity?) {
        otherPaymentMethod?:run{
            val paymentMethod = model.getPaymentMethodFromAcquirerBank("ADVOCADO")
            val paymentMethodId = data?.transaction?.id
            val cashLessResponse = CashLessResponse()
            cashLessResponse.cardPan = paymentMethodId
            paymentMethod.cashLessResponse = cashLessResponse
            view.gotoConfirmOrder(paymentMethod)
            return
        }
        view.goToPaymentProcess(otherPaymentMethod, model.getAppMode())
    }
}
