/*
 * Renders a title as a single Text in TitleColor with the h1 style of settingsTypography, aligned
 * left unless align says otherwise, with a themed preview for the tooling.
 */
package com.zenmetec.settings.presentation.widget.compose.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.zenmetec.settings.presentation.widget.compose.theme.settingsTypography
import com.zenmetec.settings.presentation.widget.compose.theme.TitleColor
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

@Composable
fun SectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    align: TextAlign? = TextAlign.Left
) {
    // Passing null for align leaves the alignment to Text's own default.
    Text(
        modifier = modifier,
        text = title,
        color = TitleColor,
        textAlign = align,
        style = settingsTypography.h1
    )
}

@Composable
@Preview(showBackground = true)
fun TitlePreview() {
    // The preview wraps the header in ZenmetecDialogTheme so it renders inside that theme.
    ZenmetecDialogTheme {
        SectionHeader(title = "Section header")
    }
}
