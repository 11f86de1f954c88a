package com.zenmetec.detail.presentation.view

import androidx.compose.runtime.MutableState

/**
 * Toggles the given boolean state.
 */
internal class FlagToggleAction(
    /** Flag that is toggled. */
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Used where only a change of value matters, so two calls return the flag to its start.
     */
    override fun invoke() {
        flag.value = !flag.value
    }
}
