package com.zenmetec.widget.shimmer

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How a [Shimmer] looks: the endless sweep animation, the colours of the light band and its width.
 */
data class ShimmerTemplate(
    val animationSpec: InfiniteRepeatableSpec<Float>,
    val shaderColors: List<Color>,
    val bandWidth: Dp,
)

/** A soft white band crossing the content every 1.2 seconds. */
val defaultShimmerTemplate = ShimmerTemplate(
    animationSpec = infiniteRepeatable(
        animation = tween(durationMillis = 1200, easing = LinearEasing),
        repeatMode = RepeatMode.Restart,
    ),
    shaderColors = listOf(
        Color.White.copy(alpha = 0f),
        Color.White.copy(alpha = 0.5f),
        Color.White.copy(alpha = 0f),
    ),
    bandWidth = 200.dp,
)
