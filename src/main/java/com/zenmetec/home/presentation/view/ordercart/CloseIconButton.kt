/*
 * Draws a white circular button with a down-arrow icon that hides the shared animated panel when
 * tapped. A tap runs a DismissAction over the same transition state and sets its target to false,
 * so any AnimatedVisibility driven by that state starts its exit animation.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private class CloseIconButton(private val state: MutableTransitionState<Boolean>) :
    @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
        // Padding comes before background, so the white circle is drawn inside the padded area and
        // the 4dp strip beneath it stays uncovered.
        IconButton(
            onClick = DismissAction(state),
            modifier = Modifier
                .padding(bottom = 4.dp)
                .background(
                    Color.White,
                    CircleShape
                ),
            content = {
                Icon(
                    modifier = Modifier.size(24.dp),
                    imageVector = Icons.Rounded.KeyboardArrowDown,
                    contentDescription = "Go back"
                )
            }
        )
    }
}
