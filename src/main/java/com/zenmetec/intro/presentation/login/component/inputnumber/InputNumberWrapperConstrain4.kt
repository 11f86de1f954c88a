/*
 * Places an element full width between `above` and `below`. Unlike the preferred variant,
 * wrapContent keeps the content's own height even when it is taller than the gap. With no bias
 * set, it sits centred between the two links.
 */
package com.zenmetec.intro.presentation.login.component.inputnumber

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class InputNumberWrapperConstrain4(
    private val above: ConstrainedLayoutReference,
    private val below: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(above.bottom)
            bottom.linkTo(below.top)
            height = Dimension.wrapContent
        }
    }
}
