/*
 * Declares a runtime-retained, parameterless annotation whose companion object maps the same 48
 * color identifiers used in ThemeColorKey to dotted keys under a "global." prefix. A caller picks
 * this form by qualifying with ThemeSemanticBridgeColorKey:
 * ThemeSemanticBridgeColorKey.NeutralColorNeutral500 yields "global.neutral.500", where
 * ThemeColorKey gives "NeutralColor.neutral500". The values are compile-time constants, so they
 * are inlined wherever they are used.
 */
package com.zenmetec.theme.constant

/**
 * Typed token-key bridge for semantic colors.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ThemeSemanticBridgeColorKey {
    /**
     * The middle segment is a short lowercase group name, hyphenated when it has two words, and
     * the last segment is the step number or role. Shades keep a hyphen before the number, so
     * BrandColorShade100 is "global.brand.shade-100".
     */
    companion object {
        /**
         * Black and white share the "bw" group segment rather than a spelled-out name.
         */
        const val BlackWhiteColorBlack: String = "global.bw.black"
        const val BlackWhiteColorWhite: String = "global.bw.white"
        const val BrandColorPrimary: String = "global.brand.primary"
        const val BrandColorSecondary: String = "global.brand.secondary"
        const val BrandColorShade100: String = "global.brand.shade-100"
        const val BrandColorShade200: String = "global.brand.shade-200"
        const val DarkAlphaColorDarkAlpha0: String = "global.darkAlpha.0"
        /**
         * Dark alpha steps 100 through 900 share the "dark-alpha" segment.
         */
        const val DarkAlphaColorDarkAlpha100: String = "global.dark-alpha.100"
        const val DarkAlphaColorDarkAlpha200: String = "global.dark-alpha.200"
        const val DarkAlphaColorDarkAlpha300: String = "global.dark-alpha.300"
        const val DarkAlphaColorDarkAlpha400: String = "global.dark-alpha.400"
        const val DarkAlphaColorDarkAlpha500: String = "global.dark-alpha.500"
        const val DarkAlphaColorDarkAlpha600: String = "global.dark-alpha.600"
        const val DarkAlphaColorDarkAlpha700: String = "global.dark-alpha.700"
        const val DarkAlphaColorDarkAlpha800: String = "global.dark-alpha.800"
        const val DarkAlphaColorDarkAlpha900: String = "global.dark-alpha.900"
        /**
         * The status groups (error, success and warning) keep only steps 0, 400, 600 and 800,
         * matching ThemeColorKey.
         */
        const val ErrorColorError0: String = "global.error.0"
        const val ErrorColorError400: String = "global.error.400"
        const val ErrorColorError600: String = "global.error.600"
        const val ErrorColorError800: String = "global.error.800"
        /**
         * Light alpha steps run from 0 to 900 in steps of 100, each under the "light-alpha"
         * segment.
         */
        const val LightAlphaColorLightAlpha0: String = "global.light-alpha.0"
        const val LightAlphaColorLightAlpha100: String = "global.light-alpha.100"
        const val LightAlphaColorLightAlpha200: String = "global.light-alpha.200"
        const val LightAlphaColorLightAlpha300: String = "global.light-alpha.300"
        const val LightAlphaColorLightAlpha400: String = "global.light-alpha.400"
        const val LightAlphaColorLightAlpha500: String = "global.light-alpha.500"
        const val LightAlphaColorLightAlpha600: String = "global.light-alpha.600"
        const val LightAlphaColorLightAlpha700: String = "global.light-alpha.700"
        const val LightAlphaColorLightAlpha800: String = "global.light-alpha.800"
        const val LightAlphaColorLightAlpha900: String = "global.light-alpha.900"
        /**
         * Neutral steps run from 0 to 900 in steps of 100, and the number alone forms the last
         * segment, so NeutralColorNeutral0 is "global.neutral.0".
         */
        const val NeutralColorNeutral0: String = "global.neutral.0"
        const val NeutralColorNeutral100: String = "global.neutral.100"
        const val NeutralColorNeutral200: String = "global.neutral.200"
        const val NeutralColorNeutral300: String = "global.neutral.300"
        const val NeutralColorNeutral400: String = "global.neutral.400"
        const val NeutralColorNeutral500: String = "global.neutral.500"
        const val NeutralColorNeutral600: String = "global.neutral.600"
        const val NeutralColorNeutral700: String = "global.neutral.700"
        const val NeutralColorNeutral800: String = "global.neutral.800"
        const val NeutralColorNeutral900: String = "global.neutral.900"
        const val SuccessColorSuccess0: String = "global.success.0"
        const val SuccessColorSuccess400: String = "global.success.400"
        const val SuccessColorSuccess600: String = "global.success.600"
        const val SuccessColorSuccess800: String = "global.success.800"
        const val WarningColorWarning0: String = "global.warning.0"
        const val WarningColorWarning400: String = "global.warning.400"
        const val WarningColorWarning600: String = "global.warning.600"
        const val WarningColorWarning800: String = "global.warning.800"
    }
}
