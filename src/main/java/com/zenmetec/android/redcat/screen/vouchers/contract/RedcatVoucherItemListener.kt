/*
 * Callback that receives the coupon for a voucher item reported as redeemed.
 */
package com.zenmetec.android.redcat.screen.vouchers.contract

import com.zenmetec.android.redcat.dto.RedcatCouponDto

interface RedcatVoucherItemListener {
    fun onItemRedeemed(data: RedcatCouponDto)
}
