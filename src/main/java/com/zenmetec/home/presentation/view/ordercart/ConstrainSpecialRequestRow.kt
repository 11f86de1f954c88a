/*
 * Lays out an element that starts after startRef, ends at the parent's end and fills the height
 * down to the parent's bottom.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.zenmetec.ordercart.domain.model.OrderCart

internal class ConstrainSpecialRequestRow(
    private val cart: OrderCart,
    private val topRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // A null or empty special request makes the element start at the parent's top instead of
        // below topRef.
        scope.top.linkTo(
            if (cart.specialRequest.isNullOrEmpty()) scope.parent.top else topRef.bottom
        )
        scope.start.linkTo(startRef.end)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
        // fillToConstraints makes the height span exactly from the chosen top link to the parent's
        // bottom.
        scope.height = Dimension.fillToConstraints
    }
}
