/*
 * Filters orders by exact orderId, taken from the Ref holder when invoked, so the caller may set
 * it afterwards.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.OrderEntity
import io.realm.RealmQuery
import kotlin.jvm.internal.Ref

internal class BillModelDeleteOrderItemsQuery(private val orderId: Ref.ObjectRef<String>) :
    (RealmQuery<OrderEntity>) -> Unit {
    override fun invoke(delete: RealmQuery<OrderEntity>) {
        delete.equalTo("orderId", orderId.element)
    }
}
