/*
 * Turns a stream of order history entity lists into domain order history lists by converting each
 * list with DataMapper as it arrives, one output per input.
 */
package com.zenmetec.orderhistory.data

import com.zenmetec.kiosk.repository.database.model.orderhistory.OrderHistoryEntity
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.util.DataMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderHistoryByFailedReasonFlow(private val source: Flow<List<OrderHistoryEntity>>) :
    Flow<List<OrderHistory>> {
    override suspend fun collect(collector: FlowCollector<List<OrderHistory>>) {
        // Starts the source afresh on every collect call, and any error from the source or the
        // mapper reaches the caller.
        source.collect {
            collector.emit(DataMapper.mapEntityToDomain(it))
        }
    }

}
