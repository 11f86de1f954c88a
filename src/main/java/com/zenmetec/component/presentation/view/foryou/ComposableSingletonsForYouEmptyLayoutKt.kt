/*
 * Holds a composable that draws a semibold "Login" label in the theme's primary-button text
 * colour, shaped as a RowScope content slot.
 */
package com.zenmetec.component.presentation.view.foryou

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.zenmetec.theme.ZenmetecTheme

val lambda1: @Composable RowScope.() -> Unit = {
    Text(
        "Login",
        style = ZenmetecTheme.typography.title.semibold,
        color = ZenmetecTheme.semanticScheme.buttonPrimaryTextDefault
    )
}
