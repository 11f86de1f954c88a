/*
 * Declares the contract the order-history use cases rely on: recording and updating orders,
 * deleting them, posting an order to the remote side, scheduling clearing, and reading lists that
 * arrive as a Flow of Resource. Queries, filters and sorts do not suspend and return flows, while
 * recordOrder and deleteSyncedOrderHistoryList suspend and need a coroutine.
 */
package com.zenmetec.orderhistory.domain.repository

import com.zenmetec.orderhistory.data.source.remote.request.ConfirmOrderParams
import com.zenmetec.orderhistory.domain.Resource
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.orderhistory.domain.model.OrderHistoryClearType
import kotlinx.coroutines.flow.Flow

/**
 *@Notes: Interface for order history repository.
 */

interface OrderHistoryRepository {

    suspend fun recordOrder(order: OrderHistory)

    fun getAllOrderHistory(): Flow<Resource<List<OrderHistory>>>

    fun deleteOrderHistoryList()

    suspend fun deleteSyncedOrderHistoryList()

    fun updateListOrderHistory(orderHistory: List<OrderHistory>)

    fun postOrderHistoryData(params: ConfirmOrderParams): Flow<Resource<OrderHistory>>

    fun getAllFailedOrderHistory(): Flow<Resource<List<OrderHistory>>>

    /**
     * FilterOrderHistory passes startAt and endAt unchanged from FilterParam's start and end
     * millis.
     */
    fun filterOrderHistory(startAt: Long, endAt: Long): Flow<Resource<List<OrderHistory>>>

    fun filterFailedOrderHistory(startAt: Long, endAt: Long): Flow<Resource<List<OrderHistory>>>
    /**
     * Each sort query takes an Int sortType that GetOrderHistory forwards unchanged from its
     * params; the implementation decides what ordering each value selects.
     */
    fun sortCreatedAt(sortType: Int): Flow<Resource<List<OrderHistory>>>
    fun getOrderHistoryByOrderId(sortType: Int): Flow<Resource<List<OrderHistory>>>
    fun getOrderHistoryByAmount(sortType: Int): Flow<Resource<List<OrderHistory>>>
    fun getOrderHistoryByPaymentType(sortType: Int): Flow<Resource<List<OrderHistory>>>
    fun getOrderHistoryByStatus(sortType: Int): Flow<Resource<List<OrderHistory>>>
    fun getOrderHistoryByFailedReason(sortType: Int): Flow<Resource<List<OrderHistory>>>
    fun updateOrderHistory(orderHistory: OrderHistory)

    fun setSchedulerForClearOrderHistory(@OrderHistoryClearType type: Long)

}
