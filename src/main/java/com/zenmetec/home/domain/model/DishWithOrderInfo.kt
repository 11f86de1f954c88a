/*
 * Pairs a dish with an optional order id and a mutable quantity.
 */
package com.zenmetec.home.domain.model

import com.zenmetec.component.domain.model.Dish

data class DishWithOrderInfo(
    val dish: Dish,
    val orderId: Int? = null,
    var qty: Int = 0
)
