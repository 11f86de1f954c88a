/*
 * Shared colors, font families and text styles for the login components. The two font families
 * each wrap one font file at a fixed weight: semi-bold for buttons, regular for indicator and
 * placeholder text. The title style uses the theme's primary font instead.
 */
package com.zenmetec.intro.presentation.login.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zenmetec.commonui.R
import com.zenmetec.commonui.compose.theme.neutral100
import com.zenmetec.commonui.compose.theme.neutral500
import com.zenmetec.commonui.compose.theme.neutral700
import com.zenmetec.commonui.compose.theme.neutral800
import com.zenmetec.commonui.compose.theme.primaryFontBase

val NumberColor: Color = neutral800
val NumberPinColor: Color = neutral100
val fontFamily: FontFamily =
    FontFamily(
        Font(R.font.axiforma_semi_bold, FontWeight.W600)
    )
val fontFamilySmall: FontFamily =
    FontFamily(
        Font(R.font.axiforma_regular, FontWeight.W400)
    )

/**
 * Color takes ARGB here, so the leading 0x80 byte gives alpha 128/255, roughly half opacity over
 * whatever lies behind.
 */
val disabledBackgroundColor: Color = Color(0x809A9CAB)
val btnTextStyle =
    TextStyle(
        color = Color.White, fontSize = 20.sp,
        fontFamily = fontFamily,
        textAlign = TextAlign.Center
    )

val indicatorTextStyle =
    TextStyle(
        color = neutral700,
        fontSize = 20.sp,
        fontFamily = fontFamilySmall,
        textAlign = TextAlign.Start
    )
/**
 * The weight of 400 matches the single W400 font in fontFamilySmall, so no synthesized weight is
 * needed. The 30sp line height leaves 10sp of leading on 20sp text.
 */
val placeholderTextStyle =
    TextStyle(
        color = neutral500,
        fontSize = 20.sp,
        fontWeight = FontWeight(
            400
        ),
        fontFamily = fontFamilySmall,
        lineHeight = 30.sp
    )

/**
 * The 42sp line height on 36sp text keeps spacing fixed when a title wraps onto several lines.
 */
val titleTextStyle =
    TextStyle(
        color = Color.White,
        fontSize = 36.sp,
        fontFamily = primaryFontBase,
        textAlign = TextAlign.Center,
        lineHeight = 42.sp
    )
