/*
 * Zero-argument callable that only sets the given state to false.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import androidx.compose.runtime.MutableState

internal class UsbFinderDismissAction(
    private val state: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        state.value = false
    }
}
