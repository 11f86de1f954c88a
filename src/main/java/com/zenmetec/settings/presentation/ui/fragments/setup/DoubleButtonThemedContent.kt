/*
 * Builds a themed two-button dialog with a caller-supplied title and message, taking the button
 * labels from the fragment's string resources. A remembered visibility flag is created inside
 * ZenmetecDialogTheme. DoubleButtonModel receives a setter for that flag, the confirm action and
 * an empty third callback.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zenmetec.settings.presentation.R
import com.zenmetec.widget.dialog.DoubleButtonDialog
import com.zenmetec.widget.dialog.model.DoubleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

internal class DoubleButtonThemedContent(
    private val title: String,
    private val message: String,
    private val fragment: SetupFragment,
    private val onConfirm: (() -> Unit)?,
) {
    @Composable
    operator fun invoke() {
        ZenmetecDialogTheme {
            // The flag starts visible. The dialog drives it through the setter in the model, and
            // false drops the dialog on the next recomposition.
            val showDialog = remember { mutableStateOf(true) }
            if (showDialog.isVisible()) {
                // When onConfirm is null, the remembered confirm lambda does nothing.
                DoubleButtonDialog(
                    model =
                        DoubleButtonModel(
                            title,
                            message,
                            fragment.getString(R.string.yes_continue),
                            fragment.getString(R.string.cancel),
                            remember(showDialog) { { isVisible -> showDialog.setVisible(isVisible) } },
                            remember(onConfirm) { { onConfirm?.invoke() } },
                            {},
                        ),
                )
            }
        }
    }

    companion object {
        private fun MutableState<Boolean>.isVisible(): Boolean = value

        private fun MutableState<Boolean>.setVisible(isVisible: Boolean) {
            value = isVisible
        }
    }
}
