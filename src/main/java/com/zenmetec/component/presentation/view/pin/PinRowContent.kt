/*
 * Draws the typed PIN as a centred, content-width row of four indicators. It collects the view
 * model's digit list with lifecycle awareness, so the row recomposes whenever a digit is added,
 * removed or cleared.
 */
package com.zenmetec.component.presentation.view.pin

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

internal class PinRowContent(private val model: PinViewModel) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, visible: Boolean) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val numbers = model.pin.collectAsStateWithLifecycle()
                // Each indicator gets the whole list plus its own fixed position from 0 to 3, so
                // exactly four positions are drawn whatever the list's current length.
                PinIndicator(numbers.value, 0)
                PinIndicator(numbers.value, 1)
                PinIndicator(numbers.value, 2)
                PinIndicator(numbers.value, 3)
            }
    }
}
