/*
 * Shows a modal dialog, in the app's dialog theme, with a title, a subtitle and one button, all
 * taken from a SingleButtonModel. The dismiss callback does nothing, so back presses and outside
 * taps leave it open. Pressing the button first calls the model's setShowDialog(false) and then
 * runs its onPositiveClick action.
 */
package com.zenmetec.widget.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.zenmetec.widget.dialog.model.SingleButtonModel
import com.zenmetec.widget.dialog.ui.components.PositiveButton
import com.zenmetec.widget.dialog.ui.components.Subtitle
import com.zenmetec.widget.dialog.ui.components.Title
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

@Composable
fun SingleButtonDialog(
    model: SingleButtonModel,
    modifier: Modifier = Modifier
) {

    // With an empty onDismissRequest, closing depends on the model state that the button changes.
    Dialog(onDismissRequest = { }) {
        ZenmetecDialogTheme {
            Surface(
                modifier = modifier.width(504.dp),
                shape = MaterialTheme.shapes.large,
                elevation = 10.dp
            ) {
                // The caller's modifier is reused here and in each Spacer, as it is on the
                // Surface, so anything it carries is applied to all of these.
                Column(
                    modifier = modifier.padding(start = 24.dp, end = 24.dp, top = 48.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Title(model.title)
                    Spacer(modifier = modifier.height(12.dp))
                    Subtitle(model.subtitle)
                    Spacer(modifier = modifier.height(32.dp))
                    // setShowDialog(false) runs before onPositiveClick, so the action runs after
                    // the hide request has been made.
                    PositiveButton(
                        label = model.labelPositiveButton,
                        onClick = {
                            model.setShowDialog(false)
                            model.onPositiveClick()
                        }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun SingleButtonDialogPreview() {
    ZenmetecDialogTheme {
    }
}
