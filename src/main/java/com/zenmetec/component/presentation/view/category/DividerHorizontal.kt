/*
 * Draws a full-width, one-dp horizontal line in the theme's divider color, and accepts an optional
 * caller modifier.
 */
package com.zenmetec.component.presentation.view.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun DividerHorizontal(modifier: Modifier = Modifier) {
    // The theme color is painted as a background under the Divider's own default line color, and
    // the caller's modifier is applied before the width and height.
    Divider(
        modifier =
            modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ZenmetecTheme.semanticScheme.divider),
        thickness = 1.dp,
    )
}
