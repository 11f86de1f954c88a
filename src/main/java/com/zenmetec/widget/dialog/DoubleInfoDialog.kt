/*
 * Shows a fixed-width modal built from a DoubleInfoModel, with an image, a title, a subtitle, an
 * optional highlighted countdown line and two buttons. A one-shot coroutine lowers a remembered
 * counter once per second. When the counter reaches zero, it either unlocks the positive button
 * and hides the countdown line, or, if the buttons were enabled from the start, asks the model to
 * close the dialog. Closing always goes through model.setShowDialog(false), so the caller's state
 * decides whether the dialog stays composed.
 */
package com.zenmetec.widget.dialog

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zenmetec.widget.dialog.model.DoubleInfoModel
import com.zenmetec.widget.dialog.ui.components.HighlightSubtitle
import com.zenmetec.widget.dialog.ui.components.NegativeButton
import com.zenmetec.widget.dialog.ui.components.PositiveButton
import com.zenmetec.widget.dialog.ui.components.Subtitle
import com.zenmetec.widget.dialog.ui.components.Title
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme
import kotlinx.coroutines.delay

@Composable
fun DoubleInfoDialog(model: DoubleInfoModel, modifier: Modifier = Modifier) {
    // These values are remembered for as long as the dialog stays in composition, so later changes
    // to model.countDown or model.isButtonEnable are not picked up while it is shown.
    val countDown = remember { mutableStateOf(model.countDown) }
    val enableButton = remember { mutableStateOf(model.isButtonEnable) }
    // Both branches yield true, so the highlighted line is always visible at first, whatever
    // isButtonEnable holds.
    val showAdditionInfo =
        remember { mutableStateOf(if (model.isButtonEnable) model.isButtonEnable else !model.isButtonEnable) }
    // Counts down once per second, then either enables the buttons or closes the dialog.
    LaunchedEffect(key1 = true) {
        while (countDown.value > 0) {
            delay(1000)
            countDown.value--
        }
        if (!enableButton.value) {
            enableButton.value = true
            showAdditionInfo.value = false
        } else {
            model.setShowDialog(false)
        }
    }
    // The empty onDismissRequest means a back press or an outside tap does nothing, so only the
    // buttons or the countdown close the dialog.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        ZenmetecDialogTheme {
            // Platform default width is turned off in DialogProperties, so this 504.dp width takes
            // effect.
            Surface(
                modifier = modifier
                    .width(504.dp),
                shape = MaterialTheme.shapes.large,
                elevation = 10.dp
            ) {
                // The caller's modifier is applied again here and on the image, the row and both
                // buttons, not only on the surface, so anything it carries repeats at each level.
                Column(
                    modifier = modifier
                        .padding(start = 24.dp, top = 48.dp, end = 24.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = model.image),
                        contentDescription = model.contentDesc,
                        modifier = modifier
                            .width(148.dp)
                            .height(148.dp)
                            .clip(CircleShape)
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                    Title(title = model.title)
                    Spacer(modifier = Modifier.height(12.dp))
                    Subtitle(subtitle = model.subtitle)
                    AnimatedVisibility(visible = showAdditionInfo.value) {
                        Spacer(modifier = Modifier.height(12.dp))
                        // This recomposes each second with the current counter value, so the text
                        // can show the seconds left.
                        HighlightSubtitle(subtitle = model.additionalInfo, count = countDown.value)

                    }
                    Spacer(modifier = Modifier.height(32.dp))
                    Row(
                        modifier = modifier,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    )
                    {
                        // This button is always enabled, so the user can leave during the
                        // countdown.
                        NegativeButton(
                            label = model.labelNegativeButton,
                            modifier = modifier.weight(1f),
                            onClick = {
                                model.setShowDialog(false)
                                model.onNegativeClick()
                            }
                        )
                        // This button is disabled only while a countdown that started with
                        // isButtonEnable false is still running. Both buttons hide the dialog
                        // before invoking their callback.
                        PositiveButton(
                            label = model.labelPositiveButton,
                            modifier = modifier.weight(1f),
                            enabled = enableButton.value,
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

/**
 * With isButtonEnable true and countDown 5, the countdown's close call goes to the empty
 * setShowDialog, so the preview dialog stays open.
 */
@Composable
@Preview
fun DoubleInfoDialogPreview() {
    ZenmetecDialogTheme {
        DoubleInfoDialog(
            model = DoubleInfoModel(
                image = R.drawable.ic_successful_payment,
                contentDesc = stringResource(id = R.string.content_desc_dialog),
                title = stringResource(id = R.string.zenmetec_dialog_double_info_title_preview),
                subtitle = stringResource(id = R.string.zenmetec_dialog_double_info_subtitle_preview),
                labelPositiveButton = stringResource(id = R.string.zenmetec_dialog_button_preview_ok),
                labelNegativeButton = stringResource(id = R.string.zenmetec_dialog_button_preview_cancel),
                countDown = 5,
                isButtonEnable = true,
                setShowDialog = {},
                onPositiveClick = {},
                onNegativeClick = {},
                additionalInfo = stringResource(id = R.string.zenmetec_highlight_subtitle_preview)
            )
        )
    }
}
