/*
 * Response of getPromotionVoucherDetail, whose data maps directly onto the domain PromotionVoucher
 * model.
 */
package com.zenmetec.promotion.data.source.remote.response

import com.zenmetec.promotion.domain.model.PromotionVoucher

data class PromotionVoucherResponse(
    val status: Int,
    val message: String,
    val data: PromotionVoucher
)
