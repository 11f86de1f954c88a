/*
 * Shows a fixed "Item Unavailable" dialog with an empty-dish image and an OK button while visible
 * is true, and reports dismissal through onDismiss.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.runtime.Composable
import com.zenmetec.component.presentation.R
import com.zenmetec.widget.dialog.SingleImageDialog
import com.zenmetec.widget.dialog.model.SingleImageModel

@Composable
fun StockoutDishDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
) {
    // Nothing is composed when visible is false, so hiding the dialog depends on the caller
    // flipping visible after onDismiss.
    if (visible) {
        SingleImageDialog(
            SingleImageModel(
                image = R.drawable.ic_empty_dish,
                title = "Item Unavailable",
                subtitle = "The item is not available currently.",
                labelPositiveButton = "OK",
                onPositiveClick = { },
                setShowDialog = { onDismiss() }
            )
        )
    }
}
