/*
 * Keeps one Shimmer per modified element through composed, and rebuilds it when the remembered
 * bounds change.
 */
package com.zenmetec.widget.shimmer

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent

/**
 * Draws the content with the default light band sweeping over it, for loading placeholders.
 */
fun Modifier.shimmering(): Modifier = composed {
    val bounds = rememberShimmerBounds()
    val shimmer = remember(bounds) {
        Shimmer(defaultShimmerTemplate, ShimmerEffect(defaultShimmerTemplate), bounds)
    }
    // Keyed on shimmer, so a rebuilt one cancels the old sweep and starts its own.
    LaunchedEffect(shimmer) {
        shimmer.effect.startAnimation()
    }
    drawWithContent {
        drawContent()
        with(shimmer.effect) { draw() }
    }
}
