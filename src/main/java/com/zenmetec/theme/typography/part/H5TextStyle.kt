package com.zenmetec.theme.typography.part

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
class H5TextStyle(
    val bold: TextStyle,
    val medium: TextStyle
)
