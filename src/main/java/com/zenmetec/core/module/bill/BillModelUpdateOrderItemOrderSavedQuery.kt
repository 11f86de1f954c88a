/*
 * Filters orders by exact orderId; the id is read from the Ref holder only when invoked, not at
 * construction.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.OrderEntity
import io.realm.RealmQuery
import kotlin.jvm.internal.Ref

internal class BillModelUpdateOrderItemOrderSavedQuery(private val orderId: Ref.ObjectRef<String>) :
    (RealmQuery<OrderEntity>) -> Unit {
    override fun invoke(query: RealmQuery<OrderEntity>) {
        query.equalTo("orderId", orderId.element)
    }
}
