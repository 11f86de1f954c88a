/*
 * Closed set of voucher screen outcomes, so observers can handle every case in an exhaustive when;
 * only the loaded and success states carry coupons.
 */
package com.zenmetec.android.redcat.screen.vouchers.contract

import com.zenmetec.android.redcat.dto.RedcatCouponDto

sealed class VoucherState {
    class VouchersLoaded(val vouchers: List<RedcatCouponDto>) : VoucherState()
    class VoucherRedeemSuccess(val voucherRedeemed: RedcatCouponDto) : VoucherState()
    class VoucherRedeemFailed(val exception: Exception) : VoucherState()
    object VoucherCodeReset : VoucherState()
}
