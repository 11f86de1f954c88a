/*
 * Shows the cloud sync enable dialog and reports the user's Boolean answer to the caller.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.zenmetec.settings.presentation.ui.dialog.cloudsyncvalidation.EnableCloudSyncDialog

internal class CloudSyncEnableConfirmationContent(
    private val onConfirm: (Boolean) -> Unit,
) {
    @Composable
    fun Content() {
        var show by remember { mutableStateOf(true) }
        if (show) {
            EnableCloudSyncDialog {
                // Hides the dialog before passing on the answer, so it leaves composition whatever
                // onConfirm does.
                show = false
                onConfirm.invoke(it)
            }
        }
    }
}
