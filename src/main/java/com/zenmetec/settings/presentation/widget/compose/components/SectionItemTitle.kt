/*
 * Renders settings title text as a Material Text with a fixed title color and the body1 style of
 * settingsTypography, and includes a themed preview.
 */
package com.zenmetec.settings.presentation.widget.compose.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zenmetec.settings.presentation.widget.compose.theme.TitleColor
import com.zenmetec.settings.presentation.widget.compose.theme.settingsTypography
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

@Composable
fun SectionItemTitle(
    title: String,
    modifier: Modifier = Modifier
) {
    // Unlike SectionItemBody, this cannot override color or style; only the modifier comes from
    // the caller.
    Text(
        text = title,
        modifier = modifier,
        color = TitleColor,
        style = settingsTypography.body1
    )
}

@Preview(showBackground = true)
@Composable
fun SectionItemTitlePreview() {
    ZenmetecDialogTheme {
        SectionItemTitle(title = "This is dummy title text")
    }
}
