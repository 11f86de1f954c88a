/*
 * Draws a footer row that reads "Smart Kiosk by" and then shows a logo image, centred on the
 * vertical axis. The text takes its colour and typography from ZenmetecTheme when it is composed.
 * A preview composable renders the footer with its default modifier.
 */
package com.zenmetec.commonui.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.commonui.R
import com.zenmetec.commonui.compose.theme.neutral800
import com.zenmetec.theme.ZenmetecTheme

/**
 * File-level style with a fixed 20 sp centred regular font. The footer below styles its text from
 * ZenmetecTheme, so changing this value does not alter the footer.
 */
private val textStyle = TextStyle (
    color = neutral800,
    fontSize = 20.sp,
    fontFamily = FontFamily(Font(R.font.axiforma_regular, weight = FontWeight.W400)),
    textAlign = TextAlign.Center
)

/**
 * Renders the footer with the default Modifier on a background, so the preview shows the row at
 * the size its content needs.
 */
@Composable
@Preview(showBackground = true)
fun ZenmeTecFooterPreview() {
    ZenmetecFooter()
}

@Composable
fun ZenmetecFooter(modifier: Modifier = Modifier) {
    // The row wraps its content unless the caller's modifier gives it a size, so
    // Arrangement.Center only changes the layout when there is spare width, for example with
    // fillMaxWidth.
    Row (modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
        // The explicit color argument takes precedence over any colour in the h6 regular style.
        Text(text = "Smart Kiosk by", color = ZenmetecTheme.semanticScheme.textTitle, style = ZenmetecTheme.typography.h6.regular)
        Spacer(modifier = Modifier.width(20.dp))
        // No size modifier is set, so the logo is drawn at the drawable's own size; the
        // contentDescription is the label that accessibility services read out.
        Image(
            painter = painterResource(id = R.drawable.img_zenmetec),
            contentDescription = "Zenmetec logo",
        )
    }
}
