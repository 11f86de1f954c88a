package com.zenmetec.orderhistory.data

import com.zenmetec.kiosk.repository.database.model.orderhistory.OrderHistoryEntity
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.util.DataMapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map orderHistory entity from database to domain model
 * @property collector receives the mapped domain list
 */
internal class GetAllFailedOrderHistoryMapCollector<T>(private val collector: FlowCollector<List<OrderHistory>>) : FlowCollector<T> {
    /**
     * Every emitted value must be a List<OrderHistoryEntity>; anything else throws at the cast or
     * inside the mapper.
     */
    override suspend fun emit(value: T) {
        collector.emit(DataMapper.mapEntityToDomain(value as List<OrderHistoryEntity>))
    }
}
