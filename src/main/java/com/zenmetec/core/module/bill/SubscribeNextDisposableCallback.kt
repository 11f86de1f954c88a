package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.BillEntity

/**
 * Callback for the next-click confirmation. Calls [BillPresenter.doNextClick] when the
 * received value is 1; otherwise does nothing.
 *
 * @param presenter The [BillPresenter] used to invoke `doNextClick`.
 * @param entity The bill entity passed to `doNextClick`.
 */
internal class SubscribeNextDisposableCallback(
    private val presenter: BillPresenter,
    private val entity: BillEntity
) : (Int?) -> Unit {

    /**
     * Forwards [entity] to [presenter.doNextClick] when [result] equals 1.
     */
    override fun invoke(result: Int?) {

        // A null value or any value other than 1, such as 0 or 2, leaves the bill untouched.
        if (result == 1) {
            presenter.doNextClick(entity)
        }
    }
}
