/*
 * Drives the menu share screen by chaining two model calls: the smartweb login runs on the io
 * scheduler, its token feeds the QR request, and the result is delivered on the main thread. A
 * non-null QR payload is saved through the model and shown with the current style. A null payload
 * or any error hides the loading indicator and shows the same error text. onCreate applies style
 * and language before starting this chain, and refreshMenuShare runs the same chain again, with
 * each subscription added to compositeDisposable.
 */
package com.zenmetec.emenu.module.menubar.mvp

import com.zenmetec.core.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MenuSharePresenter(
    private val view: MenuShareView,
    private val model: MenuShareModel
) :
    BasePresenter() {

    // Logs in to smartweb first, then requests the QR code with the returned token
    private fun getQRMenushare() =
        model.loginSmartweb()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { view.showLoading(isShow = true) }
            .flatMap { response ->
                run {
                    // A login response without data yields an empty token, and the QR request is
                    // still sent rather than failing here.
                    model.getQrMenuShare(token = response.data?.token ?: "")
                        .subscribeOn(Schedulers.io())
                }
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.showLoading(isShow = false)
                if (response.data != null) {
                    // A null identifier is stored as an empty string.
                    model.saveQrIdentifier(qrIdentifier = response.data?.qrIdentifier ?: "")
                    view.showMenuShare(
                        data = response.data,
                        styleManager = model.getUIStyleManager()
                    )
                } else {
                    view.showError(message = "Error when load qr")
                }
            }, {
                // Hiding the loader here too keeps it from staying visible after a failed login or
                // QR call.
                view.showLoading(isShow = false)
                Timber.e(it, "Error when get menu share QR")
                view.showError(message = "Error when load qr")
            })

    override fun onCreate() {
        onStyleChange()
        onLanguageChange()
        compositeDisposable.add(getQRMenushare())
    }

    override fun onLanguageChange() {
        view.translateUI(
            zenmeTecLanguage = model.getUITranslator()
        )
    }

    override fun onStyleChange() {
        view.loadStyle(
            styleManager = model.getUIStyleManager()
        )
    }

    /**
     * Same flow as the fetch started in onCreate; this subscription also joins
     * compositeDisposable.
     */
    fun refreshMenuShare() {
        model.loginSmartweb()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { view.showLoading(isShow = true) }
            .flatMap { response ->
                run {
                    model.getQrMenuShare(token = response.data?.token ?: "")
                        .subscribeOn(Schedulers.io())
                }
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.showLoading(isShow = false)
                if (response.data != null) {
                    model.saveQrIdentifier(qrIdentifier = response.data?.qrIdentifier ?: "")
                    view.showMenuShare(
                        data = response.data,
                        styleManager = model.getUIStyleManager()
                    )
                } else {
                    view.showError(message = "Error when load qr")
                }
            }, {
                view.showLoading(isShow = false)
                Timber.e(it, "Error when get menu share QR")
                view.showError(message = "Error when load qr")
            }).addTo(compositeDisposable)
    }

}
