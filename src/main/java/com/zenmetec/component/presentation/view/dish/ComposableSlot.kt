/*
 * Adapts a stored composable lambda into a grid item body that either skips or calls the lambda
 * between optional trace events, passing on flags taken from the stored changed value rather than
 * the parameter.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

private class ComposableSlot(
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int,
) {
    @Composable
    operator fun invoke(
        item: LazyGridItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Masking keeps bits 0x51: changed 0x10 or 0x14 gives 0x10 and skips when the composer is
        // skipping, while 0x11 gives 0x11 and never skips here.
        if ((changed and 0x51) == 0x10 && composer.skipping) { composer.skipToGroupEnd(); return }
        if (isTraceInProgress()) {
            traceEventStart(-200405873, changed, -1, "com.zenmetec.component.presentation.view.dish.DishVerticalGridView.<anonymous>.<anonymous>.<anonymous> (DishGridView.kt:110)")
        }
        // Pass on the change flags recorded for this slot by the enclosing call
        content.invoke(composer, 0xE and (this.changed shr 24))
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
