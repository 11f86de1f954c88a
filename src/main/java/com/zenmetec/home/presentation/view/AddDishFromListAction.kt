/*
 * Returns a click handler that quick-adds one more of a dish. It reads category and subcategory
 * from Compose state on each click, so the orders follow the current selection, and a null state
 * gives a null order.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.ordercart.domain.model.OrderCartBuilder

internal fun addDishFromListAction(
    model: HomeViewModel,
    builder: OrderCartBuilder,
    dish: Dish,
    categoryState: State<Category?>,
    subCategoryState: MutableState<Category?>
): () -> Unit {
    return {
        onQuickAddModeHandle(
            model,
            builder,
            dish,
            dish.quantity + 1,
            categoryState.value?.toCategoryOrder(),
            subCategoryState.value?.toCategoryOrder()
        )
    }
}
