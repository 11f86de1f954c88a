/*
 * Constrains a composable to the parent's bottom edge and between its start and end edges, leaving
 * the top free, for use as a constrainAs block.
 */
package com.zenmetec.home.presentation.view

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentBottom :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
