/*
 * Creates the payment method fragment with the bill, method list and cashback preview packed into
 * its arguments. Dagger injects the view before setView returns it. A successful PIN screen result
 * is passed on to the presenter. The same view object supplies both the layout and the PIN request
 * code, so injection has to happen first.
 */
package com.zenmetec.kiosk.module.payment.method

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseFragment
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.response.VerifyPinResponseData
import com.zenmetec.kiosk.module.payment.method.dagger.DaggerPaymentMethodComponent
import com.zenmetec.kiosk.module.payment.method.dagger.PaymentMethodModule
import com.zenmetec.kiosk.module.payment.method.mvp.PaymentMethodPresenter
import com.zenmetec.kiosk.module.payment.method.mvp.PaymentMethodView
import javax.inject.Inject

/**
 * Payment method choice of the payment screen; the model reads the bill and cashback preview from
 * the arguments.
 */
class PaymentMethodFragment : BaseFragment<PaymentMethodPresenter>() {

    /**
     * Set only by inject in beforeViewCreated. Reading it any earlier, in setView or
     * onActivityResult, throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var view: PaymentMethodView

    /**
     * These keys must match the ones the model uses to read the arguments back.
     */
    companion object {
        const val KEY_BILL = "bill"
        const val KEY_PAYMENT_METHODS = "payment_methods"
        const val KEY_CASHBACK = "cashback"

        fun newInstance(
            bill: BillEntity?,
            paymentMethods: List<PaymentMethodEntity>,
            cashbackPreview: PreviewResponseEntity?
        ): PaymentMethodFragment {
            val bundle = Bundle().apply {
                putParcelable(KEY_BILL, bill)
                // The list is copied into an ArrayList because putParcelableArrayList takes that
                // type. A null bill or preview is stored as a null entry.
                putParcelableArrayList(KEY_PAYMENT_METHODS, ArrayList(paymentMethods))
                putParcelable(KEY_CASHBACK, cashbackPreview)
            }
            // Passing the data through arguments, not a constructor, keeps it when the fragment is
            // recreated.
            return PaymentMethodFragment().apply { arguments = bundle }
        }
    }

    override fun setView(): View = view

    /**
     * Injection must finish before setView reads the view.
     */
    override fun beforeViewCreated() {
        DaggerPaymentMethodComponent.builder()
            .appComponent(ZenmeTecApplication.get(requireActivity()).appComponent)
            .paymentMethodModule(PaymentMethodModule(this))
            .build()
            .inject(this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {}

    /**
     * The CRM PIN screen answers the view's PIN_REQUEST with the verified PIN data ("DATA") or the
     * payment method it was opened for ("DATA_PAYMENT").
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are handled only by super.
        if (requestCode == view.PIN_REQUEST && resultCode == Activity.RESULT_OK) {
            // Either value is null when data is null or its extra is missing, and the presenter
            // receives it unchanged.
            presenter.onPinSuccess(
                data?.getParcelableExtra<VerifyPinResponseData>("DATA"),
                data?.getParcelableExtra<PaymentMethodEntity>("DATA_PAYMENT")
            )
        }
    }
}
