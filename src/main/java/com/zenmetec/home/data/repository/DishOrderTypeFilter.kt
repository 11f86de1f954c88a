/*
 * Keeps only dishes whose order type ids include the repository's current order type setting,
 * compared in its string form.
 */
package com.zenmetec.home.data.repository

import com.zenmetec.component.domain.model.Dish

internal class DishOrderTypeFilter(
    private val repository: HomeEntityRepository
) : (Dish) -> Boolean {
    override fun invoke(dish: Dish): Boolean {
        return dish.orderTypeIds.contains(repository.settingPreferences.orderType.toString())
    }
}
