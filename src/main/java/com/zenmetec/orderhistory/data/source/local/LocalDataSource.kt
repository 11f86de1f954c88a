/*
 * Wraps OrderHistoryDao as a singleton and passes each query straight through, returning whatever
 * the DAO returns. Reads and deletes run in the caller's coroutine. Insert and the two update
 * methods instead launch on a fresh Dispatchers.IO scope and return before the write finishes, so
 * a read issued right afterwards may not see the change.
 */
package com.zenmetec.orderhistory.data.source.local

import com.zenmetec.kiosk.repository.database.dao.OrderHistoryDao
import com.zenmetec.kiosk.repository.database.model.orderhistory.OrderHistoryEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Singleton
class LocalDataSource @Inject constructor(
    private val orderHistoryDao: OrderHistoryDao
) {

    suspend fun getAllOrderHistory() = orderHistoryDao.getAllOrderHistory()

    suspend fun filterOderHistory(startAt: Long, endAt: Long) =
        orderHistoryDao.filterOrderHistory(startAt, endAt)

    suspend fun filterFailedOderHistory(startAt: Long, endAt: Long) =
        orderHistoryDao.filterOrderHistoryFailed(startAt, endAt)

    /**
     * sortType goes to the DAO unchanged, and the DAO decides how the value selects the ordering;
     * the methods below follow the same pattern for other columns.
     */
    suspend fun getSortedOrderHistory(sortType: Int) =
        orderHistoryDao.getOrderHistoryByCreatedAt(sortType)

    suspend fun getOrderHistoryByOrderId(sortType: Int) =
        orderHistoryDao.getOrderHistoryByOrderId(sortType)

    suspend fun getOrderHistoryByAmount(sortType: Int) =
        orderHistoryDao.getOrderHistoryByAmount(sortType)

    suspend fun getOrderHistoryByStatus(sortType: Int) =
        orderHistoryDao.getOrderHistoryByStatus(sortType)

    suspend fun getOrderHistoryByPaymentType(sortType: Int) =
        orderHistoryDao.getOrderHistoryByPaymentType(sortType)

    suspend fun getOrderHistoryByFailedReason(sortType: Int) =
        orderHistoryDao.getOrderHistoryByFailedReason(sortType)

    suspend fun getAllFailedOrderHistory() = orderHistoryDao.getAllFailedOrder()

    /**
     * Although this is marked suspend, it does not wait for the insert: it launches a new
     * coroutine and returns at once, so an exception from the DAO never reaches the caller.
     */
    suspend fun insertOrderHistory(orderHistoryEntity: OrderHistoryEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            orderHistoryDao.insertOrderHistory(orderHistoryEntity)
        }
    }

    suspend fun deleteOrderHistoryList() {
        orderHistoryDao.deleteAllOrderHistoryList()
    }

    suspend fun deleteSyncedOrderHistoryList() {
        orderHistoryDao.deleteSyncedOrderHistory()
    }

    /**
     * This is not suspend and can be called from any thread; the update runs in a scope that no
     * caller owns or cancels.
     */
    fun updateOrderHistory(orderHistoryEntity: OrderHistoryEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            orderHistoryDao.updateOrderHistory(orderHistoryEntity)
        }
    }

    fun updateListOrderHistory(orderHistoryEntity: List<OrderHistoryEntity>) {
        CoroutineScope(Dispatchers.IO).launch {
            orderHistoryDao.updateListOrderHistory(orderHistoryEntity)
        }
    }
}
