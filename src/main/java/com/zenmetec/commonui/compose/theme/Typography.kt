/*
 * Builds the app's Material text theme, giving each set style its own font family, size and line
 * height. The styles not set here (h4 to h6, body2, caption, overline) keep Material's default
 * sizes and take primaryFontBase through defaultFontFamily.
 */
package com.zenmetec.commonui.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * A getter with no backing field, so each read builds a new Typography instance.
 */
val typography:Typography
    get() {
        // h2 and subtitle1 share 16/22 sp, and h3 and subtitle2 share 14/21 sp, so these pairs
        // differ only in font family.
        return Typography(
            defaultFontFamily = primaryFontBase,
            h1 = TextStyle(
                fontFamily = primaryFontLG,
                fontSize = 21.sp,
                lineHeight = 26.sp
            ),
            h2 = TextStyle(
                fontFamily = primaryFontLG,
                fontSize = 16.sp,
                lineHeight = 22.sp,
            ),
            h3 = TextStyle(
                fontFamily = primaryFontLG,
                fontSize = 14.sp,
                lineHeight = 21.sp
            ),
            subtitle1 = TextStyle(
                fontFamily = secondaryFontBase,
                fontSize = 16.sp,
                lineHeight = 22.sp,
            ),
            subtitle2 = TextStyle(
                fontFamily = secondaryFontBase,
                fontSize = 14.sp,
                lineHeight = 21.sp
            ),
            body1 = TextStyle(
                fontFamily = regularFontBase,
                fontSize = 16.sp,
                lineHeight = 21.sp
            ),
            button = TextStyle(
                fontFamily = primaryFontBase,
                fontSize = 16.sp
            )
        )
    }
