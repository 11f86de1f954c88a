/*
 * Sorts orders by lastUpdate, ascending by Realm's default, so the least recently updated come
 * first.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.OrderEntity
import io.realm.RealmQuery

internal object BillModelGetOrderParamsOrderListQuery : (RealmQuery<OrderEntity>) -> Unit {
    override fun invoke(query: RealmQuery<OrderEntity>) {
        query.sort("lastUpdate")
    }

}
