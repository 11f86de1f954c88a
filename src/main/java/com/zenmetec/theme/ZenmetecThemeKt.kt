/*
 * Provides a theme composable that installs color, semantic and typography values for its content.
 * Each value is copied once and remembered, then overwritten from its argument on every
 * recomposition. The remembered instances are then provided through composition locals. The
 * defaults read the enclosing theme, so a nested call without arguments passes the outer values
 * down.
 */
@file:JvmName("ZenmetecThemeKt")

package com.zenmetec.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.zenmetec.theme.colorscheme.LocalZenmetecColorScheme
import com.zenmetec.theme.colorscheme.ZenmetecColorScheme
import com.zenmetec.theme.colorscheme.updateColorSchemeFrom
import com.zenmetec.theme.semantics.LocalZenmetecSemanticScheme
import com.zenmetec.theme.semantics.ZenmetecSemanticScheme
import com.zenmetec.theme.semantics.updateSemanticSchemeFrom
import com.zenmetec.theme.typography.LocalZenmetecTypography
import com.zenmetec.theme.typography.ZenmetecTypography
import com.zenmetec.theme.typography.updateTypographyFrom

@Composable
public fun ZenmetecTheme(
    colorScheme: ZenmetecColorScheme = ZenmetecTheme.colorScheme,
    semanticScheme: ZenmetecSemanticScheme = ZenmetecTheme.semanticScheme,
    typography: ZenmetecTypography = ZenmetecTheme.typography,
    content: @Composable () -> Unit
) {
    // Remembered copies stay the same instances across recompositions and are refreshed from the arguments
    val newColorScheme = remember { colorScheme.copy() }
    // This runs on every recomposition so that changed arguments reach the same instance. The
    // remember call above has no keys, so without this line the copy would keep its first values.
    newColorScheme.updateColorSchemeFrom(colorScheme)

    val newSemanticScheme = remember { semanticScheme.copy() }
    newSemanticScheme.updateSemanticSchemeFrom(semanticScheme)

    val newTypography = remember { typography.copy() }
    newTypography.updateTypographyFrom(typography)

    CompositionLocalProvider(
        LocalZenmetecColorScheme provides newColorScheme,
        LocalZenmetecSemanticScheme provides newSemanticScheme,
        LocalZenmetecTypography provides newTypography
    ) {
        // Content reads these values through ZenmetecTheme.colorScheme and the other accessors.
        content()
    }
}
