/*
 * Holds one shared composable lambda that renders EmptyDishView, built once and reused.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.runtime.Composable

object ComposableSingletonsEmptyDishKt {
    internal val lambda_1: @Composable () -> Unit = {
        EmptyDishView()
    }
}
