/*
 * Draws a category label in the theme's category text colour, using a bold or medium body style
 * depending on the flag. Text longer than three lines is cut off with an ellipsis.
 */
package com.zenmetec.component.presentation.view.category

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.zenmetec.theme.ZenmetecTheme

@Composable
fun CategoryName(
    modifier: Modifier = Modifier,
    text: String = "",
    textAlign: TextAlign = TextAlign.Start,
    bold: Boolean,
) {
    // The bold flag picks the style, for example to mark a selected category, as the previews
    // show.
    val textStyle = if (bold) {
        ZenmetecTheme.typography.body.bold
    } else {
        ZenmetecTheme.typography.body.medium
    }
    // The text fills the width so that textAlign has room to take effect, and an empty default
    // text draws nothing.
    Text(
        text = text ,
        modifier = modifier.fillMaxWidth(),
        color = ZenmetecTheme.semanticScheme.categoryText,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = textStyle
    )
}

/**
 * These two previews show the bold and medium states side by side on white.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun CategorySelected() {
    CategoryName(text = "Category One", bold = true)
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun CategoryNotSelected() {
    CategoryName(text = "Category Two", bold = false)
}
