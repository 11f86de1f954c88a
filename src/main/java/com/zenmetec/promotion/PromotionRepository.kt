/*
 * Defines promotion operations: voucher and header-token requests, new-customer status,
 * environment mode and kiosk or guest checks.
 */
package com.zenmetec.promotion

import com.zenmetec.core.constant.settingconstants.AppEnvironment
import com.zenmetec.promotion.domain.model.PromotionVoucher
import kotlinx.coroutines.flow.Flow

interface PromotionRepository {
    fun getTerminalId(): String
    /**
     * The voucher comes back as a Flow, so callers collect it instead of receiving a single value.
     */
    suspend fun requestPromotionVoucher(promoCode: String, isNewCustomer: Boolean): Flow<PromotionVoucher>
    suspend fun requestPromotionHeaderToken(@AppEnvironment environment: Int): String
    suspend fun isNewCustomer(): Flow<Boolean>
    suspend fun getEnvironmentMode(): Int
    fun isKioskQueueMode(): Boolean
    fun isGuestCustomer(): Boolean
}
