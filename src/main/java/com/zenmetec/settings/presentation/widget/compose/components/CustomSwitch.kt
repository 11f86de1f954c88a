/*
 * Draws a toggle switch from nested boxes: an outer rounded track that takes the click, a padded
 * inner box whose content alignment slides, and a round thumb inside it. The switch keeps its own
 * on/off state, flips it on each click and then passes the new value to onCheckedChange. The
 * private helper turns the target side into an animated float bias and wraps it as a
 * BiasAlignment, so the thumb glides rather than jumps. The track border, the track fill and the
 * thumb colour all follow that same state value.
 */
package com.zenmetec.settings.presentation.widget.compose.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CustomSwitch(
        checked: Boolean = true,
        checkedTrackColor: Color = Color(0xffff6b00),
        uncheckedTrackColor: Color = Color(0xffe0e0e0),
        padding: Dp = 4.dp,
        cornerRadius: Int = 50,
        onCheckedChange: ((Boolean) -> Unit)? = null
) {
    val interactionSource = remember { MutableInteractionSource() }
    // remember keeps only the first value of checked; from then on this state, not the parameter,
    // decides the colours and the thumb side.
    val enableState = remember { mutableStateOf(checked) }

    // Thumb moves between the start (-1) and end (1) of the track.
    val alignment = animateAlignmentAsState(if (enableState.value) 1f else -1f)

    // RoundedCornerShape with an Int takes a percentage, so the default 50 rounds each end into a
    // half circle on the 40dp height.
    Box(
            modifier = Modifier
                .size(width = 72.dp, height = 40.dp)
                .let {
                    // indication = null drops the press ripple; the state flips before the
                    // callback, so onCheckedChange gets the new value, e.g. false becomes true and
                    // true is sent.
                    it
                        .border(
                            2.dp,
                            if (enableState.value)
                                checkedTrackColor
                            else uncheckedTrackColor, shape = RoundedCornerShape(cornerRadius)
                        )
                        .background(
                            if (enableState.value)
                                checkedTrackColor
                            else Color.White,
                            shape = RoundedCornerShape(cornerRadius)
                        )
                        .clickable(
                            interactionSource = interactionSource, indication = null,
                            onClick = {
                                enableState.value = !enableState.value
                                onCheckedChange?.invoke(enableState.value)
                            }
                        )
                },
            contentAlignment = Alignment.Center
    ) {
        // With 72dp width and 4dp padding on each side the thumb area is 64dp, so the 32dp thumb
        // travels 32dp between bias -1 and 1; vertically it sits 4dp from the edges of the 40dp
        // track.
        Box(
                modifier = Modifier
                    .padding(start = padding, end = padding)
                    .fillMaxSize(),
                contentAlignment = alignment.value
        ) {
            // When checked, the thumb is white on a filled track; when unchecked, the thumb is
            // uncheckedTrackColor on a white track bordered in that same colour.
            Box(
                    modifier = Modifier
                        .size(size = 32.dp)
                        .background(
                            if (enableState.value)
                                Color.White
                            else uncheckedTrackColor, shape = CircleShape
                        )
            )
        }
    }
    // Adds 16dp of height after the switch in the caller's layout, as a sibling of the track
    // rather than part of it.
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun animateAlignmentAsState(targetBiasValue: Float): State<BiasAlignment> {
    // bias animates from its current value toward the target each time the target changes, e.g.
    // from -1 toward 1 after a click.
    val bias by animateFloatAsState(targetBiasValue)
    // derivedStateOf rebuilds the alignment only when bias changes, and keeps the vertical bias at
    // 0 so the thumb stays centred in the track's height.
    return derivedStateOf { BiasAlignment(horizontalBias = bias, verticalBias = 0f) }
}
