/*
 * Sizes a constrained element to a fixed 16 dp by 2 dp box, and as a function object it can be
 * passed wherever a constraint block is expected.
 */
package com.zenmetec.component.presentation.view.pin

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object PinCursorConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            height = Dimension.value(16.dp)
            width = Dimension.value(2.dp)
        }
    }
}
