/*
 * Exposes the color, semantic and typography schemes as read-only composable getters. Each getter
 * returns the current value of its composition local, so callers get whatever the closest
 * enclosing provider supplied.
 */
package com.zenmetec.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.zenmetec.theme.colorscheme.LocalZenmetecColorScheme
import com.zenmetec.theme.colorscheme.ZenmetecColorScheme
import com.zenmetec.theme.semantics.LocalZenmetecSemanticScheme
import com.zenmetec.theme.semantics.ZenmetecSemanticScheme
import com.zenmetec.theme.typography.LocalZenmetecTypography
import com.zenmetec.theme.typography.ZenmetecTypography

/**
 * Accessors for the theme values provided by the nearest ZenmetecTheme composable in the tree.
 */
object ZenmetecTheme {

    val colorScheme: ZenmetecColorScheme
        /**
         * ReadOnlyComposable is allowed here because the getter only reads a composition local.
         * Compose can then skip creating a restart group for each read.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalZenmetecColorScheme.current

    val semanticScheme: ZenmetecSemanticScheme
        @Composable
        @ReadOnlyComposable
        get() = LocalZenmetecSemanticScheme.current

    val typography: ZenmetecTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalZenmetecTypography.current
}
