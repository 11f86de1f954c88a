package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import io.realm.RealmQuery

internal class BillModelRemoveTakeAwayChargeQuery(private val dish: DishEntity) :
    (RealmQuery<OrderEntity>) -> Unit {
    override fun invoke(delete: RealmQuery<OrderEntity>) {
        // Order ids read "dishId-skuId…", so the prefix ends at the dash: it matches this dish's
        // orders but not longer ids such as 12 for dish 1.
        delete.beginsWith("orderId", "${dish.dishId}-")
    }

}
