package com.zenmetec.orderhistory.data

import com.zenmetec.orderhistory.domain.model.OrderHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map orderHistory entity from database to domain model
 * @property flow orderHistory from the database
 */
internal class FilterFailedOrderHistoryMapFlow(
    private val flow: Flow<Any?>
) : Flow<List<OrderHistory>> {
    /**
     * Each collection of this flow starts a new collection of the source flow with a fresh
     * collector, so the flow stays cold.
     */
    override suspend fun collect(collector: FlowCollector<List<OrderHistory>>) {
        flow.collect(FilterFailedOrderHistoryMapCollector(collector))
    }
}
