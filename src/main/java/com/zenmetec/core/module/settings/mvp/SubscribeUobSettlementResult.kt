/*
 * Runs the "settlement" payment command with "UOB" only when the result is 1, adding its
 * disposable to the presenter's composite; null or other values do nothing.
 */
package com.zenmetec.core.module.settings.mvp

class SubscribeUobSettlementResult(
    private val presenter: SettingPresenter
) : (Int?) -> Unit {
    override fun invoke(result: Int?) {
        result?.let {
            if (it == 1) {
                presenter.compositeDisposable.add(presenter.subscribePaymentManagerCommand("settlement", "UOB"))
            }
        }
    }
}
