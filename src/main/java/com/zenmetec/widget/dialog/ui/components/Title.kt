package com.zenmetec.widget.dialog.ui.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

@Composable
fun Title(title: String, modifier: Modifier = Modifier) {
    // Centred text drawn in the theme's onPrimary colour with the h1 style, so it follows whatever
    // ZenmetecDialogTheme sets.
    Text(
        text = title,
        modifier = modifier,
        color = MaterialTheme.colors.onPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h1
    )
}

@Preview(showBackground = true)
@Composable
fun TitlePreview() {
    ZenmetecDialogTheme {
        Title("Title")
    }
}
