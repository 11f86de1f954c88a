/*
 * Centres an element horizontally on a reference's start and end edges.
 */
package com.zenmetec.component.presentation.view.pin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class NumberButtonHorizontalLink14(private val reference: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // No vertical link is set here, so the vertical position must come from another constraint
        // block.
        scope.linkTo(start = reference.start, end = reference.end)
    }
}
