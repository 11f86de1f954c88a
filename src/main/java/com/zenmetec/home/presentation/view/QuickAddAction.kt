/*
 * Builds a remembered callback that adds or removes one of a dish. It passes the new quantity, the
 * category orders read from state at click time and the direction flag to onQuickAddModeHandle.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.ordercart.domain.model.OrderCartBuilder

@Composable
private fun quickAddAction(
    model: HomeViewModel,
    builder: OrderCartBuilder,
    dish: Dish,
    increase: Boolean,
    categoryState: State<Category?>,
    subCategoryState: MutableState<Category?>
): () -> Unit {
    // The callback is recreated when any key changes, including dish, so a new dish object gives a
    // callback that reads that dish's quantity.
    return remember(model, builder, dish, increase, categoryState, subCategoryState) {
        {
            // One step in either direction with no clamping here, e.g. quantity 0 with increase
            // false gives -1.
            val newQuantity = if (increase) dish.quantity + 1 else dish.quantity - 1
            onQuickAddModeHandle(
                model,
                builder,
                dish,
                newQuantity,
                categoryState.value?.toCategoryOrder(),
                subCategoryState.value?.toCategoryOrder(),
                increase
            )
        }
    }
}
