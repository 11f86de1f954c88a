/*
 * Runs the "settlement" payment command only when the result is 1, adding its disposable to the
 * presenter's composite; null or any other value does nothing.
 */
package com.zenmetec.core.module.settings.mvp

class SubscribeSettlementButtonResult(
    private val presenter: SettingPresenter
) : (Int?) -> Unit {
    override fun invoke(result: Int?) {
        result?.let {
            if (it == 1) {
                presenter.compositeDisposable.add(presenter.subscribePaymentManagerCommand("settlement"))
            }
        }
    }
}
