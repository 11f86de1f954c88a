/*
 * Constrains an element to span the full width between the parent's start and end edges.
 */
package com.zenmetec.component.presentation.view.pin

import androidx.constraintlayout.compose.ConstrainScope

private val FillWidthConstraints: ConstrainScope.() -> Unit = {
    linkTo(start = parent.start, end = parent.end)
    width = androidx.constraintlayout.compose.Dimension.fillToConstraints
}
