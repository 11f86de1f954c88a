/*
 * Supplies an order's sequence as a Comparable key for sorting or comparing orders.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.OrderEntity

internal object BillModelGetOrderListFromLocalSequenceKey : (OrderEntity) -> Comparable<*>? {
    override fun invoke(order: OrderEntity): Comparable<*>? {
        return order.sequence
    }

}
