package com.zenmetec.home.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Remembered so every recomposition hands callers the same lambda instance.
 */
@Composable
private fun noOpAction(): () -> Unit {
    return remember { {} }
}
