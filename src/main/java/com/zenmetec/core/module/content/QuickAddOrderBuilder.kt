/*
 * Wraps a dish in a new OrderEntity that carries the dish's selected SKU, and emits it as a
 * single-item Observable.
 */
package com.zenmetec.core.module.content

import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity

import io.reactivex.Observable
import io.reactivex.ObservableSource

object QuickAddOrderBuilder : Function1<DishEntity, ObservableSource<out OrderEntity>> {
    override operator fun invoke(dish: DishEntity): ObservableSource<out OrderEntity> {
        val order = OrderEntity()
        order.selectedSku = dish.selectedSku
        order.dish = dish

        // The id joins dish id, SKU id, then each option's id and quantity, then the special
        // request. For example, dish 7, SKU 2 and one option 4 with quantity 1 give 7-2-4-1
        // followed by the special request.
        var orderIdChange = "${order.dish?.dishId}-${order.selectedSku?.id}"
        for (option in order.customizationOptionList) {
            orderIdChange += "-${option.optionId}-${option.quantity}"
        }
        order.orderId = (orderIdChange + order.specialRequest).toString()

        return Observable.just(order)
    }
}
