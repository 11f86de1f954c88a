package com.zenmetec.widget.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.zenmetec.widget.dialog.model.SingleInfoModel
import com.zenmetec.widget.dialog.ui.components.HighlightSubtitle
import com.zenmetec.widget.dialog.ui.components.PositiveButton
import com.zenmetec.widget.dialog.ui.components.Subtitle
import com.zenmetec.widget.dialog.ui.components.Title
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

import kotlinx.coroutines.delay

/**
 * SingleInfoDialog A composable function that displays a circular image inside a surface,
 * followed by a title, subtitle, a countdown info that can be hidden, and a positive button.
 *
 * @param model Content and callbacks of the dialog.
 * @param modifier Optional Modifier for customizing the Composable.
 */
@Composable
fun SingleInfoDialog(
    model: SingleInfoModel,
    modifier: Modifier = Modifier
) {
    // State to manage the countdown timer
    var countDownTimer by remember { mutableStateOf(model.countDown) }

    // State to enable/disable the positive button
    var positiveButtonEnabled by remember { mutableStateOf(model.isButtonEnable) }

    // State to determine whether subtitle info should be shown
    var subTitleVisibility by remember {
        // Either branch yields true, so the countdown info always starts visible.
        mutableStateOf(
            if (model.isButtonEnable) model.isButtonEnable else !model.isButtonEnable
        )
    }

    // Effect that handles the countdown timer logic
    LaunchedEffect(true) {
        // Decrement countdown timer every second
        while (countDownTimer > 0) {
            // One tick per second: a countDown of 5 reaches 0 after about 5 seconds. With 0 or
            // less the loop is skipped and the branch below runs at once.
            delay(1000L)
            // Each decrement recomposes HighlightSubtitle with the new remaining value.
            countDownTimer -= 1
        }

        // Enable button and hide subtitle when countdown ends, otherwise close the dialog
        if (!positiveButtonEnabled) {
            // When the button started disabled, the countdown end unlocks it and hides the
            // countdown info.
            positiveButtonEnabled = true
            subTitleVisibility = false
        } else {
            // When the button started enabled, the countdown end closes the dialog without calling
            // onPositiveClick.
            model.setShowDialog(false)
        }
    }

    // The empty dismiss handler ignores back press and outside taps, so only the button or the
    // countdown closes the dialog. Turning off the platform width lets the fixed 504dp width below
    // apply.
    Dialog(onDismissRequest = { }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // Applying 'ZenmetecDialogTheme' to the dialog content.
        ZenmetecDialogTheme {
            Surface(
                modifier = modifier.width(504.dp),
                shape = MaterialTheme.shapes.large,
                elevation = 10.dp
            ) {
                // Container for the main dialog content.
                Column(
                    modifier = modifier.padding(
                        start = 24.dp, top = 48.dp, end = 24.dp, bottom = 24.dp
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    // Picture
                    Image(
                        painter = painterResource(id = model.image),
                        contentDescription = model.contentDesc,
                        modifier = modifier
                            .width(148.dp)
                            .height(148.dp)
                            .clip(CircleShape)
                    )

                    // Vertical space between the icon and the main content of the dialog
                    Spacer(modifier = Modifier.height(32.dp))

                    Title(title = model.title)

                    // Vertical space between the main content of the dialog and the sub content
                    Spacer(modifier = Modifier.height(12.dp))

                    Subtitle(subtitle = model.subtitle) // Display the subtitle.

                    // The spacer sits inside the animation, so the 12dp gap disappears together
                    // with the info.
                    AnimatedVisibility(visible = subTitleVisibility) {
                        Spacer(modifier = Modifier.height(12.dp))
                        HighlightSubtitle(model.additionalInfo, countDownTimer) // Additional info with the remaining countdown.
                    }

                    Spacer(modifier = Modifier.height(32.dp))
                    // Positive action button
                    PositiveButton(
                        model.labelPositiveButton,
                        enabled = positiveButtonEnabled
                    ) {
                        // The dialog is hidden before the click callback runs. The button is only
                        // clickable while positiveButtonEnabled is true.
                        model.setShowDialog(false)
                        model.onPositiveClick()
                    }
                }
            }
        }
    }
}

/**
 * Preview function for displaying the SingleInfoDialog with sample content.
 */
@Preview
@Composable
fun SingleInfoDialogPreview() {
    ZenmetecDialogTheme {
        SingleInfoDialog(
            model = SingleInfoModel(
                title = "Preview Title",
                subtitle = "payment.complete",
                image = R.drawable.ic_free_call_waiter,
                contentDesc = "display information",
                additionalInfo = "This dialog will automatically be closed in",
                countDown = 5,
                labelPositiveButton = "OK",
                setShowDialog = {},
                isButtonEnable = true
            )
        )
    }
}
