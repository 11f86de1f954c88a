/*
 * Returns a ConstraintLayout block that spans from the end of first to the parent's end and from
 * the parent's top to the top of second. fillToConstraints makes the height follow those vertical
 * links.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Composable
private fun fillBetweenConstraint(
    first: ConstrainedLayoutReference,
    second: ConstrainedLayoutReference
): (ConstrainScope.() -> Unit) {
    return {
        top.linkTo(parent.top)
        start.linkTo(first.end)
        end.linkTo(parent.end)
        bottom.linkTo(second.top)
        height = Dimension.fillToConstraints
    }
}
