/*
 * Holds four weight variants of the body text style, and the semiBold argument is read back as
 * semibold.
 */
package com.zenmetec.theme.typography.part

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
class BodyTextStyle(
    val regular: TextStyle,
    val medium: TextStyle,
    semiBold: TextStyle,
    val bold: TextStyle
) {
    val semibold: TextStyle = semiBold
}
