/*
 * Shows a loading dialog only when it is constructed with initialVisible set to true.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zenmetec.settings.presentation.ui.dialog.LoadingDialog

class LoadingDialogContent(
    private val initialVisible: Boolean,
) {

    @Composable
    fun Content() {
        // Remembered once and never written, so later changes to initialVisible neither show nor
        // hide the dialog.
        val visible by remember { mutableStateOf(initialVisible) }
        if (visible) {
            LoadingDialog()
        }
    }
}
