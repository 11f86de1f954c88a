/*
 * Filters orders to those whose nested dish id equals dishId; toInt() throws NumberFormatException
 * if dishId is not a whole number.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.OrderEntity
import io.realm.RealmQuery

internal class BillModelAddTakeAwayChargeExistingOrderQuery(private val dishId: String) :
    (RealmQuery<OrderEntity>) -> Unit {
    override fun invoke(query: RealmQuery<OrderEntity>) {
        query.equalTo("dish.dishId", dishId.toInt())
    }
}
