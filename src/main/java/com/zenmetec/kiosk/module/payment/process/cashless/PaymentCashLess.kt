/*
 * Fragment for the card terminal payment step. newInstance puts the chosen method into the
 * arguments, and beforeViewCreated builds this fragment's Dagger graph. setView then hands the
 * injected view to the base class. The view, model and presenter all come from that one graph, and
 * the model reads the method back from the arguments when it needs it.
 */
package com.zenmetec.kiosk.module.payment.process.cashless

import android.os.Bundle
import android.view.View
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseFragment
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.kiosk.module.payment.process.cashless.dagger.DaggerPaymentCashLessComponent
import com.zenmetec.kiosk.module.payment.process.cashless.dagger.PaymentCashLessModule
import com.zenmetec.kiosk.module.payment.process.cashless.mvp.PaymentCashLessPresenter
import com.zenmetec.kiosk.module.payment.process.cashless.mvp.PaymentCashLessView
import javax.inject.Inject

/**
 * Card terminal payment step; its layout is the injected PaymentCashLessView.
 */
class PaymentCashLess : BaseFragment<PaymentCashLessPresenter>() {

    @Inject
    lateinit var view: PaymentCashLessView

    companion object {
        /**
         * The model reads the payment method back under this key; the cashback redeemed is the
         * payment screen's (PaymentModel.getPayableTotal), not the [cashbackResponse] handed in.
         */
        const val KEY_PAYMENT_METHOD = "paymentMethod"

        fun newInstance(
            paymentMethodEntity: PaymentMethodEntity,
            cashbackResponse: PreviewResponseEntity?
        ): PaymentCashLess {
            // Arguments are kept when the fragment is recreated, unlike constructor parameters, so
            // the model can still read the method back afterwards.
            val args = Bundle().apply {
                putParcelable(KEY_PAYMENT_METHOD, paymentMethodEntity)
            }
            return PaymentCashLess().apply { arguments = args }
        }
    }

    /**
     * Injection must run before setView reads the view.
     */
    override fun beforeViewCreated() {
        // Shared dependencies come from the application-wide component. requireActivity throws if
        // the fragment is not attached yet.
        DaggerPaymentCashLessComponent.builder()
            .appComponent(ZenmeTecApplication.get(requireActivity()).appComponent)
            .paymentCashLessModule(PaymentCashLessModule(this))
            .build()
            .inject(this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {}

    /**
     * Returns the same injected instance on every call, because the view is scoped to this
     * fragment's component.
     */
    override fun setView(): View = view
}
