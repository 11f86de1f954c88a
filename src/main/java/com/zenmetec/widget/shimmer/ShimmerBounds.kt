/*
 * Provides shimmer bounds through remember, which here always yields null, leaving the region
 * unset.
 */
package com.zenmetec.widget.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect

@Composable
fun rememberShimmerBounds(): Rect? {
    return remember {
        null
    }
}
