/*
 * Contract for the payment-choice view: beyond BaseView, it exposes one click stream for each of
 * the two QR payment buttons.
 */
package com.zenmetec.kiosk.module.payment.others

import com.zenmetec.core.base.BaseView
import io.reactivex.Observable

interface ChoosePaymentQRCodeInterface : BaseView {

    fun observerGoPay() : Observable<Any>
    fun observerGrabPay() : Observable<Any>
}
