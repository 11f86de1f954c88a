/*
 * Holds the default color tokens as private mutable Color fields, grouped into black and white,
 * brand, neutral, error, warning, success and two alpha series. Every field starts as Color(0).
 * Because the fields are private, nothing outside this object reads or sets them, and initialize()
 * has an empty body.
 */
package com.zenmetec.theme.common

import androidx.compose.ui.graphics.Color

object ZenmetecDefaultColorPalette {
    /**
     * Color(0) goes through Compose's ARGB Int constructor, so alpha, red, green and blue are all
     * zero, which gives a fully transparent black; each var below starts with this same value.
     */
    private var BwBlack: Color = Color(0)
    private var BwWhite: Color = Color(0)
    private var BrandShade200: Color = Color(0)
    private var BrandShade100: Color = Color(0)
    private var BrandPrimary: Color = Color(0)
    private var BrandSecondary: Color = Color(0)
    /**
     * The Neutral series and both Alpha series step through 0, 100 up to 900 in ten entries, while
     * the Error, Warning and Success series have only 0, 400, 600 and 800.
     */
    private var Neutral0: Color = Color(0)
    private var Neutral100: Color = Color(0)
    private var Neutral200: Color = Color(0)
    private var Neutral300: Color = Color(0)
    private var Neutral400: Color = Color(0)
    private var Neutral500: Color = Color(0)
    private var Neutral600: Color = Color(0)
    private var Neutral700: Color = Color(0)
    private var Neutral800: Color = Color(0)
    private var Neutral900: Color = Color(0)
    private var Error0: Color = Color(0)
    private var Error400: Color = Color(0)
    private var Error600: Color = Color(0)
    private var Error800: Color = Color(0)
    private var Warning0: Color = Color(0)
    private var Warning400: Color = Color(0)
    private var Warning600: Color = Color(0)
    private var Warning800: Color = Color(0)
    private var Success0: Color = Color(0)
    private var Success400: Color = Color(0)
    private var Success600: Color = Color(0)
    private var Success800: Color = Color(0)
    private var DarkAlpha0: Color = Color(0)
    private var DarkAlpha100: Color = Color(0)
    private var DarkAlpha200: Color = Color(0)
    private var DarkAlpha300: Color = Color(0)
    private var DarkAlpha400: Color = Color(0)
    private var DarkAlpha500: Color = Color(0)
    private var DarkAlpha600: Color = Color(0)
    private var DarkAlpha700: Color = Color(0)
    private var DarkAlpha800: Color = Color(0)
    private var DarkAlpha900: Color = Color(0)
    private var LightAlpha0: Color = Color(0)
    private var LightAlpha100: Color = Color(0)
    private var LightAlpha200: Color = Color(0)
    private var LightAlpha300: Color = Color(0)
    private var LightAlpha400: Color = Color(0)
    private var LightAlpha500: Color = Color(0)
    private var LightAlpha600: Color = Color(0)
    private var LightAlpha700: Color = Color(0)
    private var LightAlpha800: Color = Color(0)
    private var LightAlpha900: Color = Color(0)

    /**
     * The body is empty, so a call changes no field and every token keeps Color(0).
     */
    fun initialize() {}
}
