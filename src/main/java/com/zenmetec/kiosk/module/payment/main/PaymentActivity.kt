/*
 * Runs the kiosk payment screen and gives other code one place to reach it. The companion `start`
 * packs the bill and its optional extras into an Intent. `beforeViewCreated` builds the Dagger
 * graph, which fills the `lateinit` `view`. `setView` reads that field, so it relies on injection
 * having run first. Most public methods pass straight through to the presenter. `onActivityResult`
 * turns a Tyro result into a confirm call, a failure call or closing the screen.
 */
package com.zenmetec.kiosk.module.payment.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.commons.data.model.entity.tyro.TyroEntity
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.widget.state.StateInfo
import com.zenmetec.kiosk.module.payment.main.dagger.DaggerPaymentComponent
import com.zenmetec.kiosk.module.payment.main.dagger.PaymentModule
import com.zenmetec.kiosk.module.payment.main.mvp.PaymentPresenter
import com.zenmetec.kiosk.module.payment.main.mvp.PaymentView

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

@StabilityInferred(parameters = 0)
class PaymentActivity : BaseActivity<PaymentPresenter>(), CoroutineScope by MainScope() {

    /**
     * Filled by `inject(this)` in `beforeViewCreated`. Because `PaymentModule.view()` is scoped,
     * this is the same `PaymentView` the presenter gets.
     */
    @Inject
    lateinit var view: PaymentView

    companion object{
        const val KEY_BILL = "bill"
        const val KEY_PAYMENT_METHOD = "payment_method"
        const val KEY_PAYMENT_METHOD_BYPASS = "payment_method_bypass"
        /**
         * The takeaway keys are written only when `start` gets a non-null `takeAwayCharge`, so
         * readers must cope with both being absent.
         */
        const val KEY_TAKEAWAY_QUANTITY = "takeaway_quantity"
        const val KEY_TAKEAWAY_PRICE = "takeaway_price"
        const val KEY_CASHBACK = "redeem_cashback"

        /**
         * Bill, cashback, payment method and bypass flag are always put on the Intent, even when
         * null or false. The takeaway pair is split into two extras, e.g. `Pair(2, 1.5)` gives
         * quantity 2 and price 1.5.
         */
        fun start(context: Context, bill: BillEntity, paymentMethod: PaymentMethodEntity? = null, takeAwayCharge : Pair<Int,Double>?=null, cashbackResponse : PreviewResponseEntity ?= null, paymentMethodBypass: Boolean = false) {
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra(KEY_BILL, bill)
            intent.putExtra(KEY_CASHBACK, cashbackResponse)
            intent.putExtra(KEY_PAYMENT_METHOD, paymentMethod)
            intent.putExtra(KEY_PAYMENT_METHOD_BYPASS, paymentMethodBypass)
            takeAwayCharge?.let {
                intent.putExtra(KEY_TAKEAWAY_QUANTITY,takeAwayCharge.first)
                intent.putExtra(KEY_TAKEAWAY_PRICE,takeAwayCharge.second)
            }
            context.startActivity(intent)
        }
    }

    override fun setView(): View = view

    override fun beforeViewCreated() {
        // The component takes the application's `AppComponent` as its dependency and a
        // `PaymentModule` holding this activity, so the graph is built per activity instance.
        DaggerPaymentComponent
            .builder()
            .appComponent(ZenmeTecApplication.get(this).appComponent)
            .paymentModule(PaymentModule(this))
            .build()
            .inject(this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {
        /**
         * Disable TimeOut on this page
         */
        setTimeoutOnThisPage(isTimeOut = false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the Tyro payment screen
        if (requestCode == 808) {
            if (resultCode == Activity.RESULT_OK) {
                // The extra is read as a plain `Parcelable` and then type-checked. If it is
                // missing or of another type, nothing is done apart from the `super` call.
                val tyroEntity = data?.getParcelableExtra<Parcelable>("tyroEntity")
                if(tyroEntity is TyroEntity){
                    // Matching is done on the uppercased result, so "approved" and "Approve" both
                    // confirm. For example "declined" becomes "DECLINED", falls to `else` and
                    // confirms with `false`.
                    when(tyroEntity.result.uppercase()){
                        "APPROVED" -> {
                            presenter.updatePaymentMethodEntityAndConfirmOrder(tyroEntity, true)
                        }
                        "APPROVE" -> {
                            presenter.updatePaymentMethodEntityAndConfirmOrder(tyroEntity, true)
                        }
                        "NOT STARTED" -> {
                            // When the customer never started on the terminal, the screen closes
                            // only if there is a single payment method. Otherwise it stays so
                            // another method can be picked.
                            if(presenter.singlePaymentMethod()){
                                finish()
                            }
                        }
                        else -> {
                            presenter.updatePaymentMethodEntityAndConfirmOrder(tyroEntity, false)
                        }
                    }
                }
            } else {
                // Any non-OK result, such as a cancel, follows the same rule: close only when
                // there is a single payment method.
                if (presenter.singlePaymentMethod()) {
                    finish()
                }
            }
        }
        // Called for every request code, so results this method does not handle still reach the
        // base class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun lastPaymentMethod() = presenter.getLastPaymentMethod()

    fun setLastPaymentMethod(paymentMethod: PaymentMethodEntity?) = presenter.setLastPaymentMethod(paymentMethod)

    fun popToRoot() {
        presenter.popToRoot()
    }

    // Back navigation is disabled on this page
    override fun onBackPressed() {

    }

    fun stopAutoClose() {
        presenter.stopAutoClose()
    }

    fun resetAutoClose() {
        presenter.resetAutoClose()
    }

    /**
     * An empty `txnIdentifier` is passed on unchanged when the caller has none.
     */
    fun confirmOrder(payment: PaymentMethodEntity, txnIdentifier : String = "") {
        presenter.confirmOrder(payment,txnIdentifier)
    }

    fun checkAdyenLastStatus(paymentMethod: PaymentMethodEntity, txnIdentifier: String) = presenter.checkAdyenLastStatus(paymentMethod, txnIdentifier)

    fun checkWindcaveLastStatus(paymentMethod: PaymentMethodEntity, txnIdentifier: String) = presenter.checkWindcaveLastStatus(paymentMethod, txnIdentifier)


    fun processPayment(payment: PaymentMethodEntity) {
        presenter.onPaymentProcess(payment)
    }

    fun orderAlreadyConfirmed(payment: PaymentMethodEntity){
        presenter.orderAlreadyConfirmed(payment)
    }

    /**
     * `state` defaults to 0 and is forwarded as is to the view.
     */
    fun showLoading(isLoading: Boolean, state: Int = 0) {
        view.showLoading(isLoading, state)
    }

    fun startAutoClose(){
        presenter.startAutoClose()
    }

    /**
     * Gives callers the view's `stateInfoView` so they can show warnings on it.
     */
    fun getWarningPageView(): StateInfo {
        return view.stateInfoView
    }

    override fun onPause() {
        super.onPause()
        // The presenter hears about pause and resume only after the base class has handled them.
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * All optional arguments are forwarded unchanged and in the same order. Keep this order in
     * sync with `goToErrorPaymentResult`.
     */
    fun goToErrorPayment(message: String, errorTitle : String? = null, buttonText : String? = null, windcaveTxnIdentifier: String? = null, paymentMethod: PaymentMethodEntity? = null, adyenTxnIdentifier : String? = null,adyenQrCode : String? = null) = presenter.goToErrorPaymentResult(message, errorTitle, buttonText, windcaveTxnIdentifier, paymentMethod,adyenTxnIdentifier,adyenQrCode)
}
