/*
 * Shows a themed two-button dialog labelled with the fragment's continue and cancel strings,
 * handing the dialog model a state callback, the optional confirm callback and an empty callback.
 */
package com.zenmetec.settings.presentation.ui.fragments.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.zenmetec.settings.presentation.R
import com.zenmetec.widget.dialog.DoubleButtonDialog
import com.zenmetec.widget.dialog.model.DoubleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

class DoubleButtonDialogContent(
    private val title: String,
    private val message: String,
    private val fragment: MainFragment,
    private val onConfirm: (() -> Unit)? = null
) {

    @Composable
    operator fun invoke() {
        ZenmetecDialogTheme {
            // The visibility flag is remembered across recompositions and set through the model's
            // state callback; after it becomes false, nothing is drawn.
            val openDialog = remember { mutableStateOf(true) }
            if (openDialog.value) {
                // Because onConfirm is nullable, the confirm lambda does nothing when no callback
                // was supplied, and the last lambda is always empty.
                DoubleButtonDialog(
                    DoubleButtonModel(
                        title,
                        message,
                        fragment.getString(R.string.yes_continue),
                        fragment.getString(R.string.cancel),
                        { value -> openDialog.value = value },
                        { onConfirm?.invoke() },
                        { })
                )
            }
        }
    }
}
