/*
 * Wraps EnableCloudSyncDialogContent in ZenmetecDialogTheme so the dialog draws with that theme.
 */
package com.zenmetec.core.module.settings.mvp

import androidx.compose.runtime.Composable

import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

@Composable
fun EnableCloudSyncDialogThemed(onResult: (Boolean) -> Unit) {
    ZenmetecDialogTheme {
        EnableCloudSyncDialogContent(onResult)
    }
}
