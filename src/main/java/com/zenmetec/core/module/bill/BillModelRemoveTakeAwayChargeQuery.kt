package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import io.realm.RealmQuery

internal class BillModelRemoveTakeAwayChargeQuery(private val dish: DishEntity) :
    (RealmQuery<OrderEntity>) -> Unit {
    override fun invoke(delete: RealmQuery<OrderEntity>) {
        // A prefix match, so any order id starting with this dish id matches, including longer ids
        // such as 12 for dish 1.
        delete.beginsWith("orderId", dish.dishId.toString())
    }

}
