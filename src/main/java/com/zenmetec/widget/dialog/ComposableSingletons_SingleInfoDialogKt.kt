/*
 * Holds one shared composable lambda that renders a SingleInfoDialog announcing an update, with a
 * single "Update Now" button. It passes additionalInfo text, countDown = 30 and isButtonEnable =
 * false to the model and leaves their effect to SingleInfoDialog. Each visibility value from
 * setShowDialog is written into a remembered Boolean.
 */
package com.zenmetec.widget.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.zenmetec.widget.dialog.model.SingleInfoModel

internal object `ComposableSingletons$SingleInfoDialogKt` {
    /**
     * The integer is the key given to composableLambdaInstance, and it differs from the keys of
     * every other lambda shown here.
     */
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -514515584,
        false,
        @Composable {
            var state: Boolean by remember { mutableStateOf(false) };
            val imageDrawable = R.drawable.ic_no_connection;

            SingleInfoDialog(SingleInfoModel(
                image = imageDrawable,
                title = "New Update Available",
                subtitle = "We’ve released a new version to ensure a smooth Kiosk experience. Keep updated to stay secure and minimize bugs in the app.",
                additionalInfo = "This dialog will automatically be closed in",
                countDown = 30,
                labelPositiveButton = "Update Now",
                setShowDialog = { isShow ->
                    state = isShow;
                },
                isButtonEnable = false
            ));
        }
    ) as @Composable () -> Unit
}
