package com.zenmetec.intro.presentation.login.component.inputnumber

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeastWrapContent

/**
 * Fills the vertical space between two references, leaving 8.dp above the lower one.
 */
internal class InputNumberWrapperConstrain2(
    private val above: ConstrainedLayoutReference,
    private val below: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            linkTo(start = parent.start, end = parent.end)
            linkTo(top = above.bottom, bottom = below.top, bottomMargin = 8.dp)
            // fillToConstraints makes the height equal the gap between the two links, so it
            // grows with them; in the card, which wraps its content, it keeps at least the keys'
            // own height.
            height = Dimension.fillToConstraints.atLeastWrapContent
        }
    }
}
