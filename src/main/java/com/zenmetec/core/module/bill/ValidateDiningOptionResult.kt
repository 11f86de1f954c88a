/*
 * Passes the error flag to the optional callback first, then on true shows showErrorGenerateBill
 * with code 113.
 */
package com.zenmetec.core.module.bill

internal class ValidateDiningOptionResult(
    private val callback: ((Boolean) -> Unit)?,
    private val presenter: BillPresenter
) : (Boolean) -> Unit {
    override fun invoke(isGenerateBillError: Boolean) {
        callback?.invoke(isGenerateBillError)
        if (isGenerateBillError) {
            presenter.view.showErrorGenerateBill(113)
        }
    }
}
