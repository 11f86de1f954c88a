/*
 * Hosts the Adyen payment screen as a fragment whose content view and presenter come from a Dagger
 * component built for each fragment. Callers create it through newInstance, which stores the
 * payment method and the optional cashback preview in the arguments bundle that AdyenPaymentModel
 * later reads back. beforeViewCreated injects the view that setView returns. Payment timeout
 * events from EventBus go straight to the presenter.
 */
package com.zenmetec.kiosk.module.payment.process.adyen

import android.os.Bundle
import android.view.View
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseFragment
import com.zenmetec.core.bus.event.PaymentTimeoutEvent
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.kiosk.module.payment.process.adyen.dagger.AdyenPaymentModule
import com.zenmetec.kiosk.module.payment.process.adyen.dagger.DaggerAdyenPaymentComponent
import com.zenmetec.kiosk.module.payment.process.adyen.mvp.AdyenPaymentPresenter
import com.zenmetec.kiosk.module.payment.process.adyen.mvp.AdyenPaymentView
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class AdyenPayment : BaseFragment<AdyenPaymentPresenter>() {
    @Inject
    lateinit var view: AdyenPaymentView

    companion object {
        const val KEY_PAYMENT_METHOD = "paymentMethod"
        const val KEY_CASHBACK = "cashback"

        /**
         * The cashback may be null: Bundle stores the null, the model then reads no cashback, and
         * isValidCashback is false.
         */
        @JvmStatic
        fun newInstance(paymentMethodEntity: PaymentMethodEntity, cashbackResponse: PreviewResponseEntity?): AdyenPayment {
            val adyenPayment = AdyenPayment()
            val args = Bundle()
            args.putParcelable(KEY_CASHBACK, cashbackResponse)
            args.putParcelable(KEY_PAYMENT_METHOD, paymentMethodEntity)
            adyenPayment.arguments = args
            return adyenPayment
        }
    }

    /**
     * Fills the lateinit view field by building a fresh component bound to this fragment. If
     * setView ran before this, Kotlin would throw UninitializedPropertyAccessException.
     */
    override fun beforeViewCreated() {
        DaggerAdyenPaymentComponent.builder()
                .appComponent(ZenmeTecApplication.get(requireActivity()).appComponent)
                .adyenPaymentModule(AdyenPaymentModule(this))
                .build()
                .inject(this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {}

    override fun setView(): View {
        return view
    }

    /**
     * The subscription is sticky, so a timeout posted before this subscriber is registered is
     * still delivered when it registers, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPaymentManagerTimeout(event: PaymentTimeoutEvent) {
        Timber.e("Payment Timeout")
        presenter.onPaymentTimeout()
    }

}
