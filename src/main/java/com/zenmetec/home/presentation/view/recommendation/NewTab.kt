/*
 * Draws a fixed "NEW" badge in the theme's primary button colors, with bold body text on a 4 dp
 * rounded box.
 */
package com.zenmetec.home.presentation.view.recommendation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.theme.ZenmetecTheme

/**
 * The small "NEW" label shown beside the recommendation title while the list is collapsed.
 */
@Composable
internal fun NewTab(modifier: Modifier = Modifier) {
    // Background comes before padding, so the colored box takes in the 8 by 2 dp inset; in the
    // other order it would hug the bare text.
    Text(
        text = "NEW",
        modifier = modifier
            .background(ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDefault, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = ZenmetecTheme.semanticScheme.buttonPrimaryTextDefault,
        style = ZenmetecTheme.typography.body.bold,
    )
}
