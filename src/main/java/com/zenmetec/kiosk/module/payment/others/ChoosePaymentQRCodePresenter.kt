/*
 * Presenter for the payment-choice screen, given its view and a BaseModel through the module.
 */
package com.zenmetec.kiosk.module.payment.others

import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.base.BasePresenter
import io.reactivex.disposables.Disposable

class ChoosePaymentQRCodePresenter(private val view: ChoosePaymentQRCodeView, private val model: BaseModel) : BasePresenter() {

    override fun onLanguageChange() {

    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }

    /**
     * Style is applied first, then both button subscriptions are added to compositeDisposable from
     * BasePresenter, which holds them alongside the presenter's other subscriptions.
     */
    override fun onCreate() {
        onStyleChange()
        compositeDisposable.add(subscribeGrabPayButton())
        compositeDisposable.add(subscribeGOPAYButton())

    }

    private fun subscribeGOPAYButton(): Disposable = view.observerGoPay().subscribe {

    }

    private fun subscribeGrabPayButton(): Disposable = view.observerGrabPay().subscribe {

    }
}
