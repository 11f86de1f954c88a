package com.zenmetec.android.redcat.state

import com.zenmetec.android.redcat.dto.RedcatCouponDto

/**
 * Changes of the Redcat order that ZenmetecRedcat.observeRedcatOrder reports.
 */
sealed class RedcatOrderState {
    /**
     * The active voucher changed; null when no voucher is redeemed.
     */
    class OnVoucherRedeemChange(val redcatCouponDto: RedcatCouponDto?) : RedcatOrderState()
}
