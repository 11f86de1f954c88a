/*
 * Callback that sets a shared Boolean flag state to false whenever it is invoked.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.MutableState

internal class ClearFlagAction(
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flagState.value = false
    }
}
