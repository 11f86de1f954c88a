/*
 * Shows a success toast, a check-mark icon beside a message, driven by a Hilt-provided view model
 * whose state flow says what to show and whether it is visible. The state is collected only while
 * the lifecycle is active. A visibility change starts two 300 ms linear animations at once: the
 * fade of the whole block and an alpha applied to the surface colour. Nothing appears until `show`
 * is called on the same view model instance that this composable resolved.
 */
package com.zenmetec.commonui.compose.view.toast

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenmetec.commonui.compose.assets.checkCircleGreen
import com.zenmetec.commonui.compose.theme.neutral700
import com.zenmetec.commonui.compose.theme.regularFontBase

/**
 * Uses the default `hiltViewModel()` argument, whose initial state is hidden, so the preview draws
 * no toast.
 */
@Preview(device = "id:pixel_c", showBackground = true, showSystemUi = false)
@Composable
private fun Preview() {
    ToastMessage()
}

/**
 * With the default argument, callers that share the same owner get one view model instance, so
 * `show` must be called on that instance for the toast to appear here.
 */
@Composable
fun ToastMessage(
    model: ToastMessageViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made then are seen
    // only after the screen resumes.
    val state by model.state.collectAsStateWithLifecycle()
    // Moves the alpha to 1 when visible and to 0 when hidden, at the same pace as the enter and
    // exit fades; about 150 ms into showing, the alpha is near 0.5.
    val alpha by animateFloatAsState(
        targetValue = if (state.isVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing)
    )

    AnimatedVisibility(
        visible = state.isVisible,
        enter = fadeIn(animationSpec = tween(300, easing = LinearEasing)),
        exit = fadeOut(animationSpec = tween(300, easing = LinearEasing))
    ) {
        // Padding comes before `fillMaxWidth`, so the surface fills the width minus 32 dp on each
        // side. Its colour takes the animated alpha, so the background fades along with the
        // content.
        Surface(
            modifier = Modifier
                .padding(32.dp)
                .wrapContentSize(unbounded = false)
                .fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            color = neutral700.copy(alpha = alpha),
            elevation = 8.dp,
        ) {
            Row(
                modifier = Modifier.padding(24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    imageVector = checkCircleGreen,
                    contentDescription = "Success check mark"
                )
                Spacer(modifier = Modifier.width(16.dp))
                // A null message renders as empty text rather than failing.
                Text(
                    text = state.message.orEmpty(),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = regularFontBase,
                        textAlign = TextAlign.Center,
                    )
                )
            }
        }
    }
}
