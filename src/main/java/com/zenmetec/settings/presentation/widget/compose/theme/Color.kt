/*
 * Fully opaque ARGB colors used by the settings text components.
 */
package com.zenmetec.settings.presentation.widget.compose.theme

import androidx.compose.ui.graphics.Color

val TitleColor = Color(0xFF24242E)
val BodyColor = Color(0xFF4A4857)
val PlaceholderColor = Color(0xFF9A9CAB)
