/*
 * Holds one shared composable lambda that renders a SingleImageDialog with the lost-connection
 * drawable, title and subtitle, and one "Back to Menu" button.
 */
package com.zenmetec.widget.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.zenmetec.widget.dialog.model.SingleImageModel

internal object `ComposableSingletons$SingleImageDialogKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        1902121754,
        false,
        @Composable {
            // remember keeps this flag across recompositions, and setShowDialog below overwrites
            // it with each value the dialog passes.
            var state: Boolean by remember { mutableStateOf(false) };
            val imageDrawable = R.drawable.ic_no_connection;

            // Uses the same text as the double-image variant, but gives only the positive label.
            SingleImageDialog(SingleImageModel(
                image = imageDrawable,
                title = "Oops, connection lost",
                subtitle = "Looks like Kiosk are not connected to the internet. \n Please try again later.",
                labelPositiveButton = "Back to Menu",
                setShowDialog = { isShow: Boolean ->
                    state = isShow;
                }
            ));
        }
    ) as @Composable () -> Unit
}
