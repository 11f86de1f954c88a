/*
 * Builds a callback that flips the given Boolean state on each call.
 */
package com.zenmetec.detail.presentation.view

import androidx.compose.runtime.MutableState

fun toggleVisibilityOnClick(
    state: MutableState<Boolean>
): () -> Unit = {
    state.value = !state.value
}
