/*
 * Maps each promo wrapper to a one-item observable of a promotion entity and records the wrapper's
 * delete flag in a shared ref for the caller to read.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.PromotionEntity
import com.zenmetec.kiosk.module.bill.util.PromoWrapper
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.jvm.internal.Ref

/** Retrieves legacy promotion entity when necessary. */
internal class LegacyPromotionLookup(
    private val deleted: Ref.BooleanRef,
    private val presenter: BillPresenter,
) : (PromoWrapper) -> ObservableSource<out PromotionEntity> {

    override fun invoke(promoWrapper: PromoWrapper): ObservableSource<out PromotionEntity> {
        // The flag is stored before branching, so the ref matches the current wrapper on both
        // paths.
        deleted.element = promoWrapper.isDelete
        val promotion = if (promoWrapper.isDelete) {
            presenter.view.clearPromo()
            null
        } else {
            presenter.model.getPromotion(promoWrapper.voucherCode)
        }
        // Observable.just rejects null, so a delete, or a null result from getPromotion, emits a
        // blank PromotionEntity instead.
        return Observable.just(promotion ?: PromotionEntity())
    }
}
