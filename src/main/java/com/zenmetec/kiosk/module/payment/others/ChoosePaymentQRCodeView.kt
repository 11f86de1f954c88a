/*
 * Code-built view for the payment-choice screen: it inflates its layout into itself and turns the
 * two payment buttons' clicks into RxJava Observables through RxBinding.
 */
package com.zenmetec.kiosk.module.payment.others

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.jakewharton.rxbinding2.view.RxView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.kiosk.R
import io.reactivex.Observable

/**
 * Only a constructor taking the activity exists, with no (Context, AttributeSet) form, so this
 * view is made in code by the module rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
class ChoosePaymentQRCodeView(private val activity : ChoosePaymentActivity) : FrameLayout(activity),
    ChoosePaymentQRCodeInterface {

    init {
        // Passing this as root attaches the layout's children to the FrameLayout, which lets
        // findViewById in the observer methods locate the buttons.
        View.inflate(context, R.layout.activity_choose_payment_qr_code, this)
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {

    }

    override fun loadStyle(styleManager: StyleManager) {

    }

    override fun observerGoPay(): Observable<Any> {
        // The button id comes from the com.zenmetec.emenu R class, while the layout comes from
        // com.zenmetec.kiosk.R.
        return RxView.clicks(findViewById<Button>(com.zenmetec.emenu.R.id.choosepayment_qrCode_GOPAY))
    }

    override fun observerGrabPay(): Observable<Any> {
        return RxView.clicks(findViewById<Button>(com.zenmetec.emenu.R.id.choosepayment_qrCode_GRABPAY))
    }

    fun openQRCodeActivity(status: String) {
    }
}
