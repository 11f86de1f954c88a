/*
 * ConstraintLayout constrain block that places an item across the parent's full width, from the
 * parent's top down to the given reference's top.
 */
package com.zenmetec.home.presentation.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ItemConstraintBlock(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(reference.top)
            end.linkTo(parent.end)
            // Both dimensions fill the linked span, so the item sits exactly above the reference.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
