/*
 * Holds bold and medium H5 styles. The semibold style is not stored: each read makes a new copy of
 * medium with SemiBold weight.
 */
package com.zenmetec.theme.typography.part

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

@Immutable
class H5TextStyle(
    val bold: TextStyle,
    val medium: TextStyle
) {
    val semibold: TextStyle get() = medium.copy(fontWeight = FontWeight.SemiBold)
}
