/*
 * Centres an element horizontally in the parent and leaves its width unchanged.
 */
package com.zenmetec.component.presentation.view.pin

import androidx.constraintlayout.compose.ConstrainScope

private val ParentHorizontalLink: ConstrainScope.() -> Unit = {
    linkTo(start = parent.start, end = parent.end)
}
