/*
 * Pins an element to the parent's top edge and centers it horizontally between the parent's start
 * and end.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.constraintlayout.compose.ConstrainScope

internal val TopOrderItemBoxConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
