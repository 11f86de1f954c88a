package com.zenmetec.orderhistory.data

import com.zenmetec.kiosk.repository.database.model.orderhistory.OrderHistoryEntity
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.util.DataMapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map orderHistory entity from database to domain model
 * @property collector receives the mapped domain list
 */
internal class FilterFailedOrderHistoryMapCollector<T>(private val collector: FlowCollector<List<OrderHistory>>) : FlowCollector<T> {
    /**
     * The cast is unchecked, so a non-list value fails here with ClassCastException; a mismatched
     * element type fails later inside the mapper.
     */
    override suspend fun emit(value: T) {
        collector.emit(DataMapper.mapEntityToDomain(value as List<OrderHistoryEntity>))
    }
}
