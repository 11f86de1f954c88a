/*
 * Callback that takes no result and hides the cloud sync validation dialog.
 */
package com.zenmetec.core.module.settings.mvp

import androidx.compose.runtime.MutableState

internal class ValidationDismissHandler(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        setValidationShown(state, false)
    }
}
