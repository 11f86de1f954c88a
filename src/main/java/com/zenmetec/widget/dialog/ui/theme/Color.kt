/*
 * Fixed ARGB colors for the dialog theme; Theme.kt builds both palettes from the orange button
 * color, Purple700 and Teal200.
 */
package com.zenmetec.widget.dialog.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)

// Primary Text
val PrimaryTextColor = Color(0xFF0F1A2A)

// Secondary Text
val SecondaryTextColor = Color(0xFF969696)

// Primary button font
val PrimaryButtonFontColor = Color(0xFFFF6C03)
