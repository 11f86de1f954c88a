/*
 * Composes the loading dialog when isLoading is true at first composition.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zenmetec.settings.presentation.ui.dialog.LoadingDialog

internal class LoadingDialogContent(private val isLoading: Boolean) {

    @Composable
    operator fun invoke() {
        // remember has no key, so if isLoading later changes at the same call site, the flag keeps
        // its first value.
        val isDialogShow = remember { mutableStateOf(isLoading) }
        if (isDialogShow.value) {
            LoadingDialog()
        }
    }

}
