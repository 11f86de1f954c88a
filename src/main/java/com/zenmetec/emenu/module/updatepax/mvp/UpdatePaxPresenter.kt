/*
 * Drives the pax dialog: it fills in the table number, translations and style on create, and sends
 * a new guest count to the server through the model.
 */
package com.zenmetec.emenu.module.updatepax.mvp

import com.zenmetec.core.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class UpdatePaxPresenter(
    private val view: UpdatePaxView,
    private val model: UpdatePaxModel
) : BasePresenter() {
    /**
     * The change hooks are called directly so the first render already uses the current language
     * and style.
     */
    override fun onCreate() {
        view.showTableNo(model.getTableNo())
        onLanguageChange()
        onStyleChange()
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }

    /**
     * The request runs on the IO scheduler and results come back on the main thread, where the
     * view is touched. Every outcome ends the same way: with newPax 4, a 200 reply, a 500 reply or
     * a network error each save 4 and restart the app.
     */
    fun updatePax(newPax: Int) {
        model.updatePax(newPax)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { htmlResponse ->
                    if (htmlResponse.status == 200) {
                        model.savePaxNumber(newPax)
                        view.restartApp()
                    } else {
                        model.savePaxNumber(newPax)
                        view.restartApp()
                    }
                },
                { throwable ->
                    Timber.e(throwable, "Error when request send order")
                    model.savePaxNumber(newPax)
                    view.restartApp()
                }
            )
            .addTo(compositeDisposable)
    }
}
