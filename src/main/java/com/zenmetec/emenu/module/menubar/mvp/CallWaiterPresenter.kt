/*
 * Connects the call-waiter view to its model. onCreate applies style and language, then loads the
 * tag's dishes and hands them to the view. callWaiter sends the request off the main thread and
 * reports the outcome back on the main thread, and its subscription is kept in the
 * compositeDisposable inherited from BasePresenter.
 */
package com.zenmetec.emenu.module.menubar.mvp

import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.Environment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class CallWaiterPresenter(private val view: CallWaiterView, private val model: CallWaiterModel) :
    BasePresenter() {

    fun callWaiter(dishName: String) {
        // The loading indicator is shown when the subscription starts and is hidden on both
        // success and failure.
        model.callWaiter(dishName).doOnSubscribe {
            view.showLoading(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.showLoading(false)
                // A response with any status other than 200 is reported as error 106, while a
                // thrown error is logged and becomes 105.
                if (it.status == 200) {
                    val message = "Success $dishName"
                    view.showSuccessToast(model.getUITranslator(), model.getUIStyleManager(), message)
                } else {
                    view.showError(106, "Response empty")
                }
            }, {
                view.showLoading(false)
                Timber.e(it, "Error when request send order")
                view.showError(105, "Invalid response")
            }).addTo(compositeDisposable)
    }

    override fun onCreate() {
        onStyleChange()
        onLanguageChange()
        // Tag id of the call-waiter dishes differs between production and other environments
        val environmentTag =
            if (model.getEnvironmentMode() == Environment.PROD.value) 819 else 1014
        // This database read runs synchronously on whichever thread calls onCreate.
        val dishList = model.getDishByTag(environmentTag)
        view.prepareDish(model.appsPreferences, dishList)
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }
}
