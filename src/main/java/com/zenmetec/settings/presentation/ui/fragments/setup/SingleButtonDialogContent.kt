/*
 * Shows a single-button dialog with the given title and message and a Close label, but only while
 * its remembered open flag is true.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.zenmetec.settings.presentation.R
import com.zenmetec.widget.dialog.SingleButtonDialog
import com.zenmetec.widget.dialog.model.SingleButtonModel

@Composable
fun SingleButtonDialogContent(
    title: String,
    message: String,
    fragment: SetupFragment,
    onClose: () -> Unit
) {
    // Remembered so the flag survives recomposition. Once the dialog sets it false, nothing here
    // sets it true again, so the dialog stays hidden.
    var open by remember { mutableStateOf(true) }
    if (open) {
        val singleButtonModel = SingleButtonModel(
            title,
            message,
            fragment.getString(R.string.close),
            { open = it },
            { onClose() }
        )
        SingleButtonDialog(singleButtonModel)
    }
}
