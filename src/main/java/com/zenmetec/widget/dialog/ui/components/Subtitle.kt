package com.zenmetec.widget.dialog.ui.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

@Composable
fun Subtitle(subtitle: String, modifier: Modifier = Modifier) {
    // Centred text drawn in the theme's onSecondary colour with the subtitle1 style; any colour or
    // style change comes from ZenmetecDialogTheme.
    Text(
        text = subtitle,
        modifier = modifier,
        color = MaterialTheme.colors.onSecondary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle1
    )
}

@Preview(showBackground = true)
@Composable
fun SubtitlePreview() {
    ZenmetecDialogTheme {
        Subtitle("Subtitle")
    }
}
