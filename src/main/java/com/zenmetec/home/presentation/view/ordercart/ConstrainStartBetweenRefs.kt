/*
 * Pins an element to the parent's top and stretches its width across the gap between leftRef's end
 * and rightRef's start.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainStartBetweenRefs(
    private val leftRef: ConstrainedLayoutReference,
    private val rightRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(leftRef.end)
        scope.end.linkTo(rightRef.start)
        // Without fillToConstraints, the element would keep its own width and be centred in that
        // gap.
        scope.width = Dimension.fillToConstraints
    }
}
