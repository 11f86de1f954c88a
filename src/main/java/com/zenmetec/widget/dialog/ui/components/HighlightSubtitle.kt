/*
 * Builds one centred Text from an annotated string, so the subtitle and its count share a
 * paragraph and wrap together.
 */
package com.zenmetec.widget.dialog.ui.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

/**
 * The subtitle followed by the remaining count, the count set in the bolder subtitle2 style.
 */
@Composable
fun HighlightSubtitle(subtitle: String, count: Int, modifier: Modifier = Modifier) {
    Text(
        text = buildAnnotatedString {
            append(subtitle)
            // For subtitle "Left" and count 3 this yields "Left 3". Only the "3" takes subtitle2's
            // span style, over the subtitle1 base.
            append(" ")
            withStyle(MaterialTheme.typography.subtitle2.toSpanStyle()) {
                append(count.toString())
            }
        },
        modifier = modifier,
        color = MaterialTheme.colors.onSecondary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle1
    )
}
