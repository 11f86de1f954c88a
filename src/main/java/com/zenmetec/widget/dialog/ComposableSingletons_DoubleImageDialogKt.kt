/*
 * Holds one shared composable lambda that renders a DoubleImageDialog with a lost-connection
 * message. It passes the ic_no_connection drawable id, a fixed title and subtitle, and two button
 * labels, plus a setShowDialog callback that stores the requested visibility in a remembered
 * Boolean.
 */
package com.zenmetec.widget.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.zenmetec.widget.dialog.model.DoubleImageModel

internal object `ComposableSingletons$DoubleImageDialogKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -1590860244,
        false,
        @Composable {
            // Starts as false, and each setShowDialog call overwrites it.
            var state: Boolean by remember { mutableStateOf(false) };
            // The image is passed as a drawable resource id from this module's R class, not as a
            // loaded bitmap.
            val imageDrawable = R.drawable.ic_no_connection;

            DoubleImageDialog(DoubleImageModel(
                image = imageDrawable,
                title = "Oops, connection lost",
                subtitle = "Looks like Kiosk are not connected to the internet. \n Please try again later.",
                labelNegativeButton = "Back to Menu",
                labelPositiveButton = "Try Again",
                setShowDialog = { isShow: Boolean ->
                    state = isShow;
                }
            ));
        }
    ) as @Composable () -> Unit
}
