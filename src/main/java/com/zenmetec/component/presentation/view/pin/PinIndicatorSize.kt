/*
 * Gives an element a fixed size of 16dp tall and 2dp wide, whatever its constraints allow.
 */
package com.zenmetec.component.presentation.view.pin

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private val PinIndicatorSize: ConstrainScope.() -> Unit =
        { height = androidx.constraintlayout.compose.Dimension.value(16.dp); width = androidx.constraintlayout.compose.Dimension.value(2.dp) }
