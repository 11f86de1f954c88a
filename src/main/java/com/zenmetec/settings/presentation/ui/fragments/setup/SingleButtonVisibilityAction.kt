/*
 * Function object that writes each Boolean it receives into the wrapped MutableState, which
 * recomposes any readers of that state.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import androidx.compose.runtime.MutableState

internal class SingleButtonVisibilityAction(
    private val state: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        state.value = isVisible
    }
}
