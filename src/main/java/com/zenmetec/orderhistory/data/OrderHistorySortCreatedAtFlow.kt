/*
 * Converts each order history entity list from the source flow into domain order history through
 * DataMapper, leaving the list order as the source produced it.
 */
package com.zenmetec.orderhistory.data

import com.zenmetec.kiosk.repository.database.model.orderhistory.OrderHistoryEntity
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.util.DataMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderHistorySortCreatedAtFlow(private val source: Flow<List<OrderHistoryEntity>>) :
    Flow<List<OrderHistory>> {
    override suspend fun collect(collector: FlowCollector<List<OrderHistory>>) {
        // One domain list is emitted per source emission, and the flow completes when the source
        // completes.
        source.collect {
            collector.emit(DataMapper.mapEntityToDomain(it))
        }
    }
}
