/*
 * Shows a modal dialog with a title, a subtitle and two equal-width buttons, all taken from a
 * DoubleButtonModel. Each button first calls setShowDialog(false) on the model and then runs that
 * model's matching click callback. The preview function has no content inside its theme.
 */
package com.zenmetec.widget.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.zenmetec.widget.dialog.model.DoubleButtonModel
import com.zenmetec.widget.dialog.ui.components.NegativeButton
import com.zenmetec.widget.dialog.ui.components.PositiveButton
import com.zenmetec.widget.dialog.ui.components.Subtitle
import com.zenmetec.widget.dialog.ui.components.Title
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

@Composable
fun DoubleButtonDialog(
    model: DoubleButtonModel,
    modifier: Modifier = Modifier,
) {
    // The empty dismiss handler means a back press or a tap outside does nothing, so only a button
    // click asks the model to hide the dialog.
    Dialog(onDismissRequest = {}) {
        ZenmetecDialogTheme {
            Surface(
                modifier = modifier
                    .width(504.dp),
                shape = MaterialTheme.shapes.large,
                elevation = 10.dp
            ) {
                // The caller's modifier is applied again here and on the Row and both buttons, so
                // whatever the caller adds to it takes effect at every level, not just on the
                // Surface.
                Column(
                    modifier = modifier
                        .padding(top = 48.dp, start = 24.dp, end = 24.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Title(model.title)
                    Spacer(modifier = Modifier.height(12.dp))
                    Subtitle(model.subtitle)
                    Spacer(modifier = Modifier.height(32.dp))
                    Row(
                        modifier = modifier,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each button gets weight 1f, so the row's width is split evenly after the
                        // 8dp gap. For example, 504dp minus 48dp of side padding leaves 456dp, and
                        // after the gap each button is 224dp wide.
                        NegativeButton(
                            modifier = modifier.weight(1f),
                            label = model.labelNegativeButton,
                            onClick = {
                                model.setShowDialog(false)
                                model.onNegativeClick()
                            }
                        )

                        PositiveButton(
                            modifier = modifier.weight(1f),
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
}

@Composable
@Preview
fun DoubleButtonDialogPreview() {
    // The empty body means this preview draws only the theme wrapper, with no dialog in it.
    ZenmetecDialogTheme {

    }
}
