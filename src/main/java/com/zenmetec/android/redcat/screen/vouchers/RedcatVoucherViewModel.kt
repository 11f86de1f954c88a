/*
 * Runs each voucher action in a viewModelScope coroutine and publishes the result as a
 * VoucherState on one LiveData. A voucher code is looked up and then passed to redeemVoucher,
 * which checks the orders for points and looks for an already active voucher before it sets the
 * voucher active. A successful redemption is kept in _selectedVoucher so that loadVouchers can
 * leave it out of the list. resetVoucherCode clears both the model's active voucher and that
 * selection.
 */
package com.zenmetec.android.redcat.screen.vouchers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.redcat.dto.RedcatCouponDto
import com.zenmetec.android.redcat.screen.vouchers.contract.RedcatVoucherModelContract
import com.zenmetec.android.redcat.screen.vouchers.contract.RedcatVoucherViewModelContract
import com.zenmetec.android.redcat.screen.vouchers.contract.VoucherState
import com.zenmetec.android.redcat.util.exception.ActiveVoucherExistException
import com.zenmetec.android.redcat.util.exception.InvalidVoucherException
import com.zenmetec.android.redcat.util.exception.PointRedeemedException
import com.zenmetec.android.redcat.util.exception.VoucherNotFoundException
import kotlinx.coroutines.launch

class RedcatVoucherViewModel(
    private val model: RedcatVoucherModelContract
) : ViewModel(), RedcatVoucherViewModelContract {

    private val voucherLiveData: MutableLiveData<VoucherState> = MutableLiveData()
    override val vouchersLiveData: LiveData<VoucherState>
        get() = voucherLiveData

    /**
     * Set on a successful redemption and cleared on reset; only filteredVouchers reads it, to hide
     * that coupon from the list.
     */
    private val _selectedVoucher = MutableLiveData<RedcatCouponDto>()

    private fun filteredVouchers(vouchers: List<RedcatCouponDto>): List<RedcatCouponDto> {
        // Coupons are matched by hash, so a separate instance with the same hash as the selection
        // is also removed.
        return vouchers.filterNot { it.hash == _selectedVoucher.value?.hash }
    }

    private fun updateSelectedVoucher(coupon: RedcatCouponDto?) {
        _selectedVoucher.value = coupon
    }

    override fun applyVoucherCode(voucherCode: String, orderIds: List<String>) {
        viewModelScope.launch {
            val voucher = model.getVoucherByCode(voucherCode)
            if(voucher == null) {
                voucherLiveData.value = VoucherState.VoucherRedeemFailed(VoucherNotFoundException(voucherCode))
                return@launch
            }

            // redeemVoucher launches its own coroutine, so this one finishes as soon as that
            // launch is made.
            redeemVoucher(voucher, orderIds)
        }
    }

    override fun loadVouchers() {
        viewModelScope.launch {
            val vouchers = model.getVoucherList()
            val filteredVouchers = filteredVouchers(vouchers)
            voucherLiveData.value = VoucherState.VouchersLoaded(filteredVouchers)

            // Observers get the list first, then a second emission of VoucherRedeemSuccess if a
            // voucher is already active.
            val activeVoucher = model.getActiveVoucher()
            if (activeVoucher != null) {
                voucherLiveData.value = VoucherState.VoucherRedeemSuccess(activeVoucher)
            }
        }
    }

    override fun redeemVoucher(data: RedcatCouponDto, orderIds: List<String>) {
        viewModelScope.launch {
            val points = model.getPointFromOrderIds(orderIds)
            // Any positive point total from the orders blocks the voucher, and it is checked
            // before the active-voucher check, so this failure takes precedence.
            if (points > 0) {
                voucherLiveData.value = VoucherState.VoucherRedeemFailed(PointRedeemedException())
                return@launch
            }

            val existingVoucher = model.getActiveVoucher()
            if (existingVoucher != null) {
                voucherLiveData.value = VoucherState.VoucherRedeemFailed(ActiveVoucherExistException())
                return@launch
            }

            val redeemedVoucher = model.setActiveVoucher(data)
            if (redeemedVoucher == null) {
                // A null voucher name is passed as an empty string.
                voucherLiveData.value = VoucherState.VoucherRedeemFailed(InvalidVoucherException(data.name?: ""))
            } else {
                voucherLiveData.value = VoucherState.VoucherRedeemSuccess(redeemedVoucher)
                // The selection is set only on success, so the next loadVouchers leaves this
                // voucher out.
                updateSelectedVoucher(redeemedVoucher)
            }
        }
    }

    override fun resetVoucherCode() {
        viewModelScope.launch {
            // The reset state is posted only after removeActiveVoucher returns.
            model.removeActiveVoucher()
            voucherLiveData.value = VoucherState.VoucherCodeReset
            updateSelectedVoucher(null)
        }
    }

}
