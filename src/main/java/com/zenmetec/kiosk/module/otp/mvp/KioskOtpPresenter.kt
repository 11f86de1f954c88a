/*
 * Drives the OTP screen. `onCreate` sends a code right away, subscribes to the view's resend and
 * valid-OTP streams, and translates the UI. A resend clears the OTP field and requests a new code.
 * A completed OTP is checked against the cashback service, and a success leads to a cashback
 * preview for the order carried in the intent. Network calls run on the io scheduler and deliver
 * results on the main thread, and each subscription is added to `compositeDisposable`.
 */
package com.zenmetec.kiosk.module.otp.mvp

import com.zenmetec.cashback.CashbackManager
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.ApiCoreConstant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class KioskOtpPresenter(private val view: KioskOtpView,
                        private val model: KioskOtpModel,
                        private val apiCoreConstant: ApiCoreConstant
) : BasePresenter() {
    override fun onCreate() {
        resendOtp()
        compositeDisposable.add(subscribeResendButton())
        compositeDisposable.add(subscribeVerifyOtp())
        onLanguageChange()
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }

    private fun subscribeResendButton(): Disposable {
        return view.observeResendButton()
                .subscribe({
                    // The resend control is returned to idle before the new request goes out.
                    view.idleResend()
                    resendOtp()
                }, {

                })
    }

    private fun subscribeVerifyOtp(): Disposable {
        return view.observeOnOtpValid()
                .subscribe({
                    verifyOtp(it)
                }, {

                })
    }

    fun resendOtp() {
        // Clearing first drops any digits typed for the previous code.
        view.resetOtpTextView()
        compositeDisposable.add(CashbackManager.sendOtp(apiCoreConstant.getCashbackUrl(model.getEnvironmentMode()),model.customerPhoneNumber())
                .doOnSubscribe { }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.i("Send OTP response = $it")
                    // A false response is only logged; the view hears about the sent code only
                    // when the service returns true.
                    if (it) {
                        view.successSendOtp(model.customerPhoneNumber())
                    }
                }, { error: Throwable ->
                    Timber.e(error, "Failed to get Resend OTP")
                }))
    }

    private fun getPreviewCashback(orderId: String, billAmount : Double) {
           compositeDisposable.add(CashbackManager.getPreview(apiCoreConstant.getCashbackUrl(model.getEnvironmentMode()),model.loggedInPhoneNumber,orderId,billAmount )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.i("Cashback Preview Subscribe on Content Manager Status = " + it.status + ", is RedeemEligible = " + it.data?.redeemEligable)
                    view.showPreview(it)
                }) { error: Throwable ->
                    Timber.e(error, "Failed to get Cashback Preview")
                    // A failed preview request is shown with the same error as a wrong code.
                    view.showOtpError()
                })

    }
    fun verifyOtp(otp: String) {
        (compositeDisposable.add(CashbackManager.verifyOtp(apiCoreConstant.getCashbackUrl(model.getEnvironmentMode()),otp, model.customerPhoneNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.i("Verify OTP response = $it")
                    // The outcome is logged to analytics before the UI reacts, for both true and
                    // false.
                    model.saveOtpResult(it)
                    if (it) {
                        view.resetOtpTextView()
                        // Runs only when the order-id extra exists. For example, after `start(ctx,
                        // "A1", 12.5)`, the preview is requested for order A1 and amount 12.5 with
                        // the logged-in phone.
                        model.orderId?.apply { getPreviewCashback(this, model.bilAmount) }

                    } else {
                        view.showOtpError()
                    }
                }, {
                    // A failed request is reported to the user with the same error as a rejected
                    // code.
                    Timber.e("Failed to get Verify OTP")
                    view.showOtpError()
                })))
    }
}
