/*
 * Defines the font families and the Material Typography for settings text, with each family
 * wrapping one bundled font at a single weight. SectionItemTitle uses body1 (16sp, weight 600),
 * and SectionItemBody falls back to body2 (16sp, weight 500).
 */
package com.zenmetec.settings.presentation.widget.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zenmetec.settings.presentation.R

// Headers
val PrimaryFontBold = FontFamily(Font(R.font.axiforma_700, FontWeight.W700))

val PrimaryFontBase = FontFamily(Font(R.font.axiforma_500, FontWeight.W500))

// Base texts
val SecondaryFontBold = FontFamily(Font(R.font.axiforma_600, FontWeight.W600))

val SecondaryFontBase = FontFamily(Font(R.font.axiforma_400, FontWeight.W400))

/**
 * This is a getter, so every read builds a new Typography. Styles not set here keep Material
 * defaults and take defaultFontFamily.
 */
val settingsTypography: Typography
    get() {
        return Typography(
            defaultFontFamily = PrimaryFontBase,
            h1 = TextStyle(
                fontSize = 24.sp,
                fontFamily = PrimaryFontBold
            ),
            subtitle1 = TextStyle(
                fontSize = 18.sp,
                fontFamily = SecondaryFontBase
            ),
            body1 = TextStyle(
                fontSize = 16.sp,
                fontFamily = SecondaryFontBold
            ),
            body2 = TextStyle(
                fontSize = 16.sp,
                fontFamily = PrimaryFontBase
            ),
            button = TextStyle(
                fontSize = 18.sp,
                fontFamily = PrimaryFontBold
            )
        )
    }
