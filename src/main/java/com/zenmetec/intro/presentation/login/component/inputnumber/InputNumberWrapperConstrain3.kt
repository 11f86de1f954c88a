/*
 * Places an element full width between the bottom of `above` and the top of `below`, with a
 * wrapped height capped by that gap. Bias 0 pins it to `above` when the gap is taller than the
 * content.
 */
package com.zenmetec.intro.presentation.login.component.inputnumber

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class InputNumberWrapperConstrain3(
    private val above: ConstrainedLayoutReference,
    private val below: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            linkTo(start = parent.start, end = parent.end)
            linkTo(top = above.bottom, bottom = below.top, bias = 0f)
            height = Dimension.preferredWrapContent
        }
    }
}
