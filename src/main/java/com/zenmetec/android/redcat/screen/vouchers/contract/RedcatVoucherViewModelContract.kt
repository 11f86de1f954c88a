/*
 * View-model surface for the voucher screen: the commands return nothing, and each outcome arrives
 * as a VoucherState published through vouchersLiveData.
 */
package com.zenmetec.android.redcat.screen.vouchers.contract

import androidx.lifecycle.LiveData
import com.zenmetec.android.redcat.dto.RedcatCouponDto

interface RedcatVoucherViewModelContract {
    val vouchersLiveData: LiveData<VoucherState>
    fun loadVouchers()
    fun redeemVoucher(data: RedcatCouponDto, orderIds: List<String>)
    fun applyVoucherCode(voucherCode: String, orderIds: List<String>)
    fun resetVoucherCode()
}
