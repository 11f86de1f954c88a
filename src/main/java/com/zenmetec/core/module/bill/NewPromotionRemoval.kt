package com.zenmetec.core.module.bill

/** Removes the active promotion voucher when requested. */
internal class NewPromotionRemoval(
    private val presenter: BillPresenter,
) {
    suspend operator fun invoke() {
        // Suspends until the preference store has removed the voucher.
        presenter.promotionPreference.removeActivePromotionVoucher()
    }
}
