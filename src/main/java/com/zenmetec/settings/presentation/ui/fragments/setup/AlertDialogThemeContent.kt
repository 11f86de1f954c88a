/*
 * Shows a one-button alert dialog inside the dialog theme, with its Close label taken from the
 * fragment's string resources. Its visibility is held in remembered Compose state, so once the
 * dialog hides itself it stays gone for as long as this composition lives.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.zenmetec.settings.presentation.R
import com.zenmetec.widget.dialog.SingleButtonDialog
import com.zenmetec.widget.dialog.model.SingleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

internal class AlertDialogThemeContent(
    private val title: String,
    private val message: String?,
    private val setupFragment: SetupFragment,
    private val onClose: (() -> Unit)?
) {
    @Composable
    fun Content() {
            ZenmetecDialogTheme {
                // Starts visible, and remember keeps the flag across recompositions, so only the
                // callback below can hide the dialog.
                var show by remember {
                    mutableStateOf(true)
                }

                if (show)
                    SingleButtonDialog(
                        model = SingleButtonModel(
                            title,
                            message.orEmpty(),
                            setupFragment.getString(R.string.close),
                            {
                                // Stores whatever Boolean the dialog reports; false removes the
                                // dialog from composition.
                                show = it
                            },
                            {
                                // Runs the caller's close hook; a null hook means nothing extra
                                // runs.
                                onClose?.invoke()
                            }
                        )
                    )
            }
    }
}
