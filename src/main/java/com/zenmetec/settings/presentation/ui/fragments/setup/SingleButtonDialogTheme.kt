/*
 * Wraps SingleButtonDialogContent in the dialog theme and passes every argument through unchanged,
 * so the dialog is drawn with that theme.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import androidx.compose.runtime.Composable

import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

@Composable
fun SingleButtonDialogTheme(title: String, message: String, fragment: SetupFragment, onClose: () -> Unit) {
    ZenmetecDialogTheme {
        SingleButtonDialogContent(
            title = title,
            message = message,
            fragment = fragment,
            onClose = onClose
        )
    }
}
