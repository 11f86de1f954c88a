/*
 * Quick-adds a recommended dish to the order cart, then removes that dish from the recommendation
 * list. All inputs are fixed at construction, so the class can be passed as a plain no-argument
 * callback.
 */
package com.zenmetec.home.presentation.view

import com.zenmetec.component.domain.model.Dish
import com.zenmetec.home.domain.model.DishWithParentCategory
import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.ordercart.domain.model.OrderCartBuilder

class AddDishFromRecommendation(
    private val model: HomeViewModel,
    private val builder: OrderCartBuilder,
    private val dish: Dish,
    private val quantity: Int,
    private val dishWithParent: DishWithParentCategory,
) : () -> Unit {
    override fun invoke() {
        onQuickAddModeHandle(
            model,
            builder,
            dish,
            quantity.toLong(),
            dishWithParent.category?.toCategoryOrder(),
            dishWithParent.subCategory?.toCategoryOrder(),
            false,
        )
        // This runs after the add call returns, so the entry leaves the recommendation list only
        // once the cart call has finished.
        model.removeDishFromRecommendationList(dishWithParent)
    }
}
