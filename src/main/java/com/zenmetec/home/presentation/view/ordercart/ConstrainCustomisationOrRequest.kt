/*
 * Places an element at the parent's top-end corner when the cart has no customisations and no
 * special request, and otherwise at its bottom-start corner.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.constraintlayout.compose.ConstrainScope
import com.zenmetec.ordercart.domain.model.OrderCart

internal class ConstrainCustomisationOrRequest(
    private val cart: OrderCart,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // A null customisation list counts as empty, and a non-empty special request on its own is
        // enough to choose bottom-start.
        val hasCustomisation = (cart.customisationList ?: arrayListOf()).isNotEmpty()
                || !cart.specialRequest.isNullOrEmpty()

        if (!hasCustomisation) {
            scope.top.linkTo(scope.parent.top)
            scope.end.linkTo(scope.parent.end)
        } else {
            scope.bottom.linkTo(scope.parent.bottom)
            scope.start.linkTo(scope.parent.start)
        }
    }
}
