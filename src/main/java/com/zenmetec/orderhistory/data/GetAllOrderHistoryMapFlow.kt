package com.zenmetec.orderhistory.data

import com.zenmetec.orderhistory.domain.model.OrderHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map orderHistory entity from database to domain model
 * @property flow orderHistory from the database
 */
internal class GetAllOrderHistoryMapFlow(
    private val flow: Flow<Any?>
) : Flow<List<OrderHistory>> {
    /**
     * Collection delegates to the source flow, so cancellation and errors from it propagate
     * unchanged downstream.
     */
    override suspend fun collect(collector: FlowCollector<List<OrderHistory>>) {
        flow.collect(GetAllOrderHistoryMapCollector(collector))
    }
}
