/*
 * Wraps a one-button dialog as Compose content with a fixed title and message and an optional
 * dismiss callback. Content applies the dialog theme and delegates to a private composable. That
 * composable keeps its own visibility flag and builds the dialog model, taking the button label
 * from a string resource through the fragment.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zenmetec.settings.presentation.R
import com.zenmetec.widget.dialog.SingleButtonDialog
import com.zenmetec.widget.dialog.model.SingleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

class SingleButtonAlertContent(
    private val title: String,
    private val message: String,
    private val fragment: DeviceEnvironmentFragment,
    private val onDismiss: (() -> Unit)?,
) {

    @Composable
    fun Content() {
        ZenmetecDialogTheme(false) {
            SingleButtonAlertWithCallback(
                title = title,
                message = message,
                onDismiss = onDismiss,
            )
        }
    }

    /**
     * Shows a single button alert dialog
     */
    @Composable
    private fun SingleButtonAlertWithCallback(
        title: String,
        message: String,
        onDismiss: (() -> Unit)? = null
    ) {
        // Starts as true and is remembered without keys; the model's first callback writes it, and
        // a false value removes the dialog from composition.
        val (visible, setVisible) = remember { mutableStateOf(true) }

        if (visible) {
            // The second callback runs onDismiss when one was given and does nothing when it is
            // null.
            SingleButtonDialog(
                model = SingleButtonModel(
                    title,
                    message,
                    fragment.getString(R.string.close),
                    { setVisible(it) },
                    { onDismiss?.invoke() }
                )
            )
        }
    }
}
