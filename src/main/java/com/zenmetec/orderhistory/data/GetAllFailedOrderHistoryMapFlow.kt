package com.zenmetec.orderhistory.data

import com.zenmetec.orderhistory.domain.model.OrderHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map orderHistory entity from database to domain model
 * @property flow orderHistory from the database
 */
internal class GetAllFailedOrderHistoryMapFlow(
    private val flow: Flow<Any?>
) : Flow<List<OrderHistory>> {
    /**
     * Collection suspends until the source flow completes, forwarding one mapped list per source
     * emission.
     */
    override suspend fun collect(collector: FlowCollector<List<OrderHistory>>) {
        flow.collect(GetAllFailedOrderHistoryMapCollector(collector))
    }
}
