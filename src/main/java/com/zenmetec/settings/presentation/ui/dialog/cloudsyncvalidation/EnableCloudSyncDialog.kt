/*
 * Shows a modal prompt that makes the user wait ten seconds before they can confirm turning on
 * cloud sync, while offering an immediate way back. A remembered CountDownTimer writes the
 * remaining whole seconds and a finished flag into Compose state. Recomposition then refreshes the
 * seconds readout and switches the confirm button from disabled, muted styling to enabled, primary
 * styling. A DisposableEffect starts the timer when the dialog enters composition and cancels it
 * when the dialog leaves. Both buttons report the choice only through onContinue, so the caller
 * decides when to remove the dialog.
 */
package com.zenmetec.settings.presentation.ui.dialog.cloudsyncvalidation

import android.os.CountDownTimer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.widget.compose.components.SectionHeader
import com.zenmetec.settings.presentation.widget.compose.components.SectionItemBody
import com.zenmetec.settings.presentation.widget.compose.theme.settingsTypography
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

/**
 * onContinue receives false from the back button at any time, and true from the confirm button,
 * which can only fire after the ten-second wait has finished.
 */
@Composable
fun EnableCloudSyncDialog(
    onContinue: (Boolean) -> Unit
) {
    // The empty dismiss handler ignores back presses and outside taps, so the dialog stays up
    // until the caller reacts to onContinue.
    Dialog(onDismissRequest = {}) {
        // Stays false until the timer's onFinish runs; it drives the confirm button's enabled
        // flag, border color and text color.
        val isTimeFinished = remember {
            mutableStateOf(false)
        }
        
        // Seeded with 10 to match the timer's length, so the readout shows the full wait before
        // the first tick arrives.
        val countDown = remember {
            mutableStateOf(10)
        }
        
        // Counts down the remaining seconds and unlocks the continue button when done
        val timer = remember {
            // Runs for 10,000 ms and ticks every 1,000 ms; it is remembered so recomposition
            // reuses the same timer instead of creating a new one on each pass.
            object : CountDownTimer(10 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the remaining milliseconds, so 9,500 ms left becomes 9
                // and 999 ms becomes 0.
                countDown.value = millisUntilFinished.toInt() / 1000
            }
            
            /**
             * Setting the flag here is the only way the confirm button becomes enabled.
             */
            override fun onFinish() {
                isTimeFinished.value = true
                cancel()
            }
            }
        }
        // Keyed on Unit, so the timer starts once when the dialog enters composition and is
        // cancelled when it leaves, which stops callbacks from writing state after the dialog is
        // gone.
        DisposableEffect(Unit) {
            timer.start()
            onDispose { timer.cancel() }
        }
        
        ZenmetecDialogTheme {
            Surface(
                modifier = Modifier
                    .width(560.dp)
                    .wrapContentHeight(),
                shape = MaterialTheme.shapes.large,
                elevation = 10.dp
            ) {
                Column(
                    modifier = Modifier
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        SectionHeader(
                            title = LocalContext.current.getString(R.string.device_settings_cloud_sync_activate),
                            align = TextAlign.Center,
                        )
                        
                        SectionItemBody(
                            modifier = Modifier.padding(top = 12.dp),
                            title = LocalContext.current.getString(R.string.device_settings_cloud_sync_activate_detail),
                            style = settingsTypography.subtitle1,
                            align = TextAlign.Center
                        )
                        
                        // Reads countDown.value, so each tick recomposes this readout.
                        countDownText(seconds = countDown.value)
                    }
                    
                    Spacer(modifier = Modifier.height(32.dp))
                    
                    // Both buttons carry weight(1f), so they split the row width equally with 16
                    // dp between them.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Cancelling before reporting false stops the countdown, so the finished
                        // flag cannot flip after the user has chosen to go back.
                        OutlinedButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(54.dp)
                                .weight(1f),
                            onClick = {
                                timer.cancel()
                                onContinue(false)
                            },
                            shape = MaterialTheme.shapes.medium,
                            border = BorderStroke(1.dp, MaterialTheme.colors.primary),
                        ) {
                            Text(
                                text = LocalContext.current.getString(R.string.no_back),
                                style = settingsTypography.button,
                                color = MaterialTheme.colors.onSecondary
                            )
                        }
                        // This button does not cancel the timer because it can only be pressed
                        // after onFinish has already run.
                        OutlinedButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(54.dp)
                                .weight(1f),
                            onClick = {
                                onContinue(true)
                            },
                            enabled = isTimeFinished.value,
                            shape = MaterialTheme.shapes.medium,
                            border = BorderStroke(
                                1.dp,
                                if (isTimeFinished.value) {
                                    MaterialTheme.colors.primary
                                } else {
                                    MaterialTheme.colors.onSecondary
                                }
                            )
                        ) {
                            // The label color follows the same finished flag as the border, so the
                            // text and outline change together when the wait ends.
                            SectionItemBody(
                                title = LocalContext.current.getString(R.string.yes_continue),
                                style = settingsTypography.button,
                                color = if (isTimeFinished.value) {
                                    MaterialTheme.colors.primary
                                } else {
                                    MaterialTheme.colors.onSecondary
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Places a fixed label and the seconds value side by side; for example, seconds = 7 renders " 7s",
 * where the leading space separates the value from the label.
 */
@Composable
private fun countDownText(seconds: Int) {
    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        SectionItemBody(
            modifier = Modifier.padding(top = 12.dp),
            title = LocalContext.current.getString(R.string.device_settings_cloud_sync_activate_timer),
            style = settingsTypography.subtitle1,
            align = TextAlign.Center,
            color = MaterialTheme.colors.primary
        )
        SectionItemBody(
            modifier = Modifier.padding(top = 12.dp),
            title = " ${seconds}s",
            style = settingsTypography.button,
            align = TextAlign.Center,
            color = MaterialTheme.colors.primary
        )
    }
}

/**
 * Previews the dialog on a tablet-sized canvas with a no-op callback, so button taps have no
 * effect here.
 */
@Preview(device = "id:pixel_c", widthDp = 900, heightDp = 1280)
@Composable
fun EnableCloudSyncDialogPreview() {
    MaterialTheme {
        EnableCloudSyncDialog { }
    }
}
