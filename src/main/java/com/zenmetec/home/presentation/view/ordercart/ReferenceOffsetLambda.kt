/*
 * Offset lambda shifting horizontally by offsetX, read anew on each call, and never vertically.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class ReferenceOffsetLambda(private val offsetX: State<Int>):Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        return IntOffset(x = offsetX.value, y = 0)
    }
}
