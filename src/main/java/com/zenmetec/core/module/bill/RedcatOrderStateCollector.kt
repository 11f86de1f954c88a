/*
 * Forwards redeemed Redcat vouchers to the bill view. It ignores every other order state and any
 * redeem change that arrives while the mode is not REDEEM.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.android.redcat.constant.RedcatMode
import com.zenmetec.android.redcat.state.RedcatOrderState
import kotlinx.coroutines.flow.FlowCollector

/** Collector for redcat order state changes. */
internal class RedcatOrderStateCollector(
    private val presenter: BillPresenter,
) : FlowCollector<RedcatOrderState> {

    override suspend fun emit(value: RedcatOrderState) {
        if (value is RedcatOrderState.OnVoucherRedeemChange) {
            // The mode is read on each emission, so leaving REDEEM mode stops the forwarding
            // without ending collection.
            if (presenter.kioskRedcat.mode == RedcatMode.REDEEM) {
                presenter.view.onRedcatVoucherRedeemed(value.redcatCouponDto)
            }
        }
    }
}
