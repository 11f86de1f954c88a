package com.zenmetec.detail.presentation.view

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

// Places the element directly above the anchor, spanning the parent's width; gone while hidden.
internal fun DetailViewWrapperConstraints(
    anchorReference: ConstrainedLayoutReference,
    isHidden: MutableState<Boolean>
): ConstrainScope.() -> Unit = {
    bottom.linkTo(anchorReference.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
    visibility = if (!isHidden.value) Visibility.Visible else Visibility.Gone
}
