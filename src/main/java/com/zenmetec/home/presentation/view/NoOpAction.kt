/*
 * Callbacks that do nothing, offered as a shared singleton or as a remembered empty lambda.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}

@Composable
private fun noOpAction(): () -> Unit {
    return remember { {} }
}
