package com.zenmetec.home.presentation.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Centres the item horizontally and places its bottom against the top of the given reference.
 */
class LinkToTopAnchor(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(data: ConstrainScope) {
        data.start.linkTo(data.parent.start)
        data.end.linkTo(data.parent.end)
        data.bottom.linkTo(reference.top)
    }
}
