/*
 * Builds a ConstraintLayout constraint block that centres an element horizontally in the parent
 * and places it in the vertical space below a given reference.
 */
package com.zenmetec.component.presentation.view.pin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BelowReferenceLink(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.linkTo(start = scope.parent.start, end = scope.parent.end)
        // With the default bias of 0.5, the element sits midway between the reference's bottom
        // edge and the parent's bottom edge.
        scope.linkTo(top = reference.bottom, bottom = scope.parent.bottom)
    }
}
