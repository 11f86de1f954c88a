/*
 * Routes each tap into a shared flow and calls onClick from a debounced collector, so a burst of
 * taps gives one call once taps stop for throttleMillis. Each composable remembers its own
 * coroutine scope and flow. A DisposableEffect keyed on onClick starts the collector, and stops it
 * when onClick changes or the button leaves composition. Taps reach the flow from both the
 * button's onClick and a clickable modifier.
 */
package com.zenmetec.commonui.compose.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
@Composable
fun ThrottledButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    throttleMillis: Long = 300L,
    shape: Shape,
    content: @Composable RowScope.() -> Unit
) {
    val scope = rememberCoroutineScope()
    // With no replay, an emit made while no collector is active is dropped.
    val clickFlow = remember { MutableSharedFlow<Unit>() }

    DisposableEffect(onClick) {
        val job = scope.launch {
            // With the default 300, taps at 0, 100 and 250 ms give one onClick near 550 ms.
            clickFlow
                .debounce(throttleMillis)
                .collect {
                    onClick()
                }
        }
        // Cancelling leaves only the collector for the current onClick running.
        onDispose {
            job.cancel()
        }
    }

    Button(
        onClick = {
            scope.launch {
                // Click callbacks cannot suspend, so emit runs in a new coroutine in the
                // remembered scope.
                clickFlow.emit(Unit)
            }
        },
        modifier = modifier.clickable {
            // Both tap routes feed one flow, so the debounce merges taps from either.
            scope.launch {
                clickFlow.emit(Unit)
            }

        },
        shape = shape,
        content = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                content()
            }
        }
    )
}

/**
 * Uses the same debounce pipeline as ThrottledButton, around a TextButton.
 */
@OptIn(FlowPreview::class)
@Composable
fun ThrottledTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    throttleMillis: Long = 300L,
    shape: Shape,
    content: @Composable RowScope.() -> Unit
) {
    val scope = rememberCoroutineScope()
    val clickFlow = remember { MutableSharedFlow<Unit>() }

    DisposableEffect(onClick) {
        val job = scope.launch {
            clickFlow
                .debounce(throttleMillis)
                .collect {
                    onClick()
                }
        }
        onDispose {
            job.cancel()
        }
    }

    TextButton(
        onClick = {
            scope.launch {
                clickFlow.emit(Unit)
            }
        },
        modifier = modifier.clickable {
            scope.launch {
                clickFlow.emit(Unit)
            }
        },
        shape = shape,
        content = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                content()
            }
        }
    )
}
