package com.zenmetec.home.presentation.view

import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.ordercart.domain.model.OrderCartBuilder

/**
 * Not remembered; builds a fresh lambda each call. Quantity is read when the lambda is built, so a
 * dish with quantity 2 requests 3.
 */
internal fun addDishAction(
    model: HomeViewModel,
    builder: OrderCartBuilder,
    dish: Dish,
    category: Category,
    subCategory: Category
): () -> Unit {
    return {
        onQuickAddModeHandle(
            model,
            builder,
            dish,
            dish.quantity + 1,
            category.toCategoryOrder(),
            subCategory.toCategoryOrder()
        )
    }
}
