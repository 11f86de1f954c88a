/*
 * Renders settings body text as a Material Text, letting callers override the modifier, style,
 * alignment and color, and includes a preview inside the dialog theme.
 */
package com.zenmetec.settings.presentation.widget.compose.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.zenmetec.settings.presentation.widget.compose.theme.BodyColor
import com.zenmetec.settings.presentation.widget.compose.theme.settingsTypography
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

@Composable
fun SectionItemBody(
    title: String,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    align: TextAlign = TextAlign.Left,
    color: Color = BodyColor
) {
    // A null style falls back to body2 of settingsTypography. A style that is passed in replaces
    // that default entirely rather than merging with it.
    Text(
        text = title,
        modifier = modifier,
        color = color,
        textAlign = align,
        style = style ?: settingsTypography.body2
    )
}

@Preview(showBackground = true)
@Composable
fun SectionItemBodyPreview() {
    ZenmetecDialogTheme {
        SectionItemBody(title = "This is dummy body text")
    }
}
