/*
 * Draws a fixed-height, empty Card as a loading placeholder for a dish cell in the lazy grid. It
 * takes no data from its scope or index arguments, so every placeholder looks the same.
 */
package com.zenmetec.search.view.dish

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.commonui.compose.theme.neutral500
import com.zenmetec.commonui.compose.theme.shapes
import com.zenmetec.widget.shimmer.shimmering

/** Reusable shimmering placeholder card. */
internal class DishShimmerPlaceholder(private val modifier: Modifier) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The card is 250dp tall with zero elevation and no content. It is tinted with neutral500
        // at 10% alpha, clipped to shapes.large, and the caller's modifier comes first so that the
        // caller's settings are applied before this chain.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .widthIn(max = 200.dp)
                .height(250.dp)
                .background(neutral500.copy(alpha = .1f), shapes.large)
                .shimmering(),
            shape = shapes.large,
            elevation = 0.dp
        ) { }
    }

}
