package com.zenmetec.android.redcat.screen.vouchers.contract

import com.zenmetec.android.redcat.dto.RedcatCouponDto

interface RedcatVoucherModelContract {
    suspend fun getVoucherList(): List<RedcatCouponDto>
    /**
     * Returns null when no voucher matches the given code.
     */
    suspend fun getVoucherByCode(code: String): RedcatCouponDto?
    suspend fun getActiveVoucher(): RedcatCouponDto?
    suspend fun getPointFromOrderIds(orderIds: List<String>): Int
    /**
     * Returns the voucher that is now active, which callers should use instead of the argument,
     * or null when no voucher has the argument's name.
     */
    suspend fun setActiveVoucher(data: RedcatCouponDto): RedcatCouponDto?
    suspend fun removeActiveVoucher()
}
