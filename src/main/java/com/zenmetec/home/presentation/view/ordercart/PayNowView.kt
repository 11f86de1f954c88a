/*
 * Draws a tappable pay-now banner: a column with a horizontal gradient holding the italic white
 * words PAY and NOW, followed by a looping arrow animation loaded from a raw Lottie resource. A
 * private shimmer composable runs an endlessly restarting 0-to-1 animation and builds a narrow
 * white linear gradient shader whose position is read from a remembered offset state. The two
 * composables share no state, and each one applies the caller's modifier ahead of its own.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenmetec.commonui.compose.theme.PrimaryButtonFontColor
import com.zenmetec.home.presentation.R

@Composable
fun PayNowView(
    modifier: Modifier,
) {
    // The gradient runs left to right, from transparent to the theme colour, so the right edge is
    // the most strongly coloured; the 378 dp width is applied after the caller's modifier.
    Column(
        modifier = modifier
            .width(378.dp)
            .background(Brush.horizontalGradient(listOf(Color.Transparent, PrimaryButtonFontColor)))
            .clickable { },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Row containing the title and Lottie animation
        Row(
            modifier = Modifier.padding(24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Title text
            Text(
                text = "PAY",
                modifier = Modifier.padding(start = 120.dp),
                color = Color.White,
                fontSize = 24.sp,
                fontStyle = FontStyle.Italic,
                style = MaterialTheme.typography.button,
            )

            // The explicit fontSize and fontStyle take priority over the subtitle2 style, so this
            // word differs from PAY only in the style's other attributes.
            Text(
                text = "NOW",
                modifier = Modifier.padding(start = 8.dp), // Spacing between the two words
                color = Color.White,
                fontSize = 24.sp,
                fontStyle = FontStyle.Italic,
                style = MaterialTheme.typography.subtitle2,
            )

            // The composition is read from state and is null until the raw resource has loaded.
            // The arrows therefore appear on a later recomposition, and then loop without end.
            LottieAnimation(
                composition = rememberLottieComposition(
                    LottieCompositionSpec.RawRes(R.raw.right_arrows)
                ).value,
                modifier = Modifier
                    .height(28.dp)
                    .padding(start = 16.dp), // Spacing between text and animation
                iterations = LottieConstants.IterateForever
            )
        }
    }
}

@Composable
private fun ShimmeringView(
    modifier: Modifier
) {
    val offsetX = remember { mutableStateOf(0f) } // Use offsetX for horizontal directions
    // Holds the shimmer progress, which runs from 0 to 1.
    val animatedOffsetX = remember { Animatable(0f) }

    // Animate the shimmer effect from left to right
    LaunchedEffect(Unit) {
        // With infiniteRepeatable, this call never returns. The effect is cancelled only when the
        // view leaves composition, and each one-second pass jumps back to 0.
        animatedOffsetX.animateTo(
            targetValue = 1f, // Move across the component horizontally
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000), // Adjust duration for speed
                repeatMode = RepeatMode.Restart
            )
        )
    }

    // The gradient spans 10 px starting at offsetX. For example, an offset of 0 gives a band from
    // x=0 to x=10 with its white peak at x=5, set by the 0.5 colour stop.
    val shimmerShader = LinearGradientShader(
        from = Offset(offsetX.value, 0f), // Starting point (left) of the gradient
        to = Offset(offsetX.value + 10, 0f), // Ending point (right) of the gradient
        colors = listOf(
            Color.Transparent,
            Color.White,
            Color.Transparent
        ),
        colorStops = listOf(0f, 0.5f, 1f)
    )
}
