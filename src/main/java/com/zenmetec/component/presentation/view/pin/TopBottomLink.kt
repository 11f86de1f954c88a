/*
 * Centres an element vertically on a given reference by linking its top and bottom edges to that
 * reference's top and bottom edges.
 */
package com.zenmetec.component.presentation.view.pin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TopBottomLink(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        linkTo(reference.top, reference.bottom)
    }
}
