/*
 * One Animatable is shared: startAnimation drives progress from 0 to 1 over and over, and draw
 * reads it each frame to place the band.
 */
package com.zenmetec.widget.shimmer

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Moves the light band of a [ShimmerTemplate] from left to right over the drawn content.
 */
class ShimmerEffect(private val template: ShimmerTemplate) {

    private val progress = Animatable(0f)

    /** Runs the sweep until the calling coroutine is cancelled. */
    suspend fun startAnimation() {
        progress.snapTo(0f)
        progress.animateTo(1f, template.animationSpec)
    }

    /** Draws the band at the current progress over content already drawn. */
    fun ContentDrawScope.draw() {
        val band = template.bandWidth.toPx()
        // With a width of 1000px and a 200px band, progress 0 puts the band at -200..0, fully off
        // the left edge. Progress 0.5 puts it at 400..600, and progress 1 at 1000..1200, off the
        // right edge.
        val start = -band + progress.value * (size.width + band)
        drawRect(
            brush = Brush.linearGradient(
                colors = template.shaderColors,
                start = Offset(start, 0f),
                end = Offset(start + band, 0f),
            )
        )
    }
}
