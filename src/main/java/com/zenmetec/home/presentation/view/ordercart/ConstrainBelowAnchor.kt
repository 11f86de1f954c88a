package com.zenmetec.home.presentation.view.ordercart

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Positions the element directly below [anchor], aligned to its start edge.
 */
internal class ConstrainBelowAnchor(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Only top and start are linked, so the width is the element's own and may run past the
     * anchor's end.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor.bottom)
        scope.start.linkTo(anchor.start)
    }
}
