/*
 * Places an element across the parent's full width, between the parent's top and the top of
 * `reference`, with a wrapped height that is capped by that space.
 */
package com.zenmetec.intro.presentation.login.component.inputnumber

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class InputNumberWrapperConstrain1(
    private val reference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            linkTo(start = parent.start, top = parent.top, end = parent.end, bottom = reference.top)
            height = Dimension.preferredWrapContent
        }
    }
}
