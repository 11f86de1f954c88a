/*
 * Builds a ConstraintLayout rule that only links a view's bottom edge to the reference's top,
 * leaving the other edges and the size unset.
 */
package com.zenmetec.home.presentation.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HomeViewWrapperConstrainBottomToReference(private val reference: ConstrainedLayoutReference) :
  (ConstrainScope) -> Unit {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.bottom.linkTo(reference.top)
  }
}
