/*
 * Picks the dialog to show for the detail screen's dialog state and builds it from shared
 * single-button and double-button dialog widgets. Dismissing the dialog, leaving the page and the
 * invalid-SKU action are passed back to the caller through CustomisationDialogCallback. Removing a
 * cart item and switching the selected SKU are sent to DetailViewModel. In each dialog,
 * setShowDialog turns a request to hide into onDismiss and ignores a request to show.
 */
package com.zenmetec.detail.presentation.view

import androidx.compose.runtime.Composable
import com.zenmetec.component.domain.model.SKU
import com.zenmetec.detail.domain.model.DetailDialogState
import com.zenmetec.detail.presentation.DetailViewModel
import com.zenmetec.widget.dialog.DoubleButtonDialog
import com.zenmetec.widget.dialog.SingleButtonDialog
import com.zenmetec.widget.dialog.model.DoubleButtonModel
import com.zenmetec.widget.dialog.model.SingleButtonModel

@Composable
internal fun CustomisationDialog(
    detailDialogState: DetailDialogState,
    viewModel: DetailViewModel,
    selectedSku: SKU?,
    cartItemId: String?,
    previousSku: SKU?,
    customisationDialogCallback: CustomisationDialogCallback,
    showChangeConfirmation: Boolean
) {
    // Only the five states listed here show anything; every other DetailDialogState falls to the
    // empty else branch and shows no dialog.
    when(detailDialogState) {
        is DetailDialogState.OnCustomisationStockedOut -> {
            SingleButtonDialog(
                model = SingleButtonModel(
                    title = "Sorry, this option is sold out right now",
                    subtitle = "Interested to try other menus?\nAdd other available options to the cart.",
                    labelPositiveButton = "Back To Home",
                    setShowDialog = { isShow ->
                        when(isShow) {
                            // A hide request, such as tapping outside the dialog, dismisses it;
                            // the positive button instead calls onBackPage to leave the page.
                            false -> customisationDialogCallback.onDismiss()
                            else -> {}
                        }
                    },
                    onPositiveClick = {
                        customisationDialogCallback.onBackPage()
                    }
                )
            )
        }

        is DetailDialogState.OnErrorSKU -> {
            SingleButtonDialog(
                model = SingleButtonModel(
                    title = "Oh no, something went wrong.",
                    subtitle = "We couldn’t get the details of this item.\nPlease try again after some time." ,
                    labelPositiveButton = "Back To Home",
                    setShowDialog = { isShow ->
                        when(isShow) {
                            false -> customisationDialogCallback.onDismiss()
                            else -> {}
                        }
                    },
                    onPositiveClick = {
                        customisationDialogCallback.onBackPage()
                    }
                )
            )
        }

        is DetailDialogState.OnInvalidSKU -> {
            // The label depends only on whether a previous SKU exists: non-null gives "Back" and
            // null gives "Close". Both labels lead to the same onInvalidSKU call.
            val buttonText = previousSku?.let { "Back" } ?: "Close"

            SingleButtonDialog(
                model = SingleButtonModel(
                    title = "Customization Unavailable",
                    subtitle = "Sorry, customization options are temporarily unavailable for this item. Please choose another one.",
                    labelPositiveButton = buttonText,
                    setShowDialog = { isShow ->
                        when(isShow) {
                            false -> customisationDialogCallback.onDismiss()
                            else -> {}
                        }
                    },
                    onPositiveClick = {
                        customisationDialogCallback.onInvalidSKU()
                    }
                )
            )
        }

        is DetailDialogState.OnRemoveOrder -> {
            // The labels are placed opposite to their roles: the negative slot holds "Yes" and
            // confirms removal, while the positive slot holds "No" and only dismisses.
            DoubleButtonDialog(
                model = DoubleButtonModel(
                    title = "Remove Order",
                    subtitle = "Are you sure want to remove your order",
                    labelNegativeButton = "Yes",
                    labelPositiveButton = "No",
                    setShowDialog = { isShow ->
                        if (!isShow) {
                            customisationDialogCallback.onDismiss()
                        }
                    },
                    onNegativeClick = {
                        cartItemId?.let {
                            // The order is deleted only when a non-empty cart item id is present.
                            // onBackPage still runs after a null or empty id, so the page is left
                            // either way.
                            if (it.isNotEmpty()) viewModel.deleteFromOrderCart(it)
                        }
                        customisationDialogCallback.onBackPage()
                    }, onPositiveClick = {
                        customisationDialogCallback.onDismiss()
                    }
                )
            )
        }

        is DetailDialogState.OnChangeSKU -> {
            // With the flag off, the variant change is applied at once and no dialog is shown.
            if (showChangeConfirmation) {
                // Here "Yes, Continue" in the negative slot applies the new SKU, and "Cancel"
                // keeps the current one. Both buttons dismiss afterwards.
                DoubleButtonDialog(
                    model = DoubleButtonModel(
                        title = "Are you sure to change variant?",
                        subtitle = "Changing this selection will also change the available customization options, and any current customization will be discarded.",
                        labelNegativeButton = "Yes, Continue",
                        labelPositiveButton = "Cancel",
                        setShowDialog = { isShow ->
                            if (!isShow) customisationDialogCallback.onDismiss()
                        },
                        onNegativeClick = {
                            selectedSku?.let { viewModel.setSelectedSKUAndGetCustomisation(it) }
                            customisationDialogCallback.onDismiss()
                        }, onPositiveClick = {
                            customisationDialogCallback.onDismiss()
                        }
                    )
                )
            } else {
                // This is reached while composing, not from a click. A null selectedSku skips the
                // view-model call, but the state is still dismissed.
                selectedSku?.let { viewModel.setSelectedSKUAndGetCustomisation(it) }
                customisationDialogCallback.onDismiss()
            }
        }

        else -> {}

    }
}
