/*
 * Hides the cloud sync validation dialog first and then passes the chosen Boolean to onResult.
 */
package com.zenmetec.core.module.settings.mvp

import androidx.compose.runtime.MutableState

internal class ValidationResultHandler(
    private val onResult: (Boolean) -> Unit,
    private val state: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        setValidationShown(state, false)
        onResult(result)
    }
}
