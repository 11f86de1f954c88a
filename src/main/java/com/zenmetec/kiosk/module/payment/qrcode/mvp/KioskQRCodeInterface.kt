/*
 * Contract a presenter uses to drive the QR payment screen. Button taps arrive as Rx observables
 * that emit Any. Calls going the other way make the view show the amount, the chosen method, the
 * QR image, the countdown, the breadcrumbs, success, errors, and navigation.
 */
package com.zenmetec.kiosk.module.payment.qrcode.mvp

import com.zenmetec.core.base.BaseView
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.widget.breadcrumb.pojo.BreadcrumbsEntity
import io.reactivex.Observable

interface KioskQRCodeInterface: BaseView {
    fun observeBackButton(): Observable<Any>
    fun observeNextButton(): Observable<Any>
    fun loadAmount(payableAmount: String)
    fun setSelectedPaymentMethod(paymentMethod: PaymentMethodEntity?, styleManager: StyleManager)
    /**
     * The view receives the QR string together with its identifiers and a startTimer callback
     * taking a Boolean. This lets the view report back to the caller once it has handled the
     * image.
     */
    fun loadQrCodeToImageView(qrCode: String, paymentType: String, txtIdentifier: String, startTimer: (isLoading: Boolean) -> Unit)
    fun confirmOrder(paymentMethod: PaymentMethodEntity?, txnIdentifier: String)
    fun goToPaymentMethodPage()
    fun goToErrorPayment(message: String)
    fun onPaymentTimeOut()
    fun updateTimer(timeFormat: String)
    fun showErrorDialog(errorCode: Int, message: String)
    fun countDownFinish(status: Boolean, message: String)
    fun countDownText(miliTimes: Long)
    fun showSucces(mode: String)

    fun failedToGenerateQR()
    /**
     * appMode is a plain Int, and its meaning is not defined in this interface.
     */
    fun loadBreadcrumbs(breadCrumbs: List<BreadcrumbsEntity>, styleManager: StyleManager, appMode: Int)
}
