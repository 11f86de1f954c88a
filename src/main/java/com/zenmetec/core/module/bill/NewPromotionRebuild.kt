/*
 * Suspending callable that asks the presenter's voucher validator to rebuild the wrapper's voucher
 * code and returns the resulting flow without collecting it.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.kiosk.module.bill.util.PromoWrapper
import com.zenmetec.promotion.domain.model.PromotionVoucher
import kotlinx.coroutines.flow.Flow

/** Rebuilds the promotion voucher for the wrapper's voucher code. */
internal class NewPromotionRebuild(
    private val presenter: BillPresenter,
    private val wrapper: PromoWrapper,
) {
    /**
     * The wrapper is fixed at construction, so every call rebuilds the same voucher code.
     */
    suspend operator fun invoke(): Flow<PromotionVoucher> {
        return presenter.validatePromotionVoucher.rebuild(wrapper.voucherCode)
    }
}
