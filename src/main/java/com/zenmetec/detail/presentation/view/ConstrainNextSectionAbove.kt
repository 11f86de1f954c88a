/*
 * Returns constraints aligning an element to the parent's end, with its bottom on the given
 * reference's top.
 */
package com.zenmetec.detail.presentation.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private fun constrainNextSectionAbove(reference: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    bottom.linkTo(reference.top)
}
