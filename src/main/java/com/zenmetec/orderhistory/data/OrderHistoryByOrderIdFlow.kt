/*
 * Forwards every entity list from the wrapped flow as a domain order history list, converted by
 * DataMapper, keeping the source's order and timing.
 */
package com.zenmetec.orderhistory.data

import com.zenmetec.kiosk.repository.database.model.orderhistory.OrderHistoryEntity
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.util.DataMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderHistoryByOrderIdFlow(private val source: Flow<List<OrderHistoryEntity>>) :
    Flow<List<OrderHistory>> {
    override suspend fun collect(collector: FlowCollector<List<OrderHistory>>) {
        // Suspends until the source completes or the caller stops collecting, so each collector
        // gets its own run of the source.
        source.collect {
            collector.emit(DataMapper.mapEntityToDomain(it))
        }
    }
}
