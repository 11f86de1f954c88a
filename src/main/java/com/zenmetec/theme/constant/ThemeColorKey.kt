/*
 * Defines a runtime-retained annotation with no parameters whose companion object holds 48 string
 * constants naming color tokens in the form "Group.member". Callers read the constants as
 * ThemeColorKey.X rather than through the annotation itself. Each identifier here also appears in
 * ThemeSemanticBridgeColorKey with a different string, so the qualifying class decides which key
 * form a caller gets.
 */
package com.zenmetec.theme.constant

/**
 * Canonical token key mapping for theme color definitions.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ThemeColorKey {
    /**
     * Because each value is const, it is copied into calling code at compile time, so a changed
     * string reaches another module only after that module is recompiled. Being const also lets
     * these strings serve as annotation arguments.
     */
    companion object {
        /**
         * Each value is the group name, a dot, then the member in lower camel case:
         * BrandColorShade100 becomes "BrandColor.shade100", and the identifier is the two parts
         * joined.
         */
        const val BlackWhiteColorBlack: String = "BlackWhiteColor.black"
        const val BlackWhiteColorWhite: String = "BlackWhiteColor.white"
        const val BrandColorPrimary: String = "BrandColor.primary"
        const val BrandColorSecondary: String = "BrandColor.secondary"
        const val BrandColorShade100: String = "BrandColor.shade100"
        const val BrandColorShade200: String = "BrandColor.shade200"
        /**
         * The dark alpha, light alpha and neutral groups each run from 0 to 900 in steps of 100,
         * ten keys per group.
         */
        const val DarkAlphaColorDarkAlpha0: String = "DarkAlphaColor.darkAlpha0"
        const val DarkAlphaColorDarkAlpha100: String = "DarkAlphaColor.darkAlpha100"
        const val DarkAlphaColorDarkAlpha200: String = "DarkAlphaColor.darkAlpha200"
        const val DarkAlphaColorDarkAlpha300: String = "DarkAlphaColor.darkAlpha300"
        const val DarkAlphaColorDarkAlpha400: String = "DarkAlphaColor.darkAlpha400"
        const val DarkAlphaColorDarkAlpha500: String = "DarkAlphaColor.darkAlpha500"
        const val DarkAlphaColorDarkAlpha600: String = "DarkAlphaColor.darkAlpha600"
        const val DarkAlphaColorDarkAlpha700: String = "DarkAlphaColor.darkAlpha700"
        const val DarkAlphaColorDarkAlpha800: String = "DarkAlphaColor.darkAlpha800"
        const val DarkAlphaColorDarkAlpha900: String = "DarkAlphaColor.darkAlpha900"
        /**
         * The error, success and warning groups have only four steps: 0, 400, 600 and 800.
         */
        const val ErrorColorError0: String = "ErrorColor.error0"
        const val ErrorColorError400: String = "ErrorColor.error400"
        const val ErrorColorError600: String = "ErrorColor.error600"
        const val ErrorColorError800: String = "ErrorColor.error800"
        const val LightAlphaColorLightAlpha0: String = "LightAlphaColor.lightAlpha0"
        const val LightAlphaColorLightAlpha100: String = "LightAlphaColor.lightAlpha100"
        const val LightAlphaColorLightAlpha200: String = "LightAlphaColor.lightAlpha200"
        const val LightAlphaColorLightAlpha300: String = "LightAlphaColor.lightAlpha300"
        const val LightAlphaColorLightAlpha400: String = "LightAlphaColor.lightAlpha400"
        const val LightAlphaColorLightAlpha500: String = "LightAlphaColor.lightAlpha500"
        const val LightAlphaColorLightAlpha600: String = "LightAlphaColor.lightAlpha600"
        const val LightAlphaColorLightAlpha700: String = "LightAlphaColor.lightAlpha700"
        const val LightAlphaColorLightAlpha800: String = "LightAlphaColor.lightAlpha800"
        const val LightAlphaColorLightAlpha900: String = "LightAlphaColor.lightAlpha900"
        const val NeutralColorNeutral0: String = "NeutralColor.neutral0"
        const val NeutralColorNeutral100: String = "NeutralColor.neutral100"
        const val NeutralColorNeutral200: String = "NeutralColor.neutral200"
        const val NeutralColorNeutral300: String = "NeutralColor.neutral300"
        const val NeutralColorNeutral400: String = "NeutralColor.neutral400"
        const val NeutralColorNeutral500: String = "NeutralColor.neutral500"
        const val NeutralColorNeutral600: String = "NeutralColor.neutral600"
        const val NeutralColorNeutral700: String = "NeutralColor.neutral700"
        const val NeutralColorNeutral800: String = "NeutralColor.neutral800"
        const val NeutralColorNeutral900: String = "NeutralColor.neutral900"
        const val SuccessColorSuccess0: String = "SuccessColor.success0"
        const val SuccessColorSuccess400: String = "SuccessColor.success400"
        const val SuccessColorSuccess600: String = "SuccessColor.success600"
        const val SuccessColorSuccess800: String = "SuccessColor.success800"
        const val WarningColorWarning0: String = "WarningColor.warning0"
        const val WarningColorWarning400: String = "WarningColor.warning400"
        const val WarningColorWarning600: String = "WarningColor.warning600"
        /**
         * This ends the 48 keys, and every name in this companion has a same-named constant in
         * ThemeSemanticBridgeColorKey, in the same order.
         */
        const val WarningColorWarning800: String = "WarningColor.warning800"
    }
}
