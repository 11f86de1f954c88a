/*
 * Wraps composable content in MaterialTheme, picking the dark or light palette and adding the
 * shared typography and Shapes.
 */
package com.zenmetec.widget.dialog.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * No onPrimary or onSecondary here, so those keep the darkColors defaults.
 */
private val DarkColorPalette = darkColors(
    primary = PrimaryButtonFontColor,
    primaryVariant = Purple700,
    secondary = Teal200
)

private val LightColorPalette = lightColors(
    primary = PrimaryButtonFontColor,
    primaryVariant = Purple700,
    secondary = Teal200,
    onPrimary = PrimaryTextColor,
    onSecondary = SecondaryTextColor
)

@Composable
fun ZenmetecDialogTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // darkTheme defaults to the system setting; pass it only to force a palette.
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    // typography is a getter, so each run of this body builds a new Typography.
    MaterialTheme(
        colors = colors,
        typography = typography,
        shapes = Shapes,
        content = content
    )
}
