/*
 * Reads stored coupons and maps them to DTOs, sums points over order items, and keeps one active
 * voucher as an order row. Every DAO call runs on the IO dispatcher. setActiveVoucher writes that
 * row with the coupon's program name as its code, getActiveVoucher reads it back and looks the
 * coupon up by that name, and removeActiveVoucher deletes it.
 */
package com.zenmetec.android.redcat.screen.vouchers

import com.zenmetec.android.redcat.database.dao.RedcatDao
import com.zenmetec.android.redcat.database.entity.RedcatOrderEntity
import com.zenmetec.android.redcat.dto.RedcatCouponDto
import com.zenmetec.android.redcat.screen.vouchers.contract.RedcatVoucherModelContract
import com.zenmetec.android.redcat.util.convertRedcatDate
import com.zenmetec.common.util.coroutine.DispatcherProviderContract
import kotlinx.coroutines.withContext

class RedcatVoucherModel(
    private val dispatcher: DispatcherProviderContract,
    private val redcatDao: RedcatDao
) : RedcatVoucherModelContract {

    override suspend fun getVoucherList(): List<RedcatCouponDto> = withContext(dispatcher.io()) {
        // A null result from the DAO becomes an empty list, so callers never receive null.
        return@withContext redcatDao.getAllCoupons().orEmpty()
            .map { coupon ->
                RedcatCouponDto(
                    id = coupon.id,
                    name = coupon.programName,
                    description = coupon.description,
                    imageUrl = coupon.imageURL,
                    expiryDate = coupon.expiryDate.convertRedcatDate(),
                    hash = coupon.hash,
                    discountType = coupon.discountType,
                    value = coupon.discountAmount
                )
            }
    }

    override suspend fun getVoucherByCode(code: String): RedcatCouponDto? = withContext(dispatcher.io()) {
        // Matches on program name; returns null when no stored coupon has that name.
        return@withContext redcatDao.getCouponByProgramName(code)
            ?.let { coupon ->
                RedcatCouponDto(
                    id = coupon.id,
                    name = coupon.programName,
                    description = coupon.description,
                    imageUrl = coupon.imageURL,
                    expiryDate = coupon.expiryDate.convertRedcatDate(),
                    hash = coupon.hash,
                    discountType = coupon.discountType,
                    value = coupon.discountAmount
                )
            }
    }

    override suspend fun getPointFromOrderIds(orderIds: List<String>): Int = withContext(dispatcher.io()) {
        // Each item counts point times quantity, so an item with point 5 and quantity 3 adds 15;
        // no matching items gives 0.
        return@withContext redcatDao.getAllRedcatOrderItemsByIds(orderIds)
            .sumOf { it.point * it.quantity }
    }

    // The active voucher is kept as an order row with item id "-1"
    override suspend fun getActiveVoucher(): RedcatCouponDto? = withContext(dispatcher.io()) {
        // With no "-1" row this returns null without a coupon lookup.
        return@withContext redcatDao.getRedcatOrderStatus("-1")
            ?.let { getVoucherByCode(it.code ?: "") }
    }

    override suspend fun removeActiveVoucher() {
        withContext(dispatcher.io()) {
            redcatDao.deleteRedcatOrderItem("-1")
        }
    }

    override suspend fun setActiveVoucher(dto: RedcatCouponDto): RedcatCouponDto? = withContext(dispatcher.io()) {
        // Returns the coupon as read from the database, not the passed dto; if no coupon has that
        // name, nothing is saved and null is returned.
        return@withContext getVoucherByCode(dto.name ?: "")
            ?.also { coupon ->
                val order = RedcatOrderEntity(
                    orderId = "-1",
                    code = coupon.name,
                    quantity = 1,
                    point = 0
                )
                // The code stored here is the program name, which getActiveVoucher later passes to
                // getVoucherByCode.
                redcatDao.saveRedcatOrder(order)
            }
    }
}
