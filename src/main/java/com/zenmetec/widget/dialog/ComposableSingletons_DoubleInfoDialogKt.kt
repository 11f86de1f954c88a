/*
 * Holds one shared composable lambda that renders a DoubleInfoDialog announcing an update. Besides
 * the image, title, subtitle and button labels, it passes additionalInfo text, a countDown of 30
 * and isButtonEnable = false, and DoubleInfoDialog decides how those values are used. A remembered
 * Boolean receives whatever visibility setShowDialog reports.
 */
package com.zenmetec.widget.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.zenmetec.widget.dialog.model.DoubleInfoModel

internal object `ComposableSingletons$DoubleInfoDialogKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        708340256,
        false,
        @Composable {
            var state: Boolean by remember { mutableStateOf(false) };
            // The same ic_no_connection drawable that the image dialogs use serves as the picture
            // for this update message.
            val imageDrawable = R.drawable.ic_no_connection;

            DoubleInfoDialog(DoubleInfoModel(
                image = imageDrawable,
                title = "New Update Available",
                subtitle = "We’ve released a new version to ensure a smooth Kiosk experience. Keep updated to stay secure and minimize bugs in the app.",
                additionalInfo = "This dialog will automatically be closed in",
                countDown = 30,
                labelNegativeButton = "Update Now",
                labelPositiveButton = "Later",
                setShowDialog = { isShow: Boolean ->
                    state = isShow;
                },
                isButtonEnable = false
            ));
        }
    ) as @Composable () -> Unit
}
