/*
 * Wraps a two-button dialog as Compose content with a fixed title and message and an optional
 * callback. Content applies the dialog theme and delegates to a private composable. That
 * composable keeps its own visibility state and builds the dialog model, taking both button labels
 * from string resources through the fragment. The action is invoked from the model's second
 * callback, and the third callback is empty.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zenmetec.settings.presentation.R
import com.zenmetec.widget.dialog.DoubleButtonDialog
import com.zenmetec.widget.dialog.model.DoubleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

class DoubleButtonAlertContent(
    private val title: String,
    private val message: String,
    private val fragment: DeviceEnvironmentFragment,
    private val action: (() -> Unit)?,
) {

    @Composable
    fun Content() {
        ZenmetecDialogTheme(false) {
            showDoubleButtonAlertWithCallback(
                title = title,
                message = message,
                action = action,
            )
        }
    }

    /**
     * Shows a double button alert dialog; the primary button runs [action], the secondary one does nothing
     */
    @Composable
    private fun showDoubleButtonAlertWithCallback(
        title: String,
        message: String,
        action: (() -> Unit)? = null
    ) {
        // Remembered without keys, so once the model's callback sets it to false the dialog stays
        // hidden across recompositions.
        val (visible, setVisible) = remember { mutableStateOf(true) }

        if (visible) {
            DoubleButtonDialog(
                model = DoubleButtonModel(
                    title,
                    message,
                    fragment.getString(R.string.yes_continue),
                    fragment.getString(R.string.cancel),
                    { setVisible(it) },
                    {
                        action?.invoke()
                    },
                    {}
                )
            )
        }
    }
}
