/*
 * Material small, medium and large shapes with 4, 8 and 16 dp rounded corners, passed into
 * ZenmeTecTheme.
 */
package com.zenmetec.commonui.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes =
    Shapes(
        small = RoundedCornerShape(4.dp),
        medium = RoundedCornerShape(8.dp),
        large = RoundedCornerShape(16.dp)
    )
