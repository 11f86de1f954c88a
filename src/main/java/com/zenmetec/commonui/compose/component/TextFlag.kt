/*
 * Renders a flag label made of a bold type word, optionally followed by a subtype in the secondary
 * font. One annotated string carries both parts, and the single Text call then applies italic
 * style, color, size and alignment to all of it.
 */
package com.zenmetec.commonui.compose.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zenmetec.commonui.compose.theme.secondaryFontBase

@Composable
fun CommonTextFlag(
    modifier: Modifier = Modifier,
    textType: String = "",
    textSubType: String = "",
    textColor: Color = Color.White,
    textAlign: TextAlign = TextAlign.Start,
    fontSize: TextUnit = 14.sp,
) {
    val annotatedText = buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(textType)
        }
        // An empty subtype adds nothing, not even the separating space, so a type-only flag has no
        // trailing blank. For example, textType "Sale" with textSubType "New" gives "Sale New".
        if (textSubType.isNotEmpty()) {
            append(" ")

            withStyle(style = SpanStyle(fontFamily = secondaryFontBase)) {
                append(textSubType)
            }
        }
    }

    // Italic, color and size apply across the whole string, so they combine with the bold and
    // font-family spans rather than replacing them.
    Text(
        text = annotatedText,
        modifier = modifier,
        color = textColor,
        fontSize = fontSize,
        fontStyle = FontStyle.Italic,
        textAlign = textAlign
    )
}
