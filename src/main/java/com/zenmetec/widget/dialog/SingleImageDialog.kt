/*
 * Renders a modal built entirely from a SingleImageModel: a round image, a title, a subtitle and
 * one positive button, stacked from the top and centred horizontally. Closing is left to the
 * model: only the button's handler calls model.setShowDialog(false), and the dialog itself ignores
 * dismiss requests. ZenmetecDialogTheme wraps the content, so MaterialTheme shapes and the Title,
 * Subtitle and PositiveButton components take that theme's values.
 */
package com.zenmetec.widget.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.zenmetec.widget.dialog.model.SingleImageModel
import com.zenmetec.widget.dialog.ui.components.PositiveButton
import com.zenmetec.widget.dialog.ui.components.Subtitle
import com.zenmetec.widget.dialog.ui.components.Title
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

/**
 * Dialog with a round picture, title, subtitle and one button; the button hides the dialog and then
 * runs its click action.
 */
@Composable
fun SingleImageDialog(
    model: SingleImageModel,
    modifier: Modifier = Modifier
) {
    // The empty handler means back presses and taps outside do nothing. The dialog shows for as
    // long as the caller keeps composing it.
    Dialog(
        onDismissRequest = {}
    ) {
        ZenmetecDialogTheme {
            // The width is fixed at 504dp, and the height follows the column's content.
            Surface(
                modifier = modifier.width(504.dp),
                shape = MaterialTheme.shapes.large,
                elevation = 10.dp
            ) {
                Column(
                    modifier = modifier.padding(start = 24.dp, end = 24.dp, top = 48.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // painterResource needs model.image to be a drawable resource id. Clipping the
                    // 148dp square to CircleShape gives a full circle.
                    Image(
                        painter = painterResource(id = model.image),
                        contentDescription = model.contentDesc,
                        modifier = modifier
                            .width(148.dp)
                            .height(148.dp)
                            .clip(CircleShape)
                    )
                    // Spacing is 32dp below the image, 12dp between title and subtitle, and 32dp
                    // above the button.
                    Spacer(modifier = Modifier.height(32.dp))
                    Title(model.title)
                    Spacer(modifier = Modifier.height(12.dp))
                    Subtitle(model.subtitle)
                    Spacer(modifier = Modifier.height(32.dp))
                    PositiveButton(
                        label = model.labelPositiveButton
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
