/*
 * Bridges a coroutine Flow of promotion vouchers into RxJava; its function shape fits Rx operators
 * such as flatMap.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.promotion.domain.model.PromotionVoucher
import io.reactivex.ObservableSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asObservable

/** Converts new promotion flow to RxJava observable. */
internal object NewPromotionFlowToObservable : (Flow<PromotionVoucher>) -> ObservableSource<out PromotionVoucher> {

    override fun invoke(vouchers: Flow<PromotionVoucher>): ObservableSource<out PromotionVoucher> {
        // asObservable is cold: the flow is collected anew for each subscriber, and disposing
        // stops the collection.
        return vouchers.asObservable()
    }
}
