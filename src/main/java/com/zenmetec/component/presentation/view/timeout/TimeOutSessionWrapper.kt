/*
 * Wraps screen content in a session timeout. When a home setup exists, tracking starts with its
 * sessionTimeOut in a coroutine scope tied to the composition. Tracking is cancelled when the
 * setup changes or the wrapper leaves composition. Touches reset the timeout while the state is
 * not idle; once idle, the content stays visible with the timeout view drawn over it.
 */
package com.zenmetec.component.presentation.view.timeout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.pointerInput

import com.zenmetec.component.domain.model.HomeSetupModel

@Composable
fun TimeOutSessionWrapper(
    state: TimeOutSessionViewState,
    events: TimeOutSessionEvent,
    homeSetup: HomeSetupModel?,
    content: @Composable () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Keyed on homeSetup, so a new setup disposes the old tracking before restarting it; a null
    // setup starts nothing.
    DisposableEffect(homeSetup) {
        homeSetup?.let {
            state.startTrack(it.sessionTimeOut, coroutineScope)
        }
        onDispose {
            state.cancelTrack()
        }
    }
    Box(
        Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        if (!state.isIdle) {
            Box(
                Modifier
                    .pointerInput(Unit) {
                        // Any touch while the session is active restarts the timeout.
                        while (true) {
                            val event = awaitPointerEventScope { awaitPointerEvent() }
                            // Only pressed or newly down changes count, so hover-only or
                            // release-only events leave the timer running.
                            val anyPressed = event.changes.any {
                                it.pressed || it.changedToDown()
                            }
                            if (anyPressed) state.resetTimeOutState()
                        }
                    }, contentAlignment = Alignment.TopStart
            ) {
                content.invoke()
            }
        } else {
            content.invoke()
            // Drawn after the content in the same Box, so it sits above it.
            TimeOutSessionView(
                state = state,
                onQuitAndStartSessionClicked = events.onQuitAndStartSessionClicked,
                onContinueOrderClicked = events.onContinueOrderClicked
            )
        }
    }
}
