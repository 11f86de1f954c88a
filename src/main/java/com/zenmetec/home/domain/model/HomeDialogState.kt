/*
 * Closed set of dialog states, where only OnInvalidDish carries data: a single-item flag and an
 * optional onNext callback.
 */
package com.zenmetec.home.domain.model

sealed class HomeDialogState {
    object OnStockOut : HomeDialogState()
    object OnChangeOrderType : HomeDialogState()
    class OnInvalidDish(
        val isSingleItem: Boolean,
        val onNext: (() -> Unit)? = null
    ) : HomeDialogState()
    object CloseDialog : HomeDialogState()
}
