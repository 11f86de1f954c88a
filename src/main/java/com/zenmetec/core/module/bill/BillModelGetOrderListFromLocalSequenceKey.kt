package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.OrderEntity

/**
 * Sort key by sequence; a null sequence is returned as null, not replaced.
 */
internal object BillModelGetOrderListFromLocalSequenceKey : (OrderEntity) -> Comparable<*>? {
    override fun invoke(it: OrderEntity): Comparable<*>? {
        return it.sequence
    }

}
