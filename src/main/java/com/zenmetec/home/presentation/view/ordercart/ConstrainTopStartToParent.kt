/*
 * Pins an element to the parent's top-start corner, as one stateless object shared by every
 * caller.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopStartToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
