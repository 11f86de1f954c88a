/*
 * Wraps CloudSyncValidationContent in ZenmetecDialogTheme and passes both arguments through
 * unchanged, so the dialog draws with that theme.
 */
package com.zenmetec.core.module.settings.mvp

import androidx.compose.runtime.Composable

import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

@Composable
fun CloudSyncValidationThemed(
    useDarkTheme: Boolean,
    onResult: (Boolean) -> Unit,
) {
    ZenmetecDialogTheme {
        CloudSyncValidationContent(useDarkTheme, onResult)
    }
}
