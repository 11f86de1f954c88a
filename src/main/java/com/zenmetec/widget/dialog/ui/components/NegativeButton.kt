/*
 * Draws a full-width outlined button. Its label uses the theme's button typography and the fixed
 * PrimaryButtonFontColor rather than the button's content colour, and its corners come from the
 * theme's medium shape.
 */
package com.zenmetec.widget.dialog.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.widget.dialog.ui.theme.PrimaryButtonFontColor

/**
 * Outlined counterpart of [PositiveButton], with the same full width and 54dp height.
 */
@Composable
fun NegativeButton(
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth()
            .height(54.dp),
        shape = MaterialTheme.shapes.medium
    ) {
        Text(
            text = label,
            color = PrimaryButtonFontColor,
            style = MaterialTheme.typography.button
        )
    }
}
