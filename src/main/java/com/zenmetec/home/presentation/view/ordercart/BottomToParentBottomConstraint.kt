/*
 * Pins the bottom edge of whatever it constrains to the parent layout's bottom edge.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.constraintlayout.compose.ConstrainScope

private object BottomToParentBottomConstraint : (ConstrainScope) -> Unit {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
