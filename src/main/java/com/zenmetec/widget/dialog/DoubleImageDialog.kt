/*
 * Shows a modal dialog built from a DoubleImageModel: a circular image, then title and subtitle,
 * then a row of two equally wide buttons. The model supplies all content plus three callbacks.
 * Each button calls setShowDialog(false) and then its own click callback, so the caller holds the
 * visibility state. The dialog applies its own theme.
 */
package com.zenmetec.widget.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.zenmetec.widget.dialog.model.DoubleImageModel
import com.zenmetec.widget.dialog.ui.components.NegativeButton
import com.zenmetec.widget.dialog.ui.components.PositiveButton
import com.zenmetec.widget.dialog.ui.components.Subtitle
import com.zenmetec.widget.dialog.ui.components.Title
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

/**
 * Hiding works only through the model's setShowDialog callback; the function keeps no visibility
 * state of its own.
 */
@Composable
fun DoubleImageDialog(
    model: DoubleImageModel,
    modifier: Modifier = Modifier
) {
    // Because this handler is empty, back presses and outside taps change nothing, so only the two
    // buttons lead to setShowDialog(false).
    Dialog(
        onDismissRequest = {}
    ) {
        ZenmetecDialogTheme {
            Surface(
                modifier = modifier.width(504.dp),
                shape = MaterialTheme.shapes.large,
                elevation = 10.dp
            ) {
                // A 48 dp top padding against 24 dp on the other sides leaves extra room above the
                // image.
                Column(
                    modifier = modifier.padding(start = 24.dp, end = 24.dp, top = 48.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // model.image must be a drawable resource id for painterResource; clipping the
                    // 148 dp square to CircleShape makes it a circle.
                    Image(
                        painter = painterResource(id = model.image),
                        contentDescription = model.contentDesc,
                        modifier = modifier
                            .width(148.dp)
                            .height(148.dp)
                            .clip(CircleShape)
                    )
                    // The spacers give 32 dp after the image, 12 dp between title and subtitle,
                    // and 32 dp before the buttons.
                    Spacer(modifier = Modifier.height(32.dp))
                    Title(model.title)
                    Spacer(modifier = Modifier.height(12.dp))
                    Subtitle(model.subtitle)
                    Spacer(modifier = Modifier.height(32.dp))
                    // With the default modifier, the 8 dp gap and weight(1f) on each button split
                    // the width equally: 504 minus 48 dp of padding is 456, less the 8 dp gap is
                    // 448, so each button gets 224 dp.
                    Row(
                        modifier = modifier,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Visibility is switched off before the click callback runs.
                        NegativeButton(
                            label = model.labelNegativeButton,
                            modifier = modifier.weight(1f)
                        ) {
                            // hide dialog
                            model.setShowDialog(false)

                            // click action
                            model.onNegativeClick()
                        }
                        PositiveButton(
                            label = model.labelPositiveButton,
                            modifier = modifier.weight(1f)
                        ) {
                            // hide dialog
                            model.setShowDialog(false)

                            // click action
                            model.onPositiveClick()
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview passes empty callbacks, so its buttons do nothing and the dialog never hides.
 */
@Preview
@Composable
fun DoubleImageDialogPreview() {
    // The dialog already applies ZenmetecDialogTheme itself, so this outer theme affects only the
    // preview wrapper.
    ZenmetecDialogTheme {
        DoubleImageDialog(
            model = DoubleImageModel(
                image = R.drawable.bg_drawer_delete_button,
                contentDesc = "Simple Image Dialog",
                title = "Single Text Dialog",
                subtitle = "This type of dialogue displays with title, subtitle and two buttons.",
                labelNegativeButton = "Cancel",
                labelPositiveButton = "Submit",
                onPositiveClick = {

                },
                onNegativeClick = {

                },
                setShowDialog = {

                }
            )
        )
    }
}
