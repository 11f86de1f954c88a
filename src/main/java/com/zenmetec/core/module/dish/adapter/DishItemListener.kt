/*
 * Callbacks for dish taps: available dishes report their position and the view's top offset,
 * dishes out of stock go to onDishUnavailable, and long presses pass the dish itself.
 */
package com.zenmetec.core.module.dish.adapter

import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity

interface DishItemListener {
    fun onDishItemClicked(
        subCategory: CategoryEntity?,
        selectedDishPosition: Int,
        y: Int,
    )

    fun onDishUnavailable(
        subCategory: CategoryEntity?,
        dishReorderPosition: Int,
    )

    fun onReorderDishClicked(
        subCategory: CategoryEntity?,
        dish: DishEntity?,
        dishReorderPosition: Int,
    )

    fun onDishItemLongTapped(dish: DishEntity?, selectedDishPosition: Int)
}
