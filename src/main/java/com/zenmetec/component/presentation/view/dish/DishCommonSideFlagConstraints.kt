/*
 * Places an element 20dp below the parent's top and stretches its width to fill the space from the
 * parent's start edge to 36dp before its end edge.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal val DishCommonSideFlagConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, margin = 20.dp)
    start.linkTo(parent.start, margin = 0.dp)
    end.linkTo(parent.end, margin = 36.dp)
    width = Dimension.fillToConstraints
}
