/*
 * Drives the buzzer-number screen: each confirm click stores the buzzer number, then sends the
 * bill down one of several flows based on its total and the configured payment methods. A zero
 * total with Redcat enabled goes straight to order confirmation with a Redcat payment method. A
 * zero total with items counted by totalOtoItem shows a CRM PIN prompt, whose success comes back
 * through onCrmSuccess. Any other bill is routed by payment method to a cash confirmation dialog,
 * a bypass to the only method, or the full payment screen. onCreate must run first, because it
 * registers the confirm subscription and applies breadcrumbs, translation and style.
 */
package com.zenmetec.kiosk.module.buzzer.mvp

import androidx.databinding.Observable
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.response.VerifyPinResponseData
import com.zenmetec.paymentmanager.params.CashLessResponse
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InputBuzzerPresenter(
    private val view: InputBuzzerView,
    private val model: InputBuzzerModel
) : BasePresenter(), KoinComponent {

    private val kioskRedcat by inject< ZenmetecRedcat>()
    /**
     * Keeps the cash-continue callback that is currently registered, so
     * subscribeContinueCashPayment can detach it before adding a new one.
     */
    private var continueCashPaymentCallback: Observable.OnPropertyChangedCallback? = null
    private fun confirmOrderWithRedcat(bill: BillEntity?) {
        // runBlocking holds the calling thread, here the confirm-click subscriber's, until both
        // Redcat lookups finish.
        runBlocking {
            val voucher = kioskRedcat.getActiveVoucher()
            val profile = kioskRedcat.getActiveProfile()
            val memberId = profile?.memberId


            // With an active voucher, cardPan joins the member id and voucher name, so member 42
            // with voucher "Coffee" gives "42-Coffee". Without a voucher it is just the member id,
            // which is null when there is no active profile.
            val paymentMethod = if (voucher != null) {
                val method = model.getPaymentMethodFromAcquirerBank("REDCAT_VOUCHER")
                method.cashLessResponse = CashLessResponse().apply {
                    cardPan = "$memberId-${voucher.name}"
                }
                method
            } else {
                val method = model.getPaymentMethodFromAcquirerBank("REDCAT")
                method.cashLessResponse = CashLessResponse().apply {
                    cardPan = memberId
                }
                method
            }

            // A null bill means no navigation, even though the Redcat lookups have already run.
            bill?.let { view.gotoConfirmOrder(it, paymentMethod) }
        }

    }

    private fun handleChoosePaymentMethod(bill: BillEntity) {
        val allPaymentMethodList = model.getAllPaymentMethods()
        // Only a single configured method is bypassed. An empty list or several methods fall
        // through to the normal payment screen.
        if(allPaymentMethodList.size == 1) {
            if(allPaymentMethodList.first().paymentType == "CASHAC") {
                // Each call replaces the previous callback on the observable, so only one stays
                // registered across repeated confirms.
                subscribeContinueCashPayment()
                this.view.showCashPaymentMethodConfirmationDialog(model.getAppMode(), model.getUITranslator())
            } else model.getRedeemedCashback()?.let {
                view.goToPaymentWithPaymentMethodBypass(
                    bill,
                    it,
                    allPaymentMethodList.first()
                ) }
        } else model.getRedeemedCashback()?.let { view.goToPayment(bill, it) }
    }

    private fun subscribeConfirmClicked(): Disposable {
        return view.observeConfirmClicked().subscribe {
            model.saveBuzzerNumber(it)

            // simpan hasil function supaya boleh digunakan dalam condition
            val bill = model.getBill()
            // A null bill counts as 0.0, so with Redcat enabled it still reaches
            // confirmOrderWithRedcat, which then shows nothing.
            val billTotal = bill?.total ?: 0.0

            //Redcat
            if (billTotal == 0.0 && model.isRedcatEnabled()) {
                confirmOrderWithRedcat(bill)
                return@subscribe
            }

            // A total of 0.0 with two counted items shows the PIN prompt, while a total of 5.0
            // skips it.
            if ((bill?.totalOtoItem() ?: 0) > 0 && billTotal == 0.0) {
                bill?.let { view.showCrmPin(it) }
                return@subscribe
            }

            bill?.let { handleChoosePaymentMethod(it) }
        }
    }



    private fun subscribeContinueCashPayment() {
        continueCashPaymentCallback?.let { view.observeContinueCashPayment().removeOnPropertyChangedCallback(it) }
        view.observeContinueCashPayment()
            .addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    sender: Observable?,
                    propertyId: Int
                ) {
                    // The callback fires on any change, including a change to false, and only a
                    // true value continues. The method list is read again at that moment, and its
                    // first entry is used.
                    if(view.observeContinueCashPayment().get()) {
                        model.getBill()?.let {
                            model.getRedeemedCashback()?.let { redeemedCashback ->
                                view.goToPaymentWithPaymentMethodBypass(
                                    it,
                                    redeemedCashback,
                                    model.getAllPaymentMethods().first())
                            }
                        }
                    }
                }
            }.also { continueCashPaymentCallback = it })
    }

    override fun onCreate() {
        compositeDisposable.apply {
            add(subscribeConfirmClicked())
        }

        view.prepareBreadcrumbs(model.getBreadCrumbs(1), model.getUIStyleManager())
        onLanguageChange()
        onStyleChange()
    }

    /**
     * Runs after PIN verification. The verified transaction id, or null, becomes the cardPan of
     * the ADVOCADO method.
     */
    fun onCrmSuccess(result: VerifyPinResponseData?) {
        val bill = model.getBill()
        val paymentMethod = model.getPaymentMethodFromAcquirerBank("ADVOCADO")
        val cashLessResponse = CashLessResponse().apply {
            cardPan = result?.transaction?.id
        }
        paymentMethod.cashLessResponse = cashLessResponse
        bill?.let {
            view.gotoConfirmOrder(it, paymentMethod)
        }
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }


}
