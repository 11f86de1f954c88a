/*
 * Color constants as ARGB hex, followed by semantic aliases that point at the base values and feed
 * the Material palettes in ZenmeTecTheme.
 */
package com.zenmetec.commonui.compose.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)

/**
 * Primary color of both theme palettes and the value behind BrandPrimary.
 */
val blueDark = Color(0xFF69AFE0)
val BlueLight = Color(0xFFD8EFFF)

val Success400 = Color(0xFF00B25F)

val Success100 = Color(0xFFC8F0D8)

val error400 = Color(0xFFFC1B34)

val redcatColor = Color(0xFFB31630)

/**
 * Neutral40 and neutral300 share one value, and neutral600 and grey600 share another, so changing
 * one does not change its twin.
 */
val Neutral40 = Color(0xFFDFDFE8)
val neutral300 = Color(0xFFDFDFE8)
val neutral200 = Color(0xFFE6E7ED)
val neutral100 = Color(0xFFF0F2F5)
val neutral600 = Color(0xFF7B7D8D)
val neutral750 = Color(0x0E0E120D)
val neutral500 = Color(0xFF9A9CAB)
val neutral700 = Color(0xFF4A4857)
val neutral800 = Color(0xFF24242E)
val neutral550 = Color(0xFFCCCDD5)

val Red650 = Color(0xFFE43B52)

val Grey200 = Color(0xFFDFE0E7)
val Grey300 = Color(0xFFD1D2DC)
val grey600 = Color(0xFF7B7D8D)

/**
 * Each alias copies its base value when the file initializes, so editing a base literal also moves
 * its alias.
 */
val BrandPrimary = blueDark
val TitleActive = neutral800
val labelTextColor = neutral600
val SecondaryTextColor = Color(0xFF969696)
/**
 * Set as onPrimary, with SecondaryTextColor as onSecondary, in the light palette only.
 */
val PrimaryTextColor = Color(0xFF0F1A2A)
val PrimaryButtonFontColor = Color(0xFFFF6C03)
val dividerColor = neutral300
val neutralColor = neutral200
