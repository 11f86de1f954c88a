/*
 * Shows a demo screen with six buttons, each of which opens one of six dialog variants.
 * ZenmetecDialogApp holds one remembered boolean per dialog and passes setter lambdas down to the
 * stateless ZenmetecDialogSkeleton, which wires each lambda to a button. When a flag becomes true,
 * the next recomposition reaches the matching if block and builds that dialog from a model of
 * fixed texts, a drawable and callbacks. Each model gets a lambda that writes its Boolean argument
 * back into the flag, and passing false drops the dialog from composition. Positive and negative
 * callbacks only show a short Toast.
 */
package com.zenmetec.widget.dialog

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenmetec.widget.dialog.model.DoubleButtonModel
import com.zenmetec.widget.dialog.model.DoubleImageModel
import com.zenmetec.widget.dialog.model.DoubleInfoModel
import com.zenmetec.widget.dialog.model.SingleButtonModel
import com.zenmetec.widget.dialog.model.SingleImageModel
import com.zenmetec.widget.dialog.model.SingleInfoModel
import com.zenmetec.widget.dialog.ui.components.PositiveButton
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme
import com.zenmetec.widget.dialog.R

/**
 * Draws a vertical gap of height dp followed by an always-enabled PositiveButton. The caller's
 * modifier is applied only to the spacer, not to the button or the column.
 */
@Composable
fun ButtonSection(
    modifier: Modifier = Modifier,
    height: Int = 12,
    label: String,
    onClick: () -> Unit
) {
    Column {
        Spacer(modifier = modifier.height(height.dp))
        PositiveButton(
            label = label,
            enabled = true,
            onClick = onClick
        )
    }
}

/**
 * Owns all dialog visibility state, so the skeleton and the dialogs stay stateless and only talk
 * back through lambdas.
 */
