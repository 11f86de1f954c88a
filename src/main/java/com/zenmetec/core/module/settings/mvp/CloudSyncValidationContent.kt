/*
 * Shows the cloud sync validation dialog while a remembered flag, which starts true, stays set.
 * Cancel clears the flag through ValidationDismissHandler, and continue clears it and passes the
 * Boolean on through ValidationResultHandler. Nothing here sets the flag true again, so the dialog
 * stays hidden for as long as this composable remains composed.
 */
package com.zenmetec.core.module.settings.mvp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.zenmetec.settings.presentation.ui.dialog.cloudsyncvalidation.CloudSyncValidationDialog
import com.zenmetec.settings.presentation.ui.dialog.cloudsyncvalidation.model.CloudSyncValidationUiModel

private var MutableState<Boolean>.isShown: Boolean
    get() = value
    set(value) {
        this.value = value
    }

internal fun setValidationShown(state: MutableState<Boolean>, shown: Boolean) {
    state.isShown = shown
}

@Composable
fun CloudSyncValidationContent(
    useDarkTheme: Boolean,
    onResult: (Boolean) -> Unit,
) {
    val showDialog = remember { mutableStateOf(true) }
    if (showDialog.isShown) {
        val onDismissClicked = remember(showDialog) { ValidationDismissHandler(showDialog) }
        // Also keyed on onResult, so a new callback from the caller gets a fresh handler rather
        // than a stale one.
        val onPositionClick = remember(showDialog, onResult) { ValidationResultHandler(onResult, showDialog) }
        CloudSyncValidationDialog(
            isCloudSyncEnabled = useDarkTheme,
            cloudSyncValidationUiModel = CloudSyncValidationUiModel(
                onCancel = onDismissClicked,
                onContinue = onPositionClick
            ),
        )
    }
}
