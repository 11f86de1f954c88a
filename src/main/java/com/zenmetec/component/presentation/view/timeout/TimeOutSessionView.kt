/*
 * Draws a full-screen session-timeout overlay dimmed to 75% black, with a header, a description, a
 * ringed countdown number and two actions. The screen only reads countDownNumber from
 * TimeOutSessionViewState and passes background taps to that state; it never lowers the count
 * itself. When the count reaches zero or below, the quit callback runs with the screen's Context,
 * the same callback the "Quit and Start New Session" button uses. "Continue Order" calls the
 * continue callback.
 */
package com.zenmetec.component.presentation.view.timeout

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.commonui.compose.component.NoRippleInteractionSource
import com.zenmetec.theme.ZenmetecTheme

/**
 * The caller owns both callbacks; the quit callback is given a Context so it can act outside
 * composition.
 */
@Composable
internal fun TimeOutSessionView(state: TimeOutSessionViewState, onQuitAndStartSessionClicked: (Context) -> Unit, onContinueOrderClicked: () -> Unit) {
    // The Context is read here because LocalContext.current can only be read during composition,
    // not inside the effect that later runs onFinishCount.
    val currentContext = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black.copy(alpha = 0.75f))
            .clickable {
                // Taps that land on the overlay but not on a button go to the state's reset, since
                // each button handles its own clicks.
                state.resetTimeOutState()
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        HeaderText()

        DescriptionText()

        // Reaching zero takes the same path as pressing the quit button.
        CountDownView(state.countDownNumber, onFinishCount = {
            onQuitAndStartSessionClicked(currentContext)
        })

        ButtonPositive(
            onContinueOrderClicked
        )

        ButtonNegative(onQuitAndStartSessionClicked)
    }
}

@Composable
fun ButtonPositive(
    onContinueOrderClicked: () -> Unit,
) {
    Button(
        modifier = Modifier.padding(top = 64.dp),
        onClick = { onContinueOrderClicked() },
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDefault),
    ) {
        Text(
            text = "Continue Order",
            style = ZenmetecTheme.typography.h5.semibold,
            color = ZenmetecTheme.colorScheme.bwBlack,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp)
        )
    }
}

@Composable
fun ButtonNegative(onQuitAndStartSessionClicked: (Context) -> Unit) {
    val currentContext = LocalContext.current

    // The second positional argument is vertical padding, so the button gets 36dp above and below.
    TextButton(
        modifier = Modifier.padding(horizontal = 0.dp, 36.dp),
        onClick = {
            onQuitAndStartSessionClicked(currentContext)
        },
        shape = RoundedCornerShape(12.dp),
        interactionSource = NoRippleInteractionSource()
    ) {
        Text(
            text = "Quit and Start New Session",
            style = ZenmetecTheme.typography.h5.semibold,
            color = ZenmetecTheme.colorScheme.bwWhite,
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 12.dp)
        )
    }
}


@Composable
fun CountDownView(countDownNumber: Long, onFinishCount: () -> Unit) {
    val colorValueStyle = ZenmetecTheme.colorScheme.bwWhite

    Text(
        modifier = Modifier
            .padding(64.dp)
            .drawBehind {
                // Ring around the countdown number
                val strokeWidth = 6.dp.toPx()
                // drawBehind comes after padding, so size is the bare text box and drawing is not
                // clipped. For a 120x80 px box the radius is 120 px, giving a 240 px ring centred
                // on the number; the 64dp padding leaves room for it.
                drawCircle(
                    color = colorValueStyle,
                    style = Stroke(width = strokeWidth),
                    radius = size.maxDimension
                )
            },
        text = if (countDownNumber <= 0) "0" else countDownNumber.toString(),
        color = colorValueStyle,
        textAlign = TextAlign.Center,
        style = ZenmetecTheme.typography.h5.bold.copy(fontSize = 64.sp)
    )

    // Runs once each time the count reaches zero or below, not on every recomposition.
    val finished = countDownNumber <= 0
    // The effect calls the newest lambda even if the caller passes a new one while the key stays
    // the same.
    val currentOnFinishCount = rememberUpdatedState(onFinishCount)
    // The key flips from false to true when the count drops from 1 to 0, so the callback fires
    // once. If the count goes positive again and later falls back to zero, it fires again.
    LaunchedEffect(finished) {
        if (finished) {
            currentOnFinishCount.value()
        }
    }
}

@Composable
fun DescriptionText() {
    Text(
        modifier = Modifier.padding(bottom = 32.dp),
        text = "You have been idle for some time.\nYour session will expire in",
        color = ZenmetecTheme.colorScheme.bwWhite,
        textAlign = TextAlign.Center,
        style = ZenmetecTheme.typography.h4.semibold
    )
}

@Composable
fun HeaderText() {
    Text(
        modifier = Modifier.padding(16.dp),
        text = "Session Timeout",
        color = ZenmetecTheme.colorScheme.bwWhite,
        textAlign = TextAlign.Center,
        style = ZenmetecTheme.typography.h1
    )
}

@Preview
@Composable
private fun Preview() {
    // Renders with a default state and no-op callbacks.
    TimeOutSessionView(
        TimeOutSessionViewState(),
        onQuitAndStartSessionClicked = {

        },
        onContinueOrderClicked = {

        }
    )
}
