/*
 * Implements the order-history analytics repository by passing each OrderItemParam unchanged to
 * ZenmeTecAnalytics.logEvents, which does all bundling, logging and sending.
 */
package com.zenmetec.core.analytics

import com.zenmetec.orderhistory.domain.model.OrderItemParam
import com.zenmetec.orderhistory.domain.repository.OrderHistoryAnalyticRepository

/**
 * Adapts the order-history repository interface onto ZenmeTecAnalytics.
 */
class OrderHistoryAnalyticRepositoryImpl(private val zenmeTecAnalytics: ZenmeTecAnalytics) :
    OrderHistoryAnalyticRepository {
    override fun logEvent(params: OrderItemParam) {
        zenmeTecAnalytics.logEvents(params)
    }
}
