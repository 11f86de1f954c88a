/*
 * Presents a flow of order history entities as a flow of domain order history, mapping each
 * emitted list with DataMapper and adding no filtering or buffering.
 */
package com.zenmetec.orderhistory.data

import com.zenmetec.kiosk.repository.database.model.orderhistory.OrderHistoryEntity
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.util.DataMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderHistoryByPaymentTypeFlow(private val source: Flow<List<OrderHistoryEntity>>) :
    Flow<List<OrderHistory>> {
    override suspend fun collect(collector: FlowCollector<List<OrderHistory>>) {
        // Each emit suspends until the downstream collector has handled it, so a slow consumer
        // holds back reading the source.
        source.collect {
            collector.emit(DataMapper.mapEntityToDomain(it))
        }
    }
}
