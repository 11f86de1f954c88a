/*
 * Sets hasStock false on the passed dish itself when no SKU is in stock, or none exists.
 */
package com.zenmetec.home.data.repository

import com.zenmetec.component.domain.model.Dish

object DishStockUpdater : (Dish) -> Dish {
    override fun invoke(dish: Dish): Dish = dish.apply {
        dish.skus.filterNot { it.isStockOut }.let {
            if (it.isEmpty()) {
                hasStock = false
            }
        }
    }
}
