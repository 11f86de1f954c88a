/*
 * Anchors an element to the parent's top-start corner and sets no end or width constraint.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.constraintlayout.compose.ConstrainScope

internal val TopOrderItemLabelConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}
