/*
 * Renders CloudSyncEnableConfirmationContent inside ZenmetecDialogTheme and passes the caller's
 * onResult straight through to it.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import androidx.compose.runtime.Composable
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

internal class CloudSyncEnableConfirmationDialogContent(
    private val onResult: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        ZenmetecDialogTheme {
            CloudSyncEnableConfirmationContent(onResult).Content()
        }
    }
}
