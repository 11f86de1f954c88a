package com.zenmetec.orderhistory.domain.repository

import com.zenmetec.orderhistory.domain.model.OrderItemParam

/**
 * Repository for logging order item analytic events.
 */
interface OrderHistoryAnalyticRepository {
    /**
     * Called once per parsed order item by SendAnalyticEvent, so an order with N option items and
     * M main items produces N + M calls.
     */
    fun logEvent(params: OrderItemParam)
}
