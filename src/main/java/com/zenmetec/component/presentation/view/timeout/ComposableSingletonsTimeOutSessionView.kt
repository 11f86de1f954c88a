package com.zenmetec.component.presentation.view.timeout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenmetec.theme.ZenmetecTheme

/**
 * Label content of the "Continue Ordering" button.
 */
internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(
        text = "Continue Ordering",
        modifier = Modifier.padding(horizontal = 87.dp, vertical = 20.dp),
        color = ZenmetecTheme.semanticScheme.buttonPrimaryTextDefault,
        style = ZenmetecTheme.typography.h5.bold
    )
}

/**
 * Label content of the "Quit & Start Over" text button.
 */
internal val lambda2: @Composable RowScope.() -> Unit = {
    Text(
        text = "Quit & Start Over",
        color = ZenmetecTheme.semanticScheme.textLink,
        style = ZenmetecTheme.typography.h5.bold
    )
}
