/*
 * Pins an element to the parent's top and places it between the anchor's end and the parent's end,
 * centred in that span at its own width.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainStartToAnchorEnd(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(anchor.end)
        scope.end.linkTo(scope.parent.end)
    }
}
