/*
 * When passed 1, starts the presenter's day end and adds its disposable to the presenter's
 * composite disposable, so the presenter can clear it later.
 */
package com.zenmetec.core.module.settings.mvp

import io.reactivex.rxkotlin.addTo

internal class DayEndDisposableAction(
    private val presenter: SettingPresenter
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        if (value == 1) presenter.doDayEnd().addTo(presenter.compositeDisposable)
    }
}
