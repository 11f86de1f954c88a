/*
 * Wraps an entity list flow and re-emits each list after DataMapper converts it to domain order
 * history objects, so subscribers never handle entities directly.
 */
package com.zenmetec.orderhistory.data

import com.zenmetec.kiosk.repository.database.model.orderhistory.OrderHistoryEntity
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.util.DataMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderHistoryByStatusFlow(private val source: Flow<List<OrderHistoryEntity>>) :
    Flow<List<OrderHistory>> {
    override suspend fun collect(collector: FlowCollector<List<OrderHistory>>) {
        // An empty source list is passed to the mapper like any other, and nothing is emitted
        // unless the source itself emits.
        source.collect {
            collector.emit(DataMapper.mapEntityToDomain(it))
        }
    }
}
