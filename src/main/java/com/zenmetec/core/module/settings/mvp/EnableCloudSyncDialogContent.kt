/*
 * Shows the enable cloud sync dialog while a remembered flag, which starts true, stays set. Its
 * single callback, EnableCloudSyncResultHandler, clears the flag and forwards the Boolean, so one
 * answer hides the dialog for as long as this composable stays composed.
 */
package com.zenmetec.core.module.settings.mvp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.zenmetec.settings.presentation.ui.dialog.cloudsyncvalidation.EnableCloudSyncDialog

private var MutableState<Boolean>.isShown: Boolean
    get() = value
    set(value) {
        this.value = value
    }

internal fun setDialogShown(state: MutableState<Boolean>, shown: Boolean) {
    state.isShown = shown
}

@Composable
fun EnableCloudSyncDialogContent(onResult: (Boolean) -> Unit) {
    val showDialog = remember { mutableStateOf(true) }
    if (showDialog.isShown) {
        val onHandled = remember(showDialog, onResult) {
            EnableCloudSyncResultHandler(onResult, showDialog)
        }
        EnableCloudSyncDialog(onHandled)
    }
}
