package com.zenmetec.settings.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Sets [content] on this ComposeView and disposes the composition when the view's lifecycle owner
 * is destroyed (a fragment's view, not the fragment itself).
 */
fun ComposeView.setContentDisposable(content: @Composable () -> Unit) {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent(content)
}
