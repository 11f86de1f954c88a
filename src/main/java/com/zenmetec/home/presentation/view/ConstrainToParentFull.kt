/*
 * Links all four sides of a constrained composable to the matching parent edges, for use as a
 * ConstraintLayout constrainAs block.
 */
package com.zenmetec.home.presentation.view

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentFull :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.linkTo(
            constrainScope.parent.start,
            constrainScope.parent.top,
            constrainScope.parent.end,
            constrainScope.parent.bottom,
        )
    }
}
