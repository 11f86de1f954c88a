/*
 * Suspend storage contract for the active promotion voucher, which can be set, read or removed,
 * and for a promotion header token.
 */
package com.zenmetec.promotion.domain.repository

import com.zenmetec.promotion.domain.model.PromotionVoucher

interface PromotionPreference {
    suspend fun setActivePromotionVoucher(promotionVoucher: PromotionVoucher)
    suspend fun getActivePromotionVoucher(): PromotionVoucher?
    suspend fun removeActivePromotionVoucher()

    suspend fun setPromotionHeaderToken(token: String)
    suspend fun getPromotionHeaderToken(): String?
}
