/*
 * Shows a full-width rounded card with an info icon next to a fixed notice that customization
 * quantities are multiplied by the number of combo items, using one orange tint for both icon and
 * text on a light background.
 */
package com.zenmetec.detail.presentation.view.dish

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zenmetec.commonui.compose.theme.mainPadding

@Composable
@Suppress("MagicNumber")
fun DishQuantityMultipliedAlert(modifier: Modifier = Modifier) {
    // The caller's modifier comes first and fillMaxWidth is appended after it, so the card spans
    // the available width whatever the caller passes.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = Color(0xFFFEF3E6)
    ) {
        // Top alignment keeps the icon level with the first line of text when the notice wraps
        // onto several lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = mainPadding, vertical = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = "",
                tint = Color(0xFFE17E05)
            )
            Text(
                text = "The quantity of each customization item will be multiplied by the number of combo items.",
                color = Color(0xFFE17E05),
                style = MaterialTheme.typography.subtitle2
            )
        }
    }
}
