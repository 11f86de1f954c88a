/*
 * Holds a composable that draws the backspace vector icon at 27 dp, tinted neutral800, with
 * "Backspace" as its accessibility description.
 */
package com.zenmetec.component.presentation.view.pin

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.zenmetec.commonui.compose.theme.neutral800
import com.zenmetec.component.presentation.R

/**
 * As a top-level value, this is one lambda instance reused wherever it is passed, rather than a
 * new lambda on each recomposition.
 */
val lambda1: @Composable () -> Unit = {
    Icon(
        modifier = Modifier
            .size(27.dp),
        painter = rememberVectorPainter(image = ImageVector.vectorResource(id = R.drawable.ic_backspace)),
        contentDescription = "Backspace",
        tint = neutral800
    )
}
