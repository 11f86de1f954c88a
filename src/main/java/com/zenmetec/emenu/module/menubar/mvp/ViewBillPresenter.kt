/*
 * Loads the current bill and hands it to the view. On create, the presenter first applies style
 * and translation, then starts a fetch that runs on the io scheduler and reports back on the main
 * thread. The subscription goes into the compositeDisposable inherited from BasePresenter.
 */
package com.zenmetec.emenu.module.menubar.mvp

import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.repository.entity.ViewBillEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ViewBillPresenter (private val view: ViewBillView, private val model: ViewBillModel) : BasePresenter() {
    /**
     * The loading indicator is turned on at subscribe time and turned off in both the success and
     * error branches, so it cannot stay on after a finished call.
     */
    private fun subscribegetBillInfo(): Disposable {
        return model.getBillInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showLoading(true) }
                .subscribe({response: ZenmeTecResponse<ViewBillEntity> ->
                    view.showLoading(false)
                    if (response.result) {
                        // If the server reports success but sends no data, nothing is shown apart
                        // from hiding the loader.
                        response.data?.let { data ->
                            view.showBill(data, model.loadWeAcceptPayment(), model.isAnyPayment())
                        }
                    } else view.showError(104, response.message ?: "")
                }, {throwable: Throwable ->
                    Timber.tag("android_kiosk_log").e(throwable,"ERROR VIEW BILL EMENU")
                    view.showLoading(false)
                    // Every thrown error is reported with code 104 and a fixed network message,
                    // the same code used when the server rejects the request.
                    view.showError(104, "Not connected to network")
                })
    }

    override fun onCreate() {
        // Style and translation are applied before the fetch starts, so they are already in place
        // when the loading state and bill are drawn.
        onStyleChange()
        onLanguageChange()
        compositeDisposable.add(subscribegetBillInfo())
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }
}
