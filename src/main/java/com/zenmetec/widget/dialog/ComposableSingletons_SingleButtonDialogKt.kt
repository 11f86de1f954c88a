/*
 * Holds one shared composable lambda that renders a SingleButtonDialog with an
 * invalid-merchant-key message and a single "Close" button. Its setShowDialog callback stores the
 * reported visibility in a Boolean kept by remember, which starts as false.
 */
package com.zenmetec.widget.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.zenmetec.widget.dialog.model.SingleButtonModel

internal object `ComposableSingletons$SingleButtonDialogKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        2099270912,
        false,
        @Composable {
            var state: Boolean by remember { mutableStateOf(false) };

            // Unlike the double-button variant, this one sets only labelPositiveButton, so there
            // is no negative label to pass.
            SingleButtonDialog(SingleButtonModel(
                title = "Merchant key invalid",
                subtitle = "Sorry, the merchant key seems to be invalid. Please input a valid merchant key.",
                labelPositiveButton = "Close",
                setShowDialog = { isShow: Boolean ->
                    state = isShow;
                }
            ));
        }
    ) as @Composable () -> Unit
}
