/*
 * Shows a two-button confirmation dialog in a fixed light theme, labelled with the fragment's
 * yes-continue and cancel strings. A remembered flag that starts true decides whether it is
 * composed. The model gets a setter for that flag, the optional callback wrapped so a null one
 * does nothing, and an empty lambda.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zenmetec.settings.presentation.R
import com.zenmetec.widget.dialog.DoubleButtonDialog
import com.zenmetec.widget.dialog.model.DoubleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

internal class DoubleButtonDialogContent(
    private val title: String,
    private val message: String,
    private val fragment: PaymentSettingsFragment,
    private val onButtonClick: (() -> Unit)? = null
) {
    @Composable
    operator fun invoke() {
        ZenmetecDialogTheme(darkTheme = false) {
            val isDialogShow = remember { mutableStateOf(true) }
            if (isDialogShow.value) {
                // The last callback is empty, so that action runs no code of its own here; only
                // the setter can change visibility.
                DoubleButtonDialog(
                    model = DoubleButtonModel(
                        title,
                        message,
                        fragment.getString(R.string.yes_continue),
                        fragment.getString(R.string.cancel),
                        { isDialogShow.value = it },
                        { onButtonClick?.invoke() },
                        {}
                    )
                )
            }
        }
    }
}
