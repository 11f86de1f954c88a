/*
 * Builds a ConstraintLayout rule that pins a view to the parent's top-start corner and stretches
 * it down to the top edge of the given reference.
 */
package com.zenmetec.home.presentation.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class HomeViewWrapperConstrainAboveReference(private val reference: ConstrainedLayoutReference) :
  (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.top.linkTo(constrainAs.parent.top)
    constrainAs.start.linkTo(constrainAs.parent.start)
    constrainAs.bottom.linkTo(reference.top)
    // With fillToConstraints, the height spans the gap from the parent top to the reference top
    // instead of wrapping the content.
    constrainAs.height = Dimension.fillToConstraints
  }
}
