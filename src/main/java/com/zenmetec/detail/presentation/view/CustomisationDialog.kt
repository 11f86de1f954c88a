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
    // Each dialog state maps to one dialog; any other state renders nothing.
    when(detailDialogState) {
        is DetailDialogState.OnCustomisationStockedOut -> {
            // Both buttons in the stocked-out dialog leave the page rather than just closing it.
            SingleButtonDialog(
                singleButtonModel = SingleButtonModel(
                    title = "Sorry, this option is sold out right now",
                    desc = "Interested to try other menus?\nAdd other available options to the cart.",
                    buttonText = "Back To Home",
                    onDismiss = { isShow ->
                        when(isShow) {
                            // onDismiss fires only when the dialog reports it is no longer shown;
                            // a true value is ignored so showing it does not clear the state.
                            false -> customisationDialogCallback.onDismiss()
                            else -> {}
                        }
                    },
                    onButtonClick = {
                        customisationDialogCallback.onBackPage()
                    }
                )
            )
        }

        is DetailDialogState.OnErrorSKU -> {
            // Same layout as the stocked-out dialog: the button returns home and a plain dismiss
            // only clears the state.
            SingleButtonDialog(
                singleButtonModel = SingleButtonModel(
                    title = "Oh no, something went wrong.",
                    desc = "We couldn’t get the details of this item.\nPlease try again after some time." ,
                    buttonText = "Back To Home",
                    onDismiss = { isShow ->
                        when(isShow) {
                            false -> customisationDialogCallback.onDismiss()
                            else -> {}
                        }
                    },
                    onButtonClick = {
                        customisationDialogCallback.onBackPage()
                    }
                )
            )
        }

        is DetailDialogState.OnInvalidSKU -> {
            // A non-null previousSku means there is a variant to return to, so the button reads
            // "Back"; otherwise it reads "Close".
            val buttonText = previousSku?.let { "Back" } ?: "Close"

            SingleButtonDialog(
                singleButtonModel = SingleButtonModel(
                    title = "Customization Unavailable",
                    desc = "Sorry, customization options are temporarily unavailable for this item. Please choose another one.",
                    buttonText = buttonText,
                    onDismiss = { isShow ->
                        when(isShow) {
                            false -> customisationDialogCallback.onDismiss()
                            else -> {}
                        }
                    },
                    onButtonClick = {
                        customisationDialogCallback.onInvalidSKU()
                    }
                )
            )
        }

        is DetailDialogState.OnRemoveOrder -> {
            // "Yes" is the left button, so onLeftButtonClick performs the removal and "No" only
            // dismisses.
            DoubleButtonDialog(
                doubleButtonModel = DoubleButtonModel(
                    title = "Remove Order",
                    description = "Are you sure want to remove your order",
                    leftText = "Yes",
                    rightText = "No",
                    onDismiss = { isShow ->
                        if (!isShow) {
                            customisationDialogCallback.onDismiss()
                        }
                    },
                    onLeftButtonClick = {
                        cartItemId?.let {
                            // An empty or null cart item id skips deletion, but onBackPage still
                            // runs so the dialog always leaves the page on "Yes".
                            if (it.isNotEmpty()) viewModel.deleteFromOrderCart(it)
                        }
                        customisationDialogCallback.onBackPage()
                    }, onRightButtonClick = {
                        customisationDialogCallback.onDismiss()
                    }
                )
            )
        }

        is DetailDialogState.OnChangeSKU -> {
            // When true, the new SKU is applied only after the user confirms, since switching
            // discards any current customisation.
            if (showChangeConfirmation) {
                // Both confirm and cancel finish with onDismiss, so the dialog state is cleared
                // either way.
                DoubleButtonDialog(
                    doubleButtonModel = DoubleButtonModel(
                        title = "Are you sure to change variant?",
                        description = "Changing this selection will also change the available customization options, and any current customization will be discarded.",
                        leftText = "Yes, Continue",
                        rightText = "Cancel",
                        onDismiss = { isShow ->
                            if (!isShow) customisationDialogCallback.onDismiss()
                        },
                        onLeftButtonClick = {
                            selectedSku?.let { viewModel.setSelectedSKUAndGetCustomisation(it) }
                            customisationDialogCallback.onDismiss()
                        }, onRightButtonClick = {
                            customisationDialogCallback.onDismiss()
                        }
                    )
                )
            } else {
                // Without confirmation the SKU switch runs directly during composition, so it
                // repeats on every recomposition until onDismiss moves the state away from
                // OnChangeSKU.
                selectedSku?.let { viewModel.setSelectedSKUAndGetCustomisation(it) }
                customisationDialogCallback.onDismiss()
            }
        }

        else -> {}

    }
}
