/*
 * Shows a themed one-button dialog built from the given title and message, with a close label from
 * the fragment's string resources and an optional confirm callback.
 */
package com.zenmetec.settings.presentation.ui.fragments.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.zenmetec.settings.presentation.R
import com.zenmetec.widget.dialog.SingleButtonDialog
import com.zenmetec.widget.dialog.model.SingleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

class AlertDialogContent(
    private val title: String,
    private val message: String,
    private val fragment: MainFragment,
    private val onConfirm: (() -> Unit)? = null
) {

    @Composable
    operator fun invoke() {
        ZenmetecDialogTheme {
            // The visibility flag starts true and is remembered across recompositions; the
            // dialog's state callback writes it, so once it is set false the dialog is no longer
            // emitted.
            val openDialog = remember { mutableStateOf(true) }
            if (openDialog.value) {
                SingleButtonDialog(
                    SingleButtonModel(
                        title,
                        message,
                        fragment.getString(R.string.close),
                        { value -> openDialog.value = value },
                        { onConfirm?.invoke() }
                    )
                )
            }
        }
    }
}
