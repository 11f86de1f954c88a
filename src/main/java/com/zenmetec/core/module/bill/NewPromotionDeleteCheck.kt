package com.zenmetec.core.module.bill

import com.zenmetec.kiosk.module.bill.util.PromoWrapper
import com.zenmetec.promotion.domain.model.PromotionVoucher

/** Determines if new promotion voucher should be deleted. */
internal class NewPromotionDeleteCheck(
    private val wrapper: PromoWrapper,
) : (PromotionVoucher) -> Boolean {

    override fun invoke(voucher: PromotionVoucher): Boolean {
        // The emitted voucher is ignored; the result depends only on the wrapper, so every
        // emission gets the same answer.
        return wrapper.isDelete
    }
}
