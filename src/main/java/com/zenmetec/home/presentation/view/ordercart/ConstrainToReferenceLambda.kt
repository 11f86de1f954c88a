/*
 * Constraint block that centres a child horizontally in its parent and, through the negative
 * margin, places its top 64 dp above the reference's top.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainToReferenceLambda(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit>{
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(reference.top, margin = (-64).dp)
        }
    }
}
