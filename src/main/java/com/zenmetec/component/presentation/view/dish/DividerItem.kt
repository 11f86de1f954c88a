/*
 * Grid item body that draws a full-width 1 dp Divider on a dividerColor background, skipping when
 * its change flags and the composer allow, and wrapping the drawing in trace events while tracing
 * is on.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.commonui.compose.theme.dividerColor

private class DividerItem(
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(
        item: LazyGridItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Same skip test as ComposableSlot: changed 0x10 masked with 0x51 stays 0x10, so a
        // skipping composer ends the group without drawing.
        if ((changed and 0x51) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return }
        if (isTraceInProgress()) {
            traceEventStart(-1387255189, changed, -1, "com.zenmetec.component.presentation.view.dish.DishVerticalGridView.<anonymous>.<anonymous>.<anonymous> (DishGridView.kt:99)")
        }
        // The background call fills the 1 dp strip with dividerColor; Divider also paints its own
        // color parameter, left at its default here.
        Divider(
            modifier = modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(dividerColor),
            thickness = 1.dp,
            startIndent = 0.dp,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
