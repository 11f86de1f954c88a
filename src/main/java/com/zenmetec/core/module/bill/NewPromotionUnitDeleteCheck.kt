package com.zenmetec.core.module.bill

import com.zenmetec.kiosk.module.bill.util.PromoWrapper

/** Determines if promotion voucher should be removed when receiving a Unit result. */
internal class NewPromotionUnitDeleteCheck(
    private val wrapper: PromoWrapper,
) : (Unit) -> Boolean {

    override fun invoke(it: Unit): Boolean {
        // The Unit value carries no data; the wrapper's delete flag alone decides.
        return wrapper.isDelete
    }
}
