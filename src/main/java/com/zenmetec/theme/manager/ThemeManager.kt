package com.zenmetec.theme.manager

import com.zenmetec.theme.colorscheme.ZenmetecColorScheme
import com.zenmetec.theme.semantics.ZenmetecSemanticScheme
import com.zenmetec.theme.typography.ZenmetecTypography
import kotlinx.coroutines.flow.StateFlow

/**
 * ThemeManager Interface
 *
 * This defines **WHAT a ThemeManager must be able to do**:
 * loading a theme and exposing its schemes as state.
 */
interface ThemeManager {

    /** StateFlow holding Zenmetec color scheme. */
    val colorScheme: StateFlow<ZenmetecColorScheme>

    /** StateFlow holding Zenmetec typography scheme. */
    val themeTypography: StateFlow<ZenmetecTypography>

    /** StateFlow holding Zenmetec semantic scheme. */
    val semanticScheme: StateFlow<ZenmetecSemanticScheme>

    /**
     * Loads or refreshes the theme for the given brand merchant key.
     */
    fun loadTheme(brandMerchantKey: String)

    /**
     * Takes no key and returns nothing, so any result must surface through the colorScheme,
     * themeTypography and semanticScheme flows.
     */
    fun getTheme()

    /** Releases the theme manager. */
    fun disposeThemeManager()

}
