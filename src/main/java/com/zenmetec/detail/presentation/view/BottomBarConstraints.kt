package com.zenmetec.detail.presentation.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Anchors the element to the parent's top, start and end and places its
 * bottom on the top of the given reference, filling the space in between.
 */
internal class BottomBarConstraints(
    /** Reference whose top bounds the element's bottom. */
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Top and bottom both link, so with fillToConstraints the height equals the gap between the
     * parent's top and the reference's top.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(reference.top)
            // Both dimensions fill the linked anchors rather than wrapping content, so the element
            // stretches to the parent's width.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
