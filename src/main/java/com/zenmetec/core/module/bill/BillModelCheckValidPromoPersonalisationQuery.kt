/*
 * Matches personalisation rows by the given order's dish id; an order without a dish is matched
 * against dish id 0 instead.
 */
package com.zenmetec.core.module.bill

import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import io.realm.RealmQuery

internal class BillModelCheckValidPromoPersonalisationQuery(private val entity: OrderEntity) :
    (RealmQuery<PersonalisationEntity>) -> Unit {
    override fun invoke(query: RealmQuery<PersonalisationEntity>) {
        query.equalTo("dishId", entity.dish?.dishId ?: 0)
    }
}
