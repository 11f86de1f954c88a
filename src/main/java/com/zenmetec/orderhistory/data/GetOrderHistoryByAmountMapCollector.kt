package com.zenmetec.orderhistory.data

import com.zenmetec.kiosk.repository.database.model.orderhistory.OrderHistoryEntity
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.util.DataMapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map orderHistory entity from database to domain model
 * @property collector receives the mapped domain list
 */
internal class GetOrderHistoryByAmountMapCollector<T>(private val collector: FlowCollector<List<OrderHistory>>) :
    FlowCollector<T> {
    /**
     * Values must be List<OrderHistoryEntity>; the cast is unchecked and failures appear at
     * runtime in this method or the mapper.
     */
    override suspend fun emit(value: T) {
        collector.emit(DataMapper.mapEntityToDomain(value as List<OrderHistoryEntity>))
    }
}
