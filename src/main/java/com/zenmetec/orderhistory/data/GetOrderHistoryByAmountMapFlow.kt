package com.zenmetec.orderhistory.data

import com.zenmetec.orderhistory.domain.model.OrderHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map orderHistory entity from database to domain model
 * @property flow orderHistory from the database
 */
internal class GetOrderHistoryByAmountMapFlow(
    private val flow: Flow<Any?>
) : Flow<List<OrderHistory>> {
    /**
     * Each collection starts a fresh collection of the source flow, and one mapped list is emitted
     * per source emission.
     */
    override suspend fun collect(collector: FlowCollector<List<OrderHistory>>) {
        flow.collect(GetOrderHistoryByAmountMapCollector(collector))
    }
}
