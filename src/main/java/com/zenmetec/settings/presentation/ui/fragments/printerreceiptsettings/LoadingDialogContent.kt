/*
 * Shows the loading dialog while its remembered flag is true, with the flag taken from
 * initiallyVisible on first composition.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.zenmetec.settings.presentation.ui.dialog.LoadingDialog

class LoadingDialogContent(
    private val initiallyVisible: Boolean
) {
    
    @Composable
    operator fun invoke() {
        // Without a key, later instances at the same call site keep the first value, and nothing
        // here sets it false.
        var visible by remember { mutableStateOf(initiallyVisible) }
        if (visible) {
            LoadingDialog()
        }
    }
}
