/*
 * Supplies a dish toggle callback that ignores both arguments. remember keeps the same lambda
 * across recompositions.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zenmetec.component.domain.model.Dish

@Composable
private fun noOpDishToggleAction(): (Dish, Boolean) -> Unit {
    return remember { { _: Dish, _: Boolean -> } }
}
