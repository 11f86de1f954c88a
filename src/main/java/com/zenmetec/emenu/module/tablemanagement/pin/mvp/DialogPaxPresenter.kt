/*
 * Connects the PIN pad to staff authentication and ends in an app restart. onCreate registers the
 * presenter as the pad's listener, then pushes translations and style to the view. When a full PIN
 * is entered, the staff check runs on the io scheduler and its result is handled on the main
 * thread. If it succeeds, the PIN and staff ID are stored. Then either the QR menu share is
 * cancelled first or the pax count is saved directly, and the app restarts. Every subscription is
 * added to compositeDisposable so it can be disposed together with the presenter.
 */
package com.zenmetec.emenu.module.tablemanagement.pin.mvp

import com.andrognito.pinlockview.PinLockListener
import com.zenmetec.core.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DialogPaxPresenter(
    private val view: DialogPaxView,
    private val model: DialogPaxModel
) : BasePresenter(), PinLockListener {
    override fun onCreate() {
        // The listener is registered before translation and style so the pad is wired as soon as
        // the view is shown.
        view.setPinLockListener(this)
        onLanguageChange()
        onStyleChange()
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }

    override fun onComplete(pin: String) {
        // The pax value is read from the model here, so the count chosen before the PIN dialog is
        // the one saved after authentication.
        compositeDisposable.add(subscribeAuthStaff(pin, model.intentPax))
    }

    private fun subscribeAuthStaff(pin: String, pax: Int) = model.observeAuthStaff(pin)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            ex@{ response ->
                if (response.result) {
                    // Lưu staff ID sau khi authentication thành công
                    model.saveLastStaffPin(pin)
                    // A response without data stores an empty staff ID rather than skipping the
                    // save.
                    model.saveStaffId(response.data?.staffId ?: "")

                    // A non-blank local QR identifier means a menu share is still active. It is
                    // cancelled before saving and restarting. A blank one goes straight to
                    // savePaxAndRestart.
                    if (model.localQrIdentifier.isNotBlank()) {
                        cancelQr(pax)
                    } else {
                        savePaxAndRestart(pax)
                    }

                } else {
                    // The model's cached PIN is checked as a fallback only when the call errored;
                    // a PIN the server rejected fails authentication.
                    view.failedToAuth()
                }
                view.showLoading(false)
            },
            {
                Timber.e(it, "Failed to auth staff")
                // A thrown error, such as no network, is treated differently from a rejected PIN:
                // only this path may still succeed through the cached PIN.
                onAuthStaffFailed(pin)
                view.showLoading(false)

            }
        )

    private fun onAuthStaffFailed(pinCode: String) {
        // A PIN matching the cache restarts the app at once. It skips savePaxNumber,
        // resetQrIdentifier and the staff ID save that the online path performs.
        if (model.validatePinFromCache(pinCode)) {
            view.restartApp()
        } else {
            view.failedToAuth()
        }
    }

    override fun onPinChange(pinLength: Int, intermediatePin: String?) {
        //not implemented
    }

    override fun onEmpty() {
        //not implemented
    }

    private fun openTable(pax: Int) {
        model.openTable(pax)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.result) {
                        if (model.localQrIdentifier.isNotBlank()) {
                            cancelQr(pax)
                        } else {
                            savePaxAndRestart(pax)
                        }
                    } else {
                        Timber.e("Failed to open table")
                        if (model.localQrIdentifier.isNotBlank()) {
                            cancelQr(pax)
                        } else {
                            savePaxAndRestart(pax)
                        }
                    }
                    view.showLoading(false)
                },
                {
                    Timber.e(it, "Failed to open table")
                    view.showLoading(false)
                    if (model.localQrIdentifier.isNotBlank()) {
                        cancelQr(pax)
                    } else {
                        savePaxAndRestart(pax)
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    private fun cancelQr(pax: Int) {
        // A smartweb login supplies the token that cancelQrMenuShare needs, so the two calls are
        // chained with flatMap.
        model.loginSmartweb()
            .subscribeOn(Schedulers.io())
            .flatMap {
                // A missing token is passed on as an empty string; the cancel call is still made.
                val token = it.data?.token ?: ""
                return@flatMap model.cancelQrMenuShare(token).subscribeOn(Schedulers.io())
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.data != null) {
                        savePaxAndRestart(pax)
                    } else {
                        savePaxAndRestart(pax)
                    }
                },
                {
                    Timber.e(it, "Error when get menu share QR")
                    savePaxAndRestart(pax)
                }
            )
            .addTo(compositeDisposable)
    }

    private fun savePaxAndRestart(pax: Int) {
        // The pax count is saved and the QR identifier is cleared before restartApp, so both are
        // already stored when the restart begins.
        model.savePaxNumber(pax)
        model.resetQrIdentifier()

        view.restartApp()
    }
}
