/*
 * Fragment that hosts the kiosk QR-code payment screen. Before its view exists, it builds a scoped
 * Dagger component from the application's app component and a module that holds this fragment, and
 * injects itself. The injected view is then returned as the fragment's root. newInstance is the
 * way to create it: it stores the payment method and an optional bill in the arguments under the
 * two companion keys.
 */
package com.zenmetec.kiosk.module.payment.qrcode

import android.os.Bundle
import android.view.View
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseFragment
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.kiosk.module.payment.qrcode.dagger.DaggerKioskQRCodeMainComponent
import com.zenmetec.kiosk.module.payment.qrcode.dagger.KioskQRCodeMainModule
import com.zenmetec.kiosk.module.payment.qrcode.mvp.KioskQRCodeMainPresenter
import com.zenmetec.kiosk.module.payment.qrcode.mvp.KioskQRCodeMainView
import javax.inject.Inject

class QrCodePayment: BaseFragment<KioskQRCodeMainPresenter>(){

    @Inject
    lateinit var view: KioskQRCodeMainView

    override fun beforeViewCreated() {
        // activity!! throws if the fragment is not attached yet. setView reads the lateinit view,
        // so this injection has to run first, or setView throws
        // UninitializedPropertyAccessException.
        DaggerKioskQRCodeMainComponent.builder()
            .appComponent(ZenmeTecApplication.get(activity!!).appComponent)
            .kioskQRCodeMainModule(KioskQRCodeMainModule(this))
            .build()
            .inject(this)
    }


    override fun setView(): View {
        return view
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {

    }

    companion object {
        const val KEY_PAYMENT_METHOD = "key_payment_method"
        const val KEY_BILL = "key_bill"
        /**
         * billEntity may be null, and putParcelable then stores null under KEY_BILL, so code
         * reading the bill back has to handle a missing value.
         */
        fun newInstance(paymentMethod: PaymentMethodEntity, billEntity: BillEntity?): QrCodePayment {
            val paymentComponentFragment = QrCodePayment()
            val bundle = Bundle().apply {
                putParcelable(KEY_PAYMENT_METHOD, paymentMethod)
                putParcelable(KEY_BILL, billEntity)
            }
            paymentComponentFragment.arguments = bundle
            return paymentComponentFragment
        }
    }
}
