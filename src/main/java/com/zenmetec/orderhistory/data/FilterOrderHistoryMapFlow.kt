package com.zenmetec.orderhistory.data

import com.zenmetec.orderhistory.domain.model.OrderHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map orderHistory entity from database to domain model
 * @property flow orderHistory from the database
 */
internal class FilterOrderHistoryMapFlow(
    private val flow: Flow<Any?>
) : Flow<List<OrderHistory>> {
    /**
     * Each collection wraps the downstream collector anew, so mapping happens per emission and
     * nothing is cached.
     */
    override suspend fun collect(collector: FlowCollector<List<OrderHistory>>) {
        flow.collect(FilterOrderHistoryMapCollector(collector))
    }
}
