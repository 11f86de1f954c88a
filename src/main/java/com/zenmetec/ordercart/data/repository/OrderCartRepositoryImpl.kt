/*
 * Implements OrderCartRepository over OrderCartDao, converting between rows and domain OrderCart
 * objects with the mapper extensions. Each method passes straight through to the DAO: writes first
 * map the OrderCart to an entity, and reads map each returned entity back.
 */
package com.zenmetec.ordercart.data.repository

import com.zenmetec.kiosk.repository.database.dao.OrderCartDao
import com.zenmetec.ordercart.data.mapper.toOrderCart
import com.zenmetec.ordercart.data.mapper.toOrderCartEntity
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.repository.OrderCartRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OrderCartRepositoryImpl @Inject constructor(
    private val dao: OrderCartDao
): OrderCartRepository {

    override suspend fun getAllOrderCart(): List<OrderCart> {
        return dao.getAllOrderCart().map { it.toOrderCart() }
    }

    override suspend fun addToOrderCartDB(orderCart: OrderCart): Long {
        return dao.insert(orderCart.toOrderCartEntity())
    }

    override suspend fun deleteAllOrderCart() {
        dao.nukeTable()
    }

    override suspend fun deleteFromOrderCartDB(orderId: String) {
        dao.delete(orderId)
    }

    /**
     * A null list from the DAO flow becomes an empty list, so collectors always receive a non-null
     * list.
     */
    override suspend fun getAllOrderCartFlow(): Flow<List<OrderCart>> =
        dao.getAllOrderCartFlow().map { orderCart -> orderCart.orEmpty().map { it.toOrderCart() } }


    /**
     * Returns null when the DAO finds no row for the id.
     */
    override suspend fun getOrderByOrderId(orderId : String) =
        dao.getOrderCartByOrderId(orderId)?.toOrderCart()

    override suspend fun updateOrderQuantity(orderId: String, quantity: Long) {
        dao.updateOrderQuantity(orderId, quantity)
    }

    override suspend fun deleteFromOrderCartDB(orderIds: List<String>) {
        dao.delete(orderIds)
    }

}
