/*
 * Builds three font families from bundled font resources and combines them into the Typography
 * that ZenmetecDialogTheme installs. Only h1, both subtitles and button are set explicitly; every
 * other text style falls back to defaultFontFamily, PrimaryFontBase.
 */
package com.zenmetec.widget.dialog.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zenmetec.widget.dialog.R

/**
 * Uses the same roboto_bold resource as PrimaryFontBase; only the declared weight differs, W800
 * here against W700 there, and only h1 uses this family.
 */
val PrimaryFontLG: FontFamily = FontFamily(
    Font(
        R.font.roboto_bold,
        FontWeight.W800,
    )
)

val PrimaryFontBase: FontFamily = FontFamily(
    Font(
        R.font.roboto_bold,
        FontWeight.W700,
    )
)

/**
 * Regular-weight family shared by subtitle1 and subtitle2.
 */
val SecondaryFontBase: FontFamily = FontFamily(
    Font(
        R.font.noto_sans,
        FontWeight.W400
    )
)

// Built anew on every access
val typography: Typography
    get() = Typography(
        defaultFontFamily = PrimaryFontBase,
        h1 = TextStyle(
            fontFamily = PrimaryFontLG,
            fontSize = 24.sp
        ),
        subtitle1 = TextStyle(
            fontFamily = SecondaryFontBase,
            fontSize = 18.sp
        ),
        subtitle2 = TextStyle(
            fontFamily = SecondaryFontBase,
            fontWeight = FontWeight.W700,
            fontSize = 18.sp
        ),
        button = TextStyle(
            fontFamily = PrimaryFontBase,
            fontSize = 18.sp
        ),
    )
