/*
 * Handles a kiosk PIN pad that checks a PIN and can request a PIN reset. A completed PIN either
 * redeems against the current bill or, with no bill, is only verified. onCreate registers the
 * listener and the forget-PIN button stream, then applies translation and style. Subscriptions are
 * collected in the inherited compositeDisposable. Network calls run on the io scheduler, and
 * results return to the main thread before the view is touched.
 */
package com.zenmetec.kiosk.module.crmpin.mvp

import com.andrognito.pinlockview.PinLockListener
import com.zenmetec.core.base.BasePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CrmPinPresenter(
    private val view: CrmPinView,
    private val model: CrmPinModel
) : BasePresenter(), PinLockListener {

    override fun onComplete(pin: String) {
        // Runs once the pad reports a full entry, and each call starts its own request
        // subscription.
        compositeDisposable.add(subscribePin(pin))
    }

    override fun onEmpty() {
    }

    override fun onPinChange(pinLength: Int, intermediatePin: String?) {
    }

    override fun onCreate() {
        // Registering first is what lets onComplete receive entered PINs.
        view.setPinLockListener(this)
        compositeDisposable.add(subscribeForgetPinButton())
        // Applies the current language and style once at start, through the same hooks used for
        // later changes.
        onLanguageChange()
        onStyleChange()
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }

    private fun subscribeForgetPinButton(): Disposable = view.observeForgetPinButton()
        .subscribe({
            doForgotPin()
        }, {})

    private fun doForgotPin() {
        model.forgetPin()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // messages may be null here; the == true check sends a null value to the else
                // branch, whose toast then prints "null".
                if (it.messages?.equals("SUCCESS", ignoreCase = true) == true) {
                    Timber.d("Crm forget pin success")
                    view.showSuccessForgetPin()
                } else {
                    Timber.e("Error api forget pin")
                    view.showToastError("Error when request forgot pin: ${it.messages}")
                }
            }, {
                Timber.e("Error forgot pin")
                view.showToastError(it.message ?: "Error when request forgot pin")
            }).addTo(compositeDisposable)
    }

    // With an open bill the PIN redeems through a multi-commit; otherwise it is only verified.
    private fun subscribePin(pin: String): Disposable {
        // A bill must be present to redeem; the amount payable (else its total) goes to
        // redeemMultiCommit as a Double, and a null total is sent as 0.0.
        model.getBill()?.let { bill ->
            return  model.getMultiCommitId()
                .subscribeOn(Schedulers.io())
                .flatMap {
                    // Only code 200 continues, saving the id before redeeming; any other code
                    // becomes an error handled by the error callback below.
                    if (it.code == 200) {
                        model.saveMultiCommitId(it.data)
                        Observable.just(it.data)
                    } else Observable.error(Throwable("Error when generate multi commit id"))
                }
                .flatMap {
                    // The id emitted by the previous step is not passed here; only the PIN and the
                    // payable amount are sent.
                    model.redeemMultiCommit(
                        pin,
                        model.getAmountPayable(bill.total?.toDouble() ?: 0.0)
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.messages.equals("SUCCESS", ignoreCase = true)) {
                        view.successPin()
                    } else {
                        // Server errors are joined with newlines; a null errors list yields an
                        // empty toast.
                        view.showToastError("${it.errors?.joinToString("\n") ?: ""}")
                    }
                    // Loading is hidden after both success and failure responses.
                    view.showLoading(false)
                }, { error ->
                    Timber.e(error, "Failed to redeem CRM")
                    // Double quotes are stripped, so a message written as "Invalid" in quotes
                    // shows as Invalid.
                    view.showToastError(error.message?.replace("\"", "") ?: "Failed to redeem CRM")
                    view.showLoading(false)
                })
        }?: kotlin.run {
            return model.verifyPin(pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.messages.equals("SUCCESS", ignoreCase = true)) {
                        // This path hides the success dialog and stores the PIN only after a
                        // SUCCESS reply.
                        view.successPin(hideSuccessDialog = true)
                        model.saveCrmPin(pin)
                    } else {
                        // joinToString uses its default ", " separator here, unlike the newline
                        // used on the redeem path.
                        view.showToastError("${it.errors?.joinToString() ?: ""}")
                    }
                    view.showLoading(false)
                }, { error ->
                    Timber.e(error, "Failed to verify pin")
                    view.showToastError(error.message?.replace("\"", "") ?: "Failed to verify pin")
                    view.showLoading(false)
                })
        }

    }
}
