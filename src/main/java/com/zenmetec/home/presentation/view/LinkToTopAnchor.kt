/*
 * Places a composable directly above a given reference. Its bottom links to the reference's top,
 * and its start and end link to the parent's edges.
 */
package com.zenmetec.home.presentation.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LinkToTopAnchor(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(reference.top)
    }
}
