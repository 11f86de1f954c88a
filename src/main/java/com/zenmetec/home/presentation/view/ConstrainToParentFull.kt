package com.zenmetec.home.presentation.view

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links all four edges to the parent, so the item is bounded by and centred in it.
 */
object ConstrainToParentFull :
    (ConstrainScope) -> Unit {
    override fun invoke(data: ConstrainScope) {
        data.linkTo(
            data.parent.start,
            data.parent.top,
            data.parent.end,
            data.parent.bottom,
        )
    }
}
