/*
 * Flips a shared Compose boolean state on each call, so two calls restore the original value.
 */
package com.zenmetec.detail.presentation.view

import androidx.compose.runtime.MutableState

/**
 * Toggles the given flag.
 */
internal class DetailViewWrapperToggleOptions(
    private val optionsState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        optionsState.value = !optionsState.value
    }
}
