/*
 * Shows a one-button alert with the given title and message while a remembered flag, which starts
 * true, stays set. The button label is the close string read from the view's activity.
 * SingleButtonDismissHandler writes whatever Boolean the dialog passes into the flag.
 * SingleButtonConfirmHandler only runs the optional function, which may be null, and leaves the
 * flag untouched.
 */
package com.zenmetec.core.module.settings.mvp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.zenmetec.widget.dialog.SingleButtonDialog
import com.zenmetec.widget.dialog.model.SingleButtonModel

private var MutableState<Boolean>.isShown: Boolean
    get() = value
    set(value) {
        this.value = value
    }

internal fun setSingleButtonShown(state: MutableState<Boolean>, shown: Boolean) {
    state.isShown = shown
}

@Composable
fun SingleButtonAlertContent(
    title: String,
    message: String,
    view: SettingView,
    function: (() -> Unit)?
) {
    val showDialog = remember { mutableStateOf(true) }
    if (showDialog.isShown) {
        val closeStr = view.activity.getString(com.zenmetec.emenu.R.string.close)
        val onDismissClicked = remember(showDialog) { SingleButtonDismissHandler(showDialog) }
        // Keyed only on function, because this handler never touches showDialog.
        val onConfirmClicked = remember(function) { SingleButtonConfirmHandler(function) }

        SingleButtonDialog(
            model = SingleButtonModel(
                title = title,
                subtitle = message,
                labelPositiveButton = closeStr,
                setShowDialog = onDismissClicked,
                onPositiveClick = onConfirmClicked,
            )
        )
    }
}
