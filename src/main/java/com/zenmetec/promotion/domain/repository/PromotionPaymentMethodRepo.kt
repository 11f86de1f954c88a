/*
 * Declares a suspend lookup of the payment method IDs for one terminal.
 */
package com.zenmetec.promotion.domain.repository

interface PromotionPaymentMethodRepo {
    suspend fun getPaymetMethodIds(terminalId: String): List<Int>
}
