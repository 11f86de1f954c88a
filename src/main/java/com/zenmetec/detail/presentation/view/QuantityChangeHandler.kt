package com.zenmetec.detail.presentation.view

import com.zenmetec.detail.domain.model.DetailDialogState
import com.zenmetec.detail.presentation.DetailViewModel

/**
 * Handles updates when the user changes the selected quantity.
 * Depending on the new quantity value, it either updates the
 * order quantity in the cart or shows the remove-order dialog.
 */
internal class QuantityChangeHandler(
    /** ViewModel responsible for updating cart quantity or dialog state. */
    private val model: DetailViewModel,
) : (Int) -> Unit {
    /**
     * Zero or a negative value is never written to the cart.
     */
    override fun invoke(quantity: Int) {
        // A positive quantity updates the order in place, while reaching zero asks the user to
        // confirm removal through a dialog.
        if (quantity > 0) {
            model.updateOrderQty(quantity)
        } else {
            model.setDialogState(DetailDialogState.OnRemoveOrder)
        }
    }
}
