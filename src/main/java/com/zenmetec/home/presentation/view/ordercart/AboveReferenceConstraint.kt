package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the bottom edge just above the given reference.
 */
private class AboveReferenceConstraint(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        // Negative margin lets the bottom overlap the reference's top by one dp
        constrainAs.bottom.linkTo(reference.top, margin = -1.dp)
    }
}
