/*
 * Holds a reusable composable row slot that draws a themed backspace icon.
 */
package com.zenmetec.intro.presentation.login.component.inputnumber

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.zenmetec.intro.presentation.vector.iconRemove
import com.zenmetec.theme.ZenmetecTheme

/**
 * The icon takes the theme's title text color as its tint, and its content description gives
 * accessibility services a spoken label.
 */
internal val backspaceIconContent: @Composable (RowScope.() -> Unit) = {
    Image(
        imageVector = iconRemove(
            ZenmetecTheme.semanticScheme.textTitle
        ),
        contentDescription = "Backspace"
    )
}
