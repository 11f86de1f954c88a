package com.zenmetec.theme.model.theme.bridge

/**
 * Data model representing a single color variable in the theme.
 *
 * Each [ThemeColor] holds a key–value pair where:
 * - [key] identifies the color variable name
 * - [value] stores the color value string
 *
 * @property key The unique identifier for the color token.
 * @property value The color value string.
 */
data class ThemeColor(
    val key: String, val value: String
)
