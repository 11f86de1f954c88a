/*
 * Writes the dialog's Boolean into the shown flag: false hides the alert and true keeps it.
 */
package com.zenmetec.core.module.settings.mvp

import androidx.compose.runtime.MutableState

internal class SingleButtonDismissHandler(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        setSingleButtonShown(state, flag)
    }
}
