/*
 * Builds a ConstraintLayout constraint block that pins an element's bottom to another reference's
 * top and stretches it across the parent.
 */
package com.zenmetec.detail.presentation.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private fun constrainFillBelow(reference: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    bottom.linkTo(reference.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
}
