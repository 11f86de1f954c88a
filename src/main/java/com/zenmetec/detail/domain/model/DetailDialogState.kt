package com.zenmetec.detail.domain.model

/**
 * A closed set of dialog states, each a data-free singleton, so a when expression over them can be
 * exhaustive without an else branch.
 */
sealed class DetailDialogState {
    object OnRemoveOrder : DetailDialogState()
    object OnErrorSKU : DetailDialogState()
    object OnInvalidSKU : DetailDialogState()
    object OnChangeSKU : DetailDialogState()
    object OnCustomisationStockedOut : DetailDialogState()
    object CloseDialog : DetailDialogState()
}
