/*
 * Generates a Z report only when the result is 1, tying the returned disposable to the presenter's
 * composite; null or any other value does nothing.
 */
package com.zenmetec.core.module.settings.mvp

import io.reactivex.rxkotlin.addTo

class SubscribeZReportResult(
    private val presenter: SettingPresenter
) : (Int?) -> Unit {
    override fun invoke(result: Int?) {
        result?.let {
            if (it == 1) {
                presenter.doGenerateZReport().addTo(presenter.compositeDisposable)
            }
        }
    }
}
