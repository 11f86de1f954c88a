/*
 * Treats a dish as saleable only if it has SKUs, is active, is not deleted and has a nonzero
 * tbdStatus.
 */
package com.zenmetec.home.data.repository

import com.zenmetec.component.domain.model.Dish

object DishSaleableFilter : (Dish) -> Boolean {
    override fun invoke(dish: Dish): Boolean {
        if (dish.skus.isEmpty()) return false
        if (!dish.isActive || dish.isDeleted) return false
        if (dish.tbdStatus == 0) return false

        return true
    }
}
