/*
 * Corner rounding of 4, 8 and 16 dp that ZenmetecDialogTheme hands to MaterialTheme as its shapes.
 */
package com.zenmetec.widget.dialog.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(16.dp)
)
