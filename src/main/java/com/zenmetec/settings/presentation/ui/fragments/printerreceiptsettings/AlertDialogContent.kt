/*
 * Shows a single-button dialog inside the app dialog theme, using the fragment only to look up the
 * close label. Whether the dialog shows is kept in remembered Compose state that starts true, so
 * the dialog appears on first composition and leaves once the model's boolean callback passes
 * false.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.zenmetec.widget.dialog.SingleButtonDialog
import com.zenmetec.widget.dialog.model.SingleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

class AlertDialogContent(
    private val title: String,
    private val message: String,
    private val fragment: PrinterReceiptSettingsFragment,
    private val onClose: (() -> Unit)?
) {
    
    @Composable
    operator fun invoke() {
        ZenmetecDialogTheme {
            // Remembered without a key, so once hidden it stays hidden across recompositions at
            // this call site.
            var showDialog by remember { mutableStateOf(true) }
            if (showDialog) {
                SingleButtonDialog(
                    model = SingleButtonModel(
                        title,
                        message,
                        fragment.getString(com.zenmetec.settings.presentation.R.string.close),
                        { showDialog = it },
                        { onClose?.invoke() }
                    )
                )
            }
        }
    }
}
