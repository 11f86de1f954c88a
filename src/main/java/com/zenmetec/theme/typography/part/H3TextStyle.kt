/*
 * Holds bold and semibold H3 styles, and the semiBold argument is read through semibold.
 */
package com.zenmetec.theme.typography.part

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
class H3TextStyle(
    val bold: TextStyle,
    semiBold: TextStyle
) {
    val semibold: TextStyle = semiBold
}
