/*
 * Callbacks for editing, updating or deleting an order, each given the order and its list
 * position; updates also take an integer action.
 */
package com.zenmetec.core.module.cart

import com.zenmetec.core.repository.entity.OrderEntity

interface OrderCartListener {
    fun onOrderEditClicked(orderEntity: OrderEntity, positionInList: Int)

    fun onOrderUpdated(orderEntity: OrderEntity, positionInList: Int, action: Int)

    fun onOrderDeleted(orderEntity: OrderEntity, positionInList: Int)
}
