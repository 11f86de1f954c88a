/*
 * Hides the enable cloud sync dialog first and then passes the chosen Boolean to onResult, so the
 * flag is already false when the caller runs.
 */
package com.zenmetec.core.module.settings.mvp

import androidx.compose.runtime.MutableState

internal class EnableCloudSyncResultHandler(
    private val onResult: (Boolean) -> Unit,
    private val state: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        setDialogShown(state, false)
        onResult(result)
    }
}
