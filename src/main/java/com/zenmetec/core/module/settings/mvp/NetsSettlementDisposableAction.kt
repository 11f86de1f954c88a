/*
 * When passed 1, subscribes the presenter's settlement command for "NETS" and adds the
 * subscription to its composite disposable, which ties its lifetime to the presenter.
 */
package com.zenmetec.core.module.settings.mvp

internal class NetsSettlementDisposableAction(
    private val presenter: SettingPresenter
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        if (value == 1) presenter.compositeDisposable.add(
            presenter.subscribePaymentManagerCommand(
                "settlement",
                "NETS"
            )
        )
    }
}
