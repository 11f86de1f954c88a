/*
 * Restricts an order query to rows whose itemType field equals the string "P".
 */
package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.OrderEntity
import io.realm.RealmQuery

internal object BillModelCheckValidPromoListQuery : (RealmQuery<OrderEntity>) -> Unit {
    override fun invoke(query: RealmQuery<OrderEntity>) {
        query.equalTo("itemType", "P")
    }
}
