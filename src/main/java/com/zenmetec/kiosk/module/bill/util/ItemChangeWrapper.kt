/*
 * Mutable holder that carries an item list, an action code, one item and its position together.
 */
package com.zenmetec.kiosk.module.bill.util

import com.zenmetec.core.repository.entity.OrderItemsEntity

class ItemChangeWrapper {
    var list: MutableList<OrderItemsEntity> = mutableListOf()
    var action: Int = 0
    var data: OrderItemsEntity? = null
    var position: Int = -1
}
