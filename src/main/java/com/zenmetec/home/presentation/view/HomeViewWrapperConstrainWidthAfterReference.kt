/*
 * Builds a ConstraintLayout rule that places a view at the parent's top, between the reference's
 * end and the parent's end.
 */
package com.zenmetec.home.presentation.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class HomeViewWrapperConstrainWidthAfterReference(private val reference: ConstrainedLayoutReference) :
  (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.top.linkTo(constrainAs.parent.top)
    constrainAs.start.linkTo(reference.end)
    constrainAs.end.linkTo(constrainAs.parent.end)
    // fillToConstraints stretches the width across that span, so the view takes whatever
    // horizontal room the reference leaves.
    constrainAs.width = Dimension.fillToConstraints
  }
}
