package com.zenmetec.detail.presentation.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constrains the content to the bottom of the parent, filling its width.
 */
internal object DetailViewWrapperFillWidthConstraint : (ConstrainScope) -> Unit {
    /**
     * Only bottom, start and end are linked; height stays at the content's own size.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // Width spans the parent's start to end.
        constrainScope.width =
            Dimension.fillToConstraints
    }
}
