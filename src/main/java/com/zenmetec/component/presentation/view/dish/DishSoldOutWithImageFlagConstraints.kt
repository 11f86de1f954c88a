/*
 * Pins an element to the parent's top edge and to its end edge with a 16dp inset, and leaves the
 * start side unconstrained.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val DishSoldOutWithImageFlagConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    end.linkTo(parent.end, margin = 16.dp)
}
