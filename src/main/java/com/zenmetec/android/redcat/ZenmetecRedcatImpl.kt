/*
 * Implements the redcat loyalty operations on top of an injected RedcatDao and turns stored
 * entities into DTOs. A redeemed voucher is kept as an order row whose orderId is "-1" and whose
 * code names the coupon program; the other order rows are point redemptions. getActiveVoucher,
 * getReceiptLabel and the order flow resolve that row to a coupon. reedeemRedcatPoint writes point
 * redemptions only after checking that no voucher row exists and that the balance covers them. Two
 * flows re-read the DAO's order and profile streams so observers see voucher and profile changes.
 */
package com.zenmetec.android.redcat

import com.zenmetec.android.redcat.base.model.RedcatSku
import com.zenmetec.android.redcat.constant.RedcatLanguage
import com.zenmetec.android.redcat.database.dao.RedcatDao
import com.zenmetec.android.redcat.database.entity.RedcatOrderEntity
import com.zenmetec.android.redcat.dto.RedcatCouponDto
import com.zenmetec.android.redcat.dto.RedcatOrderItemDto
import com.zenmetec.android.redcat.dto.RedcatProfileDto
import com.zenmetec.android.redcat.state.RedcatOrderState
import com.zenmetec.android.redcat.util.exception.ActiveVoucherExistException
import com.zenmetec.android.redcat.util.exception.InsufficientBalanceException
import com.zenmetec.android.redcat.util.formatCouponView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * redcatSku is consulted only by getRedeemedPoint; every other method goes through the DAO.
 */
abstract class ZenmetecRedcatImpl(
    private val redcatSku: RedcatSku
) : ZenmetecRedcat, KoinComponent {
    /**
     * Resolved lazily from Koin on first use, so the DAO must be registered before any method here
     * runs.
     */
    private val redcatDao: RedcatDao by inject()

    override suspend fun getActiveProfile(): RedcatProfileDto? {
        return redcatDao.getProfile()?.toProfileDto()
    }

    override suspend fun getActiveVoucher(): RedcatCouponDto? {
        // the redeemed voucher is stored as an order with id "-1"
        val entity = redcatDao
            .getRedcatOrderStatus("-1")
            ?: return null
        // A voucher row with a null code is looked up under an empty program name; if no coupon
        // matches, the result is null even though the row still exists.
        return redcatDao.getCouponByProgramName(
            entity.code ?: ""
        )?.toCouponDto()
    }

    override suspend fun getAllRedcatOrderByRedeemPoint(): List<RedcatOrderItemDto> {
        // The voucher row is dropped so only point redemptions are listed.
        return redcatDao.getAllRedcatOrder().filterNot { it.orderId == "-1" }.map {
            RedcatOrderItemDto(
                orderId = it.orderId,
                name = it.dishName ?: "",
                qty = it.quantity,
                redcatPoint = it.point
            )
        }
    }

    override suspend fun getAllRedcatOrderItemsByOrderId(orderItems: List<String>): List<RedcatOrderItemDto> {
        return redcatDao.reloadAllRedcatOrderItemsByIds(orderItems).map {
            RedcatOrderItemDto(
                orderId = it.orderId,
                name = it.dishName ?: "",
                qty = it.quantity,
                redcatPoint = it.point
            )
        }
    }

    override suspend fun getReceiptLabel(): Pair<String, String>? {
        val voucher = getActiveVoucher()
        if (voucher != null) {
            val value = voucher.value?.formatCouponView()
            val label = String.format(
                getTranslation(RedcatLanguage.DISCOUNT_VOUCHER_RECEIPT),
                voucher.name
            )
            // discountType 1 selects the percent format; every other value uses the cash format.
            val info = if (voucher.discountType != 1) {
                String.format(
                    getTranslation(RedcatLanguage.VOUCHER_CASH_FORMAT),
                    value
                )
            } else {
                String.format(
                    getTranslation(RedcatLanguage.VOUCHER_PERCENT_FORMAT),
                    value
                )
            }
            return Pair(label, info)
        } else {
            // Sums point over every stored order row, e.g. rows of 3 and 5 points give 8; a total
            // of zero or less yields no label at all.
            val point = redcatDao.getAllRedcatOrder().sumOf { it.point }
            val label = getTranslation(RedcatLanguage.DISCOUNT_POINT_RECEIPT)
            if (point > 0) {
                return Pair(
                    label,
                    String.format(
                        getTranslation(RedcatLanguage.POINT_FORMAT),
                        point
                    )
                )
            }
            return null
        }
    }

    override suspend fun getRedeemedPoint(skuId: Int): Int? {
        val redcatPointFromSku = redcatSku.getRedcatPointFromSku(skuId) ?: return null
        // The pair's second value is the redeem cost; a SKU with a positive first value and zero
        // cost returns null, e.g. (10, 0) gives null, (0, 0) gives 0 and (10, 5) gives 5.
        return if (redcatPointFromSku.first > 0 && redcatPointFromSku.second == 0) null else redcatPointFromSku.second
    }

    override suspend fun reedeemRedcatPoint(orderItems: List<RedcatOrderItemDto>): Result<Boolean> {
        //check if have active voucher
        val activeVoucher = redcatDao
            .getRedcatOrderStatus("-1")
        // An existing voucher row blocks point redemption before the balance is even read.
        if (activeVoucher != null) {
            return Result.failure(ActiveVoucherExistException())
        }
        // check balance
        val balance = redcatDao.getBalance()?.points ?: 0
        // Null points count as zero, e.g. 2 × 50 plus 1 × null is 100, which fails against a
        // balance of 80; a missing balance row counts as 0.
        val redcatPointNeeded = orderItems.sumOf {
            it.qty * (it.redcatPoint ?: 0)
        }
        // A balance exactly equal to the points needed passes.
        return if (balance - redcatPointNeeded < 0) {
            Result.failure(InsufficientBalanceException())
        } else {
            redcatDao.redeemAllOrderItems(
                orderItems.map {
                    RedcatOrderEntity(
                        orderId = it.orderId,
                        dishName = it.name,
                        quantity = it.qty,
                        point = it.redcatPoint ?: 0
                    )
                }
            )
            Result.success(true)
        }
    }

    override suspend fun removeActiveVoucher() {
        redcatDao.deleteRedcatOrderItem("-1")
    }

    override suspend fun removeAllPointRedemption() {
        redcatDao.deleteAllRedcatOrderWithCode()
    }

    override suspend fun reset() {
        redcatDao.reset()
    }

    override fun observeRedcatOrder(): Flow<RedcatOrderState> {
        return redcatDao.getAllRedcatOrderFlow().map {
            // Each emission of the order list is searched for the voucher row and, when found, its
            // coupon is fetched again, so removing the row emits a null voucher.
            val voucherOrder = it.firstOrNull { order ->
                order.orderId == "-1"
            }
            if (voucherOrder == null) {
                RedcatOrderState.OnVoucherRedeemChange(null)
            } else {
                val coupon = redcatDao.getCouponByProgramName(voucherOrder.code ?: "")
                RedcatOrderState.OnVoucherRedeemChange(coupon?.toCouponDto())
            }
        }
    }

    override fun observeRedcatProfile(): Flow<RedcatProfileDto?> {
        // distinctUntilChanged runs before mapping so repeated equal profile entities do not reach
        // collectors.
        return redcatDao.getProfileFlow().distinctUntilChanged().map { it?.toProfileDto() }
    }
}
