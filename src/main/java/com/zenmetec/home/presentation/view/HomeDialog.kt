/*
 * Shows the home screen's modal dialog for the current HomeDialogState and passes user choices
 * back through callbacks. Stock-out and invalid-dish states get a single-button notice or a
 * confirm/cancel prompt, and the change-order-type state gets a confirm prompt naming the target
 * order type. The composable keeps no state of its own. The matching dialog is rendered on every
 * recomposition, and onCloseDialog is the only signal back to the caller to clear the state.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.Composable
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.core.constant.OrderType
import com.zenmetec.home.domain.model.HomeDialogState
import com.zenmetec.home.presentation.R
import com.zenmetec.widget.dialog.DoubleButtonDialog
import com.zenmetec.widget.dialog.SingleImageDialog
import com.zenmetec.widget.dialog.model.DoubleButtonModel
import com.zenmetec.widget.dialog.model.SingleImageModel

/**
 * homeSetupModel is read only in the change-order-type branch. The two callbacks are shared by all
 * branches.
 */
@Composable
fun HomeDialog(
    homeDialogState: HomeDialogState,
    homeSetupModel: HomeSetupModel?,
    onConfirmChangeOrderType: () -> Unit,
    onCloseDialog: () -> Unit
) {
    // Any state without a branch here, such as an idle one, renders nothing.
    when (homeDialogState) {
        is HomeDialogState.OnStockOut -> {
            // onPositiveClick does nothing. Dismissal goes through setShowDialog, which ignores
            // its argument and always calls onCloseDialog.
            SingleImageDialog(
                model = SingleImageModel(
                    image = R.drawable.ic_empty_dish,
                    title = "Item Unavailable",
                    subtitle = "The item is not available currently.",
                    labelPositiveButton = "OK",
                    onPositiveClick = {},
                    setShowDialog = { onCloseDialog() }
                )
            )
        }

        is HomeDialogState.OnChangeOrderType -> {
            // Offer switching to the order type other than the current one (a missing setup counts as DINEIN)
            val destinationOrderType = if ((homeSetupModel?.orderType ?: OrderType.DINEIN) == OrderType.DINEIN) {
                // Any order type other than DINEIN, including unknown values, falls through to the
                // else branch and targets DINEIN.
                OrderType.getAlias(OrderType.TAKEAWAY)
            } else {
                // For example, if the setup's orderType is TAKEAWAY, the prompt offers the DINEIN
                // alias.
                OrderType.getAlias(OrderType.DINEIN)
            }
            // The alias string is placed into both texts as is. On confirm,
            // onConfirmChangeOrderType runs before onCloseDialog, so the caller still holds this
            // state when it handles the change.
            DoubleButtonDialog(
                model = DoubleButtonModel(
                    title = "Are you sure to change order type to $destinationOrderType?",
                    subtitle = "This action may result in the removal of items from your cart that are not available for $destinationOrderType.",
                    labelPositiveButton = "Yes, Continue",
                    labelNegativeButton = "Cancel",
                    setShowDialog = { isChecked ->
                        if (!isChecked) {
                            // setShowDialog gets a Boolean, and only false closes the dialog. A
                            // true value leaves the state unchanged.
                            onCloseDialog()
                        }
                    },
                    onPositiveClick = {
                        onConfirmChangeOrderType.invoke()
                        onCloseDialog.invoke()
                    }
                )
            )
        }

        is HomeDialogState.OnInvalidDish -> {
            // isSingleItem picks between a plain unavailable notice and a prompt to continue with
            // different customization options.
            if (homeDialogState.isSingleItem) {
                SingleImageDialog(
                    model = SingleImageModel(
                        image = R.drawable.ic_empty_dish,
                        title = "Item Unavailable",
                        subtitle = "The item is not available currently.",
                        labelPositiveButton = "OK",
                        onPositiveClick = {},
                        setShowDialog = { onCloseDialog() }
                    )
                )
            } else {
                // onNext is nullable. When it is null, "Yes, Proceed" only closes the dialog.
                DoubleButtonDialog(
                    model = DoubleButtonModel(
                        title = "Selected Customization Unavailable",
                        subtitle = "Selected customization options for this item are no longer available. Proceed with different options?",
                        labelPositiveButton = "Yes, Proceed",
                        labelNegativeButton = "Cancel",
                        setShowDialog = { isChecked ->
                            if (!isChecked) {
                                // As with the order-type prompt, only a false value dismisses.
                                onCloseDialog()
                            }
                        },
                        onPositiveClick = {
                            homeDialogState.onNext?.invoke()
                            onCloseDialog.invoke()
                        }
                    )
                )
            }
        }

        else -> Unit
    }
}
