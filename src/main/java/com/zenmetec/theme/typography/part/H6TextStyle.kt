/*
 * Holds the regular and medium H6 text styles, with nothing derived from them.
 */
package com.zenmetec.theme.typography.part

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
class H6TextStyle(
    val regular: TextStyle,
    val medium: TextStyle
)