@Composable
fun ZenmetecDialogApp() {
    // remember keeps each flag across recompositions but not across configuration changes, so a
    // rotation closes any open dialog. Writing true to a flag schedules a recomposition that
    // enters the matching if block below.
    var showSingleButtonDialog by remember { mutableStateOf(false) }
    var showSingleDialogWithImage by remember { mutableStateOf(false) }
    var showSingleDialogWithInfo by remember { mutableStateOf(false) }
    var showDoubleButtonDialog by remember { mutableStateOf(false) }
    var showDoubleDialogWithImage by remember { mutableStateOf(false) }
    var showDoubleDialogWithInfo by remember { mutableStateOf(false) }
    // The context is read here, during composition, because the Toast lambdas run later from click
    // handlers, where LocalContext.current cannot be read.
    val context = LocalContext.current

    // Every lambda here only sets its flag to true, so closing a dialog depends on the dialog
    // calling the Boolean lambda in its model. Several flags could be true at once, and each would
    // render its own dialog.
    ZenmetecDialogSkeleton(
        showSingleButtonDialog = {
            showSingleButtonDialog = true
        },
        showSingleImageDialog = {
            showSingleDialogWithImage = true
        },
        showSingleInfoDialog = {
            showSingleDialogWithInfo = true
        },
        showDoubleButtonDialog = {
            showDoubleButtonDialog = true
        },
        showDoubleImageDialog = {
            showDoubleDialogWithImage = true
        },
        showDoubleInfoDialog = {
            showDoubleDialogWithInfo = true
        }
    )

    // For example, tapping "Single Button Dialog" sets this flag to true, so the dialog appears on
    // recomposition. If the dialog then calls the lambda with false, the flag clears and the block
    // is skipped next time.
    if (showSingleButtonDialog) {
        SingleButtonDialog(model = SingleButtonModel(
            "Merchant key invalid",
            "Sorry, the merchant key seems to be invalid. Please input a valid merchant key.",
            "Close",
            { showSingleButtonDialog = it},
            { Toast.makeText(context, "SingleButtonDialog: POSITIVE Button Clicked", Toast.LENGTH_SHORT).show() }
            ))
    }

    if (showSingleDialogWithImage) {
        // The model arguments are positional, so their order must match the SingleImageModel
        // constructor exactly. Swapping the two String labels would compile but show the texts in
        // the wrong places.
        SingleImageDialog(
            model = SingleImageModel(
                R.drawable.ic_no_connection,
                null,
                "Oops, connection lost",
                "Looks like Kiosk are not connected to the internet. \n Please try again later.",
                "Back to Menu",
                { showSingleDialogWithImage = it },
                { Toast.makeText(context, "SingleImageDialog: POSITIVE Button Clicked", Toast.LENGTH_SHORT).show() })
        )
    }

    // Same positional pattern, but with the extra number and Boolean arguments after the countdown
    // text. Their meaning comes only from the SingleInfoModel constructor order.
    if (showSingleDialogWithInfo) {
        SingleInfoDialog(
            model = SingleInfoModel(
                R.drawable.ic_no_connection,
                null,
                "New Update Available",
                "We’ve released a new version to ensure a smooth Kiosk experience. Keep updated to stay secure and minimize bugs in the app.",
                "This dialog will automatically be closed in",
                30,
                "Update Now",
                {  showSingleDialogWithInfo = it },
                true,
                {
                    // The Toast uses the context captured at composition time, so this lambda does
                    // not have to run inside a composable.
                    Toast.makeText(
                        context,
                        "SingleInfoDialog: POSITIVE Button Clicked",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            )

        )
    }

    // This two-button model takes two labels followed by three lambdas: the visibility setter,
    // then the positive and negative actions, in that order.
    if (showDoubleButtonDialog) {
        DoubleButtonDialog(
            model = DoubleButtonModel(
                "Wait! Are you sure to end order?\n Please contact staff first for a help.",
                "End order means your order will be reset. Please ask help from staff to manage your previous order.",
                "Close",
                "Cancel",
                { showDoubleButtonDialog = it },
                { Toast.makeText(context, "DoubleButtonDialog: POSITIVE Button Clicked", Toast.LENGTH_SHORT).show() },
                { Toast.makeText(context, "DoubleButtonDialog: NEGATIVE Button Clicked", Toast.LENGTH_SHORT).show() }
            )
        )
    }

    // Same arguments as the single image variant plus a second label and a negative callback. The
    // null in second position is passed through unchanged.
    if (showDoubleDialogWithImage) {
        DoubleImageDialog(
            model =
                DoubleImageModel(
                    R.drawable.ic_no_connection,
                    null,
                    "Oops, connection lost",
                    "Looks like Kiosk are not connected to the internet. \n Please try again later.",
                    "Back to Menu",
                    "Try Again",
                    { showDoubleDialogWithImage = it },
                    { Toast.makeText(context, "DoubleImageDialog: POSITIVE Button Clicked", Toast.LENGTH_SHORT).show() },
                    { Toast.makeText(context, "DoubleImageDialog: NEGATIVE Button Clicked", Toast.LENGTH_SHORT).show() }
                )
            )
    }

    // The model is passed positionally rather than as model =. The trailing false differs from the
    // true given to SingleInfoModel, so the two info dialogs are built with opposite settings for
    // that parameter.
    if (showDoubleDialogWithInfo) {
        DoubleInfoDialog(
            DoubleInfoModel(
                R.drawable.ic_no_connection,
                null,
                "New Update Available",
                "We’ve released a new version to ensure a smooth Kiosk experience. Keep updated to stay secure and minimize bugs in the app.",
                "This dialog will automatically be closed in",
                30,
                "Update Now",
                "Later",
                { showDoubleDialogWithInfo = it },
                {
                 Toast.makeText(
                        context,
                        "DoubleInfoDialog: POSITIVE Button Clicked",
                        Toast.LENGTH_SHORT
                    ).show()
                },
                {
                 Toast.makeText(
                        context,
                        "DoubleInfoDialog: NEGATIVE Button Clicked",
                        Toast.LENGTH_SHORT
                    ).show()
                },
                false
            )
        )


    }
}

/**
 * Wraps the app in the library theme so the preview picks up its colors and typography.
 */
@Preview(showBackground = true)
@Composable
fun ZenmetecDialogAppPreview() {
    ZenmetecDialogTheme {
        ZenmetecDialogApp()
    }
}


/**
 * Stateless layout that turns each button tap into a call to the matching show lambda, without
 * knowing how the dialogs are rendered.
 */
@Composable
fun ZenmetecDialogSkeleton(
    modifier: Modifier = Modifier,
    showSingleButtonDialog: () -> Unit,
    showSingleImageDialog: () -> Unit,
    showSingleInfoDialog: () -> Unit,
    showDoubleButtonDialog: () -> Unit,
    showDoubleImageDialog: () -> Unit,
    showDoubleInfoDialog: () -> Unit
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colors.background
    ) {
        // The same modifier is chained onto both Surface and Column, so anything a caller passes
        // in applies twice, once to each.
        Column(
            modifier = modifier.padding(
                start = 16.dp,
                top = 32.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Dialog",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3
            )

            // The 32 dp gap separates the first button from the title, while later sections use
            // the default 12 dp gap.
            ButtonSection(
                height = 32,
                label = "Single Button Dialog",
                onClick = { showSingleButtonDialog() }
            )

            // Single image dialog
            ButtonSection(
                label = "Single Button Dialog with Image",
                onClick = { showSingleImageDialog() }
            )

            // Each remaining section wraps its lambda in another lambda, so the callback is looked
            // up at click time rather than passed directly.
            ButtonSection(
                label = "Single Button Dialog with Additional Info",
                onClick = { showSingleInfoDialog() }
            )

            ButtonSection(
                label = "Double Button Dialog",
                onClick = {  showDoubleButtonDialog() }
            )

            ButtonSection(
                label = "Double Button Dialog with Image",
                onClick = { showDoubleImageDialog()  }
            )

            ButtonSection(
                label = "Double Button Dialog with Info",
                onClick = { showDoubleInfoDialog() },
            )
        }
    }
}
