/*
 * Draws a full-width, 54 dp tall Material button with a white label in the theme's button text
 * style, and passes clicks to the caller; a preview shows it inside ZenmetecDialogTheme.
 */
package com.zenmetec.widget.dialog.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

@Composable
fun PositiveButton(
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The size modifiers are added after the caller's modifier; when enabled is false the button
    // ignores clicks.
    Button(
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth()
            .height(54.dp),
        enabled = enabled,
        shape = MaterialTheme.shapes.medium
    ) {
        // The white is fixed here, not taken from the theme.
        Text(
            text = label,
            color = Color.White,
            style = MaterialTheme.typography.button
        )
    }
}

@Preview
@Composable
fun PositiveButtonPreview() {
    ZenmetecDialogTheme {
        // The preview shows the default enabled state.
        PositiveButton(
            label = "OK",
            onClick = {}
        )
    }
}
