/*
 * The only member is an extension on ComposeView; each call replaces the whole content.
 */
package com.zenmetec.settings.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Sets [content] on this ComposeView and disposes the composition when the view's lifecycle owner
 * is destroyed (a fragment's view, not the fragment itself). Each call's content is keyed afresh, so
 * its remembered state (a dialog's shown flag) starts anew rather than carrying over from the last call.
 */
fun ComposeView.setContentDisposable(content: @Composable () -> Unit) {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    // A new Any() equals only itself, so key(call) never matches the previous call's group, and
    // everything remembered inside it is dropped.
    val call = Any()
    setContent { key(call) { content() } }
}
