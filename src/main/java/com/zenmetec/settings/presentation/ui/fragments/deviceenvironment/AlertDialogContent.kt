/*
 * Shows a themed dialog with one button, using the given title and message and the fragment's
 * close string as the button label. The dialog stays on screen while a remembered flag is true.
 * The model's first callback writes its Boolean argument into that flag, and the second callback
 * runs onDismiss.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.zenmetec.settings.presentation.R
import com.zenmetec.widget.dialog.SingleButtonDialog
import com.zenmetec.widget.dialog.model.SingleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

data class AlertDialogContent(
    private val title: String,
    private val message: String,
    private val fragment: DeviceEnvironmentFragment,
    private val onDismiss: (() -> Unit)?
) {
    @Composable
    operator fun invoke() {
        ZenmetecDialogTheme {
            // The flag is remembered so it survives recomposition. It starts true, so the dialog
            // appears on first composition and leaves the composition once the flag becomes false.
            val openDialog = remember {
                mutableStateOf(true)
            }
            if (openDialog.value) {
                SingleButtonDialog(
                    model = SingleButtonModel(
                        title,
                        message,
                        fragment.getString(R.string.close),
                        { openDialog.value = it },
                        {
                            // If onDismiss is null, this callback does nothing.
                            onDismiss?.invoke()
                        }
                    )
                )
            }
        }
    }
}
