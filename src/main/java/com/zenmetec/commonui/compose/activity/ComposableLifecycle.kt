/*
 * Bridges a LifecycleOwner's events into Compose, registering an observer on entry to the
 * composition and removing it on exit.
 */
package com.zenmetec.commonui.compose.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls [onEvent] for every lifecycle event of [lifecycleOwner] while this composable is in the
 * composition.
 */
@Composable
fun ComposableLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    // rememberUpdatedState lets the registered observer call the newest onEvent after
    // recomposition without registering again.
    val currentOnEvent = rememberUpdatedState(onEvent)
    // Keyed on lifecycleOwner: passing a new owner disposes the old observer and registers one on
    // the new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { source, event -> currentOnEvent.value(source, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
