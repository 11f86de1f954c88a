/*
 * Builds a constraint block that takes its horizontal position from one reference and its vertical
 * position from another.
 */
package com.zenmetec.component.presentation.view.pin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class HorizontalAndVerticalLink(
    private val horizontalReference: ConstrainedLayoutReference,
    private val verticalReference: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.linkTo(start = horizontalReference.start, end = horizontalReference.end)
        // The element is centred on the horizontal reference's span and the vertical reference's
        // span, so it lands where the two meet.
        scope.linkTo(top = verticalReference.top, bottom = verticalReference.bottom)
    }
}
