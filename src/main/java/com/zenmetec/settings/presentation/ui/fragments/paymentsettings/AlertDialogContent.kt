/*
 * Shows a one-button dialog in a fixed light theme, with its close label read from the fragment's
 * string resources. Whether it shows depends on a remembered flag that starts true: the dialog
 * appears on first composition and stays hidden once the model's setter writes false.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zenmetec.settings.presentation.R
import com.zenmetec.widget.dialog.SingleButtonDialog
import com.zenmetec.widget.dialog.model.SingleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

internal class AlertDialogContent(
    private val title: String,
    private val message: String,
    private val fragment: PaymentSettingsFragment,
    private val onButtonClick: (() -> Unit)? = null
) {
    @Composable
    operator fun invoke() {
        ZenmetecDialogTheme(darkTheme = false) {
            // Remembered so the flag survives recomposition; a plain state object would be
            // recreated as true and reopen the dialog.
            val isDialogShow = remember { mutableStateOf(true) }
            if (isDialogShow.value) {
                SingleButtonDialog(
                    model = SingleButtonModel(
                        title,
                        message,
                        fragment.getString(R.string.close),
                        { isDialogShow.value = it },
                        { onButtonClick?.invoke() }
                    )
                )
            }
        }
    }
}
