/*
 * Grid item that draws an empty Spacer, adding a 10dp height to the modifier the caller supplies.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class DishVerticalSpacerItem(
    private val modifier: Modifier
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // The height is chained onto the caller's modifier rather than replacing it.
        Spacer(
            modifier = modifier.height(10.dp)
        )
    }
}
