package com.zenmetec.home.presentation.view

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Spans the parent horizontally and pins the item to the parent's bottom edge.
 */
object ConstrainToParentBottom :
    (ConstrainScope) -> Unit {
    override fun invoke(data: ConstrainScope) {
        data.start.linkTo(data.parent.start)
        data.end.linkTo(data.parent.end)
        data.bottom.linkTo(data.parent.bottom)
    }
}
