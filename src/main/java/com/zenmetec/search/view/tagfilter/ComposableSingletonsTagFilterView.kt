/*
 * Holds two fixed composable lambdas for the tag filter, each drawing a single icon centred in a
 * padded Row: a down arrow and a close cross. As object fields they are built once and reused,
 * since neither captures outside state.
 */
package com.zenmetec.search.view.tagfilter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsTagFilterViewKt {
    /**
     * Down-arrow variant. PaddingValues(12.dp, 12.dp) sets horizontal and vertical padding, so
     * each side gets 12 dp and the Row grows by 24 dp in both width and height.
     */
    internal val `lambda-1` = androidx.compose.runtime.internal.composableLambdaInstance(-47554382, false) @Composable {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(PaddingValues(12.dp, 12.dp))) {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = ""
            )
        }

    }

    /**
     * Close variant with the same centred Row and padding as lambda-1, so a layout change must be
     * made in both.
     */
    internal val `lambda-2` = androidx.compose.runtime.internal.composableLambdaInstance(967853323, false) @Composable {
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(PaddingValues(12.dp, 12.dp))) {
            Icon(
                imageVector = Icons.Outlined.Close,
                contentDescription = ""
            )
        }
    }
}
