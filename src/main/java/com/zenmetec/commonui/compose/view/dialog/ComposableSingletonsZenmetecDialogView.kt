/*
 * Holds a shared composable lambda that draws a close icon from a vector resource, at a fixed size
 * of 34 dp square.
 */
package com.zenmetec.commonui.compose.view.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.zenmetec.commonui.R

/**
 * The vector painter is remembered, so the resource is not rebuilt on each recomposition; with no
 * tint given, the icon uses the default content colour.
 */
internal val lambda1 : @Composable () -> Unit = {
    Icon(
        painter = rememberVectorPainter(image = ImageVector.vectorResource(id = R.drawable.ic_close_btn)),
        contentDescription = "Close",
        modifier = Modifier
            .size(34.dp)
            .background(Color.Transparent)
    )
}
