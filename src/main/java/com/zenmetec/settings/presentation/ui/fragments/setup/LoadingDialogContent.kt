/*
 * Shows LoadingDialog only when initiallyVisible is true.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zenmetec.settings.presentation.ui.dialog.LoadingDialog

internal class LoadingDialogContent(
    private val initiallyVisible: Boolean,
) {
    @Composable
    operator fun invoke() {
        // remember keeps the first value and ignores later initiallyVisible values at the same
        // call site. Nothing here writes the flag, so visibility is fixed after first composition.
        val showDialog = remember { mutableStateOf(initiallyVisible) }
        if (showDialog.isVisible()) {
            LoadingDialog()
        }
    }

    companion object {
        private fun MutableState<Boolean>.isVisible(): Boolean = value
    }
}
