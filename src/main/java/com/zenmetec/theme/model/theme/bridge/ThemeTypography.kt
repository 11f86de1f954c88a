package com.zenmetec.theme.model.theme.bridge

/**
 * Data model representing a single typography variable in the theme.
 *
 * Each [ThemeTypography] holds a key–value pair where:
 * - [key] identifies the typography variable name
 * - [value] stores the typography value string
 *
 * @property key The unique identifier for the typography token.
 * @property value The typography value string.
 */
data class ThemeTypography(
    val key: String, val value: String
)
