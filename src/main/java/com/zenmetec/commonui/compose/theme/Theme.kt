/*
 * Wraps content in a Material theme whose colors follow the dark or light setting, with shared
 * typography and shapes.
 */
package com.zenmetec.commonui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import kotlin.DeprecationLevel

/**
 * Only primary, primaryVariant and secondary are set; every other slot keeps the darkColors
 * defaults.
 */
private val DarkColorPalette =
    darkColors(
        primary = blueDark,
        primaryVariant = Purple700,
        secondary = Teal200
    )

private val LightColorPalette =
    lightColors(
        primary = blueDark,
        primaryVariant = Purple700,
        secondary = Teal200,
        onPrimary = PrimaryTextColor,
        onSecondary = SecondaryTextColor
    )

/**
 * The warning level still compiles existing callers while flagging them.
 */
@Deprecated(
    "Please use the new module of theme `ZenmetecTheme()`",
    level = DeprecationLevel.WARNING,
)
@Composable
fun ZenmeTecTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colors =
        if (darkTheme) {
            DarkColorPalette
        } else {
            LightColorPalette
        }

    MaterialTheme(
        colors = colors,
        typography = typography,
        shapes = shapes,
        content = content,
    )
}
