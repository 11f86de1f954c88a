/*
 * Runs the customer-name step of the kiosk order flow. On creation it sets up breadcrumbs, style
 * and language, and subscribes to the view's stream of customer names. Each name the view emits is
 * saved through the model, and then the bill decides the next screen. A zero-total bill goes to
 * order confirmation when the Redcat flag is on, or to the CRM PIN prompt when it has one-tap
 * items. Any other bill goes to payment selection. When the only payment method is cash, the
 * presenter first waits on a view flag, tracked through one stored callback.
 */
package com.zenmetec.kiosk.module.customername.mvp

import androidx.databinding.Observable
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.response.VerifyPinResponseData
import com.zenmetec.paymentmanager.params.CashLessResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class InputCustomerNamePresenter(
    private val view: InputCustomerNameView,
    private val model: InputCustomerNameModel
) : BasePresenter(), KoinComponent {

    private val kioskRedcat by inject<ZenmetecRedcat>()

    /**
     * Holds the pending cash-confirmation listener so that a repeated choice can detach it before
     * adding a new one; it is null once the listener has fired.
     */
    private var continueCashPaymentCallback: Observable.OnPropertyChangedCallback? = null

    private fun confirmOrderWithRedcat(bill: BillEntity?) {
        // runBlocking holds the calling thread until both suspend lookups return, so the confirm
        // screen always gets a fully built payment method.
        runBlocking {
            val voucher = kioskRedcat.getActiveVoucher()
            val profile = kioskRedcat.getActiveProfile()
            val paymentMethodEntity: PaymentMethodEntity = if (voucher != null) {
                model.getPaymentMethodFromAcquirerBank("REDCAT_VOUCHER").apply {
                    cashLessResponse = CashLessResponse().apply {
                        // With a voucher, the card PAN joins member id and voucher name with a
                        // dash, so member 42 and voucher "Free Coffee" give "42-Free Coffee"; a
                        // null profile yields "null-Free Coffee" through string templating.
                        cardPan = "${profile?.memberId}-${voucher.name}"
                    }
                }
            } else {
                model.getPaymentMethodFromAcquirerBank("REDCAT").apply {
                    cashLessResponse = CashLessResponse().apply {
                        cardPan = profile?.memberId
                    }
                }
            }

            // A null bill skips navigation, although the Redcat lookups above have already run.
            bill?.let { view.gotoConfirmOrder(it, paymentMethodEntity) }
        }
    }

    private fun handleChoosePaymentMethod(bill: BillEntity) {
        val allPaymentMethod = model.getAllPaymentMethods()
        // If payment method only have 1 item
        if (allPaymentMethod.size == 1) {
            // With exactly one method, its type picks the route: "CASHAC" opens a confirmation
            // dialog and waits for the flag, while any other type goes straight to payment with
            // that method preselected.
            when (allPaymentMethod.first().paymentType) {
                "CASHAC" -> {
                    subscribeContinueCashPayment()
                    view.showCashPaymentMethodConfirmationDialog(
                        model.getAppMode(),
                        model.getUITranslator()
                    )
                }
                else -> {
                    // A null redeemed cashback means no navigation at all, on this branch and on
                    // the multi-method one.
                    model.getRedeemedCashback()?.let {
                        view.goToPaymentWithPaymentMethodBypass(
                            bill,
                            it,
                            allPaymentMethod.first()
                        )
                    }
                }
            }
        } else {
            // With zero or several methods, the view's own payment chooser is shown.
            model.getRedeemedCashback()?.let {
                view.goToPayment(
                    bill,
                    it
                )
            }
        }
    }

    private fun subscribeContinueCashPayment() {
        // A new callback is added each time the single cash method is chosen; an earlier callback
        // is removed from the observable first.
        continueCashPaymentCallback?.let { view.observeContinueCashPayment().removeOnPropertyChangedCallback(it) }
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The flag is read on every property change and acts only once it is true; the
                // callback then removes itself, so a later toggle cannot navigate twice.
                if (view.observeContinueCashPayment().get()) {
                    view.observeContinueCashPayment().removeOnPropertyChangedCallback(this)
                    continueCashPaymentCallback = null
                    // Bill and cashback are read again at the moment of confirmation, not captured
                    // when the dialog opened.
                    model.getBill()?.let { bill ->
                        model.getRedeemedCashback()?.let { redeemedCashback ->
                            view.goToPaymentWithPaymentMethodBypass(
                                bill,
                                redeemedCashback,
                                model.getAllPaymentMethods().first()
                            )
                        }
                    }
                }
            }
        }
        continueCashPaymentCallback = callback
        view.observeContinueCashPayment().addOnPropertyChangedCallback(callback)
    }

    /**
     * Returns the Disposable that onCreate adds to compositeDisposable; no scheduler is set, so
     * the handler runs on whatever thread the view emits on.
     */
    private fun subscribeCustomerName() = view.sendCustomerName()
        .subscribe {
            // Country 5 saves the whole detail in one call. Other countries save the name, plus
            // phone and email only when they are non-blank, and outside guest mode they also send
            // name and email to the model's update call.
            if (model.getCurrentCountry() == 5) {
                model.saveCustomerDetail(it)
            }
            else {
                if (!model.isGuestMode()) {
                    updateNameAndEmail(it.firstName ?: "", it.email)
                }
                model.saveCustomerName(it.firstName ?: "")

                if (!it.phone.isNullOrBlank()) {
                    model.saveCustomerPhone(it.phone.orEmpty())
                }

                if (!it.email.isNullOrBlank()) {
                    model.saveCustomerEmail(it.email.orEmpty())
                }
            }
            // if bill total is 0
            model.getBill()?.also { bill ->
                // kalau enable Redcat langsung proses ke page Confirm-order

                if((bill.total ?: 0.0) == 0.0 && model.isRedcatEnabled()){
                    // A null total counts as 0.0, and the check is exact double equality, so a
                    // total of 0.001 falls through to payment.
                    confirmOrderWithRedcat(bill)
                } else{
                    // if bill total is 0 && otoItem > 0
                    if (bill.totalOtoItem() > 0 && (bill.total ?: 0.0) == 0.0) {
                        // A zero total with one-tap items asks for a CRM PIN, and onCrmSuccess
                        // carries on once the PIN is verified.
                        view.showCrmPin(bill)
                    } else {
                        handleChoosePaymentMethod(bill)
                    }
                }
            }
        }


    /**
     * The update runs on the io scheduler, and its outcome is only logged, on the main thread.
     */
    private fun updateNameAndEmail(name: String, email: String?) = model.updateCustomerName(name, email)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            Timber.d("Success updating name")
        }, {
            Timber.e(it, "Error when updating customer name")
        })

    override fun onCreate() {
        view.prepareBreadcrumbs(model.getBreadCrumbs(1), model.getUIStyleManager(), model.getAppMode())
        compositeDisposable.add(subscribeCustomerName())
        // Called directly here so that the first screen is already styled and translated.
        onStyleChange()
        onLanguageChange()
        view.prepareView(model.getCurrentCountry(), model.isOfficialReceipt(), 0)
        // The stored name is prefilled only for non-guest sessions.
        if ((model.getCustomerName() ).isNotEmpty() && !model.isGuestMode()){
            view.setCustomerName(model.getCustomerName())
        }
    }

    fun onCrmSuccess(result: VerifyPinResponseData?) {
        // Go to confirm order page.
        val bill = model.getBill()
        // The verified transaction id becomes the card PAN of the "ADVOCADO" method; it is null
        // when the response or its transaction is missing.
        val oneTapOrderPayment =
            model.getPaymentMethodFromAcquirerBank("ADVOCADO")
                .apply {
                    cashLessResponse = CashLessResponse().apply {
                        cardPan = result?.transaction?.id
                    }
                }
        bill?.let {
            view.gotoConfirmOrder(it, oneTapOrderPayment)
        }
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }
}
