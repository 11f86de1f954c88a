/*
 * Centres an element vertically between a reference's top and bottom edges.
 */
package com.zenmetec.component.presentation.view.pin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class NumberButtonVerticalLink12(private val reference: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // No horizontal link is set here, so the horizontal position must come from another
        // constraint block.
        scope.linkTo(top = reference.top, bottom = reference.bottom)
    }
}
