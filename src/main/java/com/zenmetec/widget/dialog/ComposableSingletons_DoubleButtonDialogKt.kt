/*
 * Holds one shared composable lambda that shows a DoubleButtonDialog filled with fixed end-order
 * text and two button labels. The lambda remembers a Boolean across recompositions and gives the
 * dialog a setShowDialog callback that writes into it, so the dialog reports its visibility back
 * through that state.
 */
package com.zenmetec.widget.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.zenmetec.widget.dialog.model.DoubleButtonModel

internal object `ComposableSingletons$DoubleButtonDialogKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -1380955296,
        false,
        @Composable {
            // remember keeps this flag across recompositions of the lambda, and it starts as
            // false.
            var state: Boolean by remember { mutableStateOf(false) };
            DoubleButtonDialog(DoubleButtonModel(
                title = "Wait! Are you sure to end order?\n Please contact staff first for a help.",
                subtitle = "End order means your order will be reset. Please ask help from staff to manage your previous order.",
                labelNegativeButton = "Close",
                labelPositiveButton = "Cancel",
                setShowDialog = { isShow: Boolean ->
                    state = isShow;
                }
            ));
        }
    ) as @Composable () -> Unit
}
