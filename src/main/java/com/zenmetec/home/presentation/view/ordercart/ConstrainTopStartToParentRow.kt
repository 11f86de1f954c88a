/*
 * Pins an element to the parent's top-start corner, using the same links as
 * ConstrainTopStartToParent.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopStartToParentRow : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
