/*
 * Holds a reusable composable row slot that shows a bold, link-colored "Continue as Guest" text.
 */
package com.zenmetec.intro.presentation.login.component.inputnumber

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.theme.ZenmetecTheme

/**
 * The two padding calls stack, giving ten dp on the left and right, twenty dp on top and none
 * below.
 */
internal val continueAsGuestContent: @Composable (RowScope.() -> Unit) = {
    Text(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .padding(top = 20.dp),
        text = "Continue as Guest",
        style = ZenmetecTheme.typography.h5.bold,
        color = ZenmetecTheme.semanticScheme.textLink,
    )
}
