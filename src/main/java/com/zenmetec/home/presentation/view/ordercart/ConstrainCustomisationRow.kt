/*
 * Constrains an element against a row reference, choosing the links by whether the cart has any
 * customisations or a special request.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.zenmetec.ordercart.domain.model.OrderCart

internal class ConstrainCustomisationRow(
    private val cart: OrderCart,
    private val rowRef: ConstrainedLayoutReference,
    private val priceRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // A null list and a null request both count as empty, so a cart with neither takes the
        // first branch.
        val hasCustomisation = (cart.customisationList ?: arrayListOf()).isNotEmpty()
                || (cart.specialRequest ?: "").isNotEmpty()

        if (!hasCustomisation) {
            // With nothing to show, the element sits just below the row, end-aligned with it.
            scope.top.linkTo(rowRef.bottom)
            scope.end.linkTo(rowRef.end)
        } else {
            // Linking both top and bottom to the row centres the element vertically on it, with
            // its end aligned to the price's end.
            scope.top.linkTo(rowRef.top)
            scope.bottom.linkTo(rowRef.bottom)
            scope.end.linkTo(priceRef.end)
        }
    }
}
