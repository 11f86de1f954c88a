/*
 * Shows the themed cloud-sync enable dialog and passes the user's Boolean choice from onContinue
 * to onResult, clearing the open flag first.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.zenmetec.settings.presentation.ui.dialog.cloudsyncvalidation.EnableCloudSyncDialog
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

data class CloudSyncEnableConfirmationContent(
    private val onResult: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke() {
        ZenmetecDialogTheme {
            // The flag starts true and is remembered across recompositions. onContinue clears it,
            // so the dialog leaves the composition after the first choice.
            val openDialog = remember {
                mutableStateOf(true)
            }
            if (openDialog.value) {
                EnableCloudSyncDialog(
                    onContinue = {
                        openDialog.value = false
                        onResult(it)
                    }
                )
            }
        }
    }
}
