/*
 * Shows the cloud-sync validation dialog, seeded with the checked state of the fragment's
 * cloud-sync switch. It passes the validation outcome to onResult, and a remembered flag keeps the
 * dialog open until either callback clears it.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.zenmetec.settings.presentation.ui.dialog.cloudsyncvalidation.CloudSyncValidationDialog
import com.zenmetec.settings.presentation.ui.dialog.cloudsyncvalidation.model.CloudSyncValidationUiModel

data class CloudSyncValidationContent(
    private val fragment: DeviceEnvironmentFragment,
    private val onResult: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        val openDialog = remember {
            mutableStateOf(true)
        }

        // The first callback only closes the dialog without calling onResult. The second closes it
        // and forwards the validated flag.
        if (openDialog.value) {
            // The switch state is read from the fragment's binding on each composition pass, so
            // the binding must be available while this content is composed.
            CloudSyncValidationDialog(
                isCloudSyncEnabled = fragment.binding.sectionDeviceSettings.devicesettingsCloudsync.checked,
                cloudSyncValidationUiModel = CloudSyncValidationUiModel(
                    { openDialog.value = false },
                    { isValidated ->
                        openDialog.value = false
                        onResult(isValidated)
                    }
                )
            )
        }
    }

}
