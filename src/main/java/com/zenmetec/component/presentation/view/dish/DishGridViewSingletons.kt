/*
 * Keeps composable lambdas as object fields, so each is built once and reused.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.zenmetec.component.presentation.view.category.CategoryFilterEmptyView

object ComposableSingletonsDishGridViewKt {
    // Empty content slot
    internal val lambda_1: @Composable () -> Unit = {}

    /**
     * Runs with a lazy grid item as receiver, but uses nothing from that scope.
     */
    internal val lambda_2: @Composable LazyGridItemScope.() -> Unit = {
        CategoryFilterEmptyView()
    }
}
