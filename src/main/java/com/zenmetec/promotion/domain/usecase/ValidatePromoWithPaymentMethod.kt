/*
 * Checks a voucher against payment methods before passing it on, emitting it once or throwing
 * Throwable("NOT_AVAILABLE_PAYMENT"), which reaches the flow's collector. Kiosk queue mode uses a
 * fixed payment ID 13; other modes fetch the terminal's payment IDs.
 */
package com.zenmetec.promotion.domain.usecase

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.promotion.PromotionRepository
import com.zenmetec.promotion.domain.model.PromotionVoucher
import com.zenmetec.promotion.domain.repository.PromotionPaymentMethodRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ValidatePromoWithPaymentMethod @Inject constructor(
    private val promotionPaymentMethodRepo: PromotionPaymentMethodRepo,
    private val promotionRepository: PromotionRepository
) : FlowUseCase<PromotionVoucher, PromotionVoucher>() {
    override suspend fun rebuild(voucher: PromotionVoucher): Flow<PromotionVoucher> = flow {
        if (promotionRepository.isKioskQueueMode()) {
            val allowedPaymentId =
                voucher.excludedPaymentTypeIds.filter { it == 13 }
            if (allowedPaymentId.isNotEmpty()) {
                throw Throwable("NOT_AVAILABLE_PAYMENT")
            }

            emit(voucher)
            return@flow
        }

        val paymentIds = promotionPaymentMethodRepo.getPaymetMethodIds(
            terminalId = promotionRepository.getTerminalId()
        )
        // For example, terminal IDs [1, 2] with excluded [2] leave [1] and pass; excluded [1, 2]
        // leaves nothing and throws.
        val allowedPaymentId = paymentIds.filter { !voucher.excludedPaymentTypeIds.contains(it) }
        if (allowedPaymentId.isEmpty()) {
            throw Throwable("NOT_AVAILABLE_PAYMENT")
        }

        emit(voucher)
    }
}
