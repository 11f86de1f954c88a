/*
 * Filters orders by exact orderId, read from the Ref holder at invoke time, so later changes to it
 * take effect.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.OrderEntity
import io.realm.RealmQuery
import kotlin.jvm.internal.Ref

internal class BillModelRefreshBillOrderQuery(private val orderId: Ref.ObjectRef<String>) :
    (RealmQuery<OrderEntity>) -> Unit {
    override fun invoke(query: RealmQuery<OrderEntity>) {
        query.equalTo("orderId", orderId.element)
    }
}
