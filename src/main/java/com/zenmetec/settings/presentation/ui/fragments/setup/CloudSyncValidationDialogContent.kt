/*
 * Shows CloudSyncValidationDialog behind a remembered visibility flag and passes it the current
 * checked state of the fragment's cloud-sync switch binding. Both callbacks in the UI model clear
 * the flag. The result callback then forwards the user's Boolean choice to onResult.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zenmetec.settings.presentation.ui.dialog.cloudsyncvalidation.CloudSyncValidationDialog
import com.zenmetec.settings.presentation.ui.dialog.cloudsyncvalidation.model.CloudSyncValidationUiModel

internal class CloudSyncValidationDialogContent(
    private val fragment: SetupFragment,
    private val onResult: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The flag starts true and survives recomposition. The dialog therefore appears on first
        // composition and stays gone once a callback clears the flag.
        val showDialog = remember { mutableStateOf(true) }
        if (showDialog.isVisible()) {
            CloudSyncValidationDialog(
                isCloudSyncEnabled = fragment.binding.sectionDeviceSettings.devicesettingsCloudsync.checked,
                cloudSyncValidationUiModel =
                    CloudSyncValidationUiModel(
                        remember(showDialog) { { showDialog.setVisible(false) } },
                        remember(showDialog, onResult) {
                                { isChecked ->
                                    showDialog.setVisible(false)
                                    // The flag is cleared before onResult runs, so the dialog is
                                    // already hidden when the caller reacts.
                                    onResult.invoke(isChecked)
                                }
                            },
                    ),
            )
        }
    }

    companion object {
        private fun MutableState<Boolean>.isVisible(): Boolean = value

        private fun MutableState<Boolean>.setVisible(isVisible: Boolean) {
            value = isVisible
        }
    }
}
