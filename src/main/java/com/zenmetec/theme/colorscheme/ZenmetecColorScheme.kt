/*
 * Holds a palette of 48 named colors as individual Compose snapshot states, with an ambient that
 * supplies one instance to composables, a factory that fills in built-in ARGB defaults, a copier
 * and an in-place updater. defaultColorScheme builds an instance and LocalZenmetecColorScheme uses
 * it when nothing is provided. copy produces a separate instance with chosen overrides.
 * updateColorSchemeFrom writes another scheme's values into an existing instance. Because the
 * instance stays the same and only its states change, composables that read an unchanged color are
 * not invalidated, while replacing the provided instance would recompose the whole provided
 * subtree.
 */
package com.zenmetec.theme.colorscheme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Color scheme of the Zenmetec design system. Every color is held in observable snapshot state,
 * so composables reading it recompose when the theme module updates a value.
 */
@Stable
class ZenmetecColorScheme(
    bwBlack: Color,
    bwWhite: Color,
    brandShade200: Color,
    brandShade100: Color,
    brandPrimary: Color,
    brandSecondary: Color,
    neutral0: Color,
    neutral100: Color,
    neutral200: Color,
    neutral300: Color,
    neutral400: Color,
    neutral500: Color,
    neutral600: Color,
    neutral700: Color,
    neutral800: Color,
    neutral900: Color,
    error0: Color,
    error400: Color,
    error600: Color,
    error800: Color,
    warning0: Color,
    warning400: Color,
    warning600: Color,
    warning800: Color,
    success0: Color,
    success400: Color,
    success600: Color,
    success800: Color,
    darkAlpha0: Color,
    darkAlpha100: Color,
    darkAlpha200: Color,
    darkAlpha300: Color,
    darkAlpha400: Color,
    darkAlpha500: Color,
    darkAlpha600: Color,
    darkAlpha700: Color,
    darkAlpha800: Color,
    darkAlpha900: Color,
    lightAlpha0: Color,
    lightAlpha100: Color,
    lightAlpha200: Color,
    lightAlpha300: Color,
    lightAlpha400: Color,
    lightAlpha500: Color,
    lightAlpha600: Color,
    lightAlpha700: Color,
    lightAlpha800: Color,
    lightAlpha900: Color,
) {
    // BW
    var bwBlack by mutableStateOf(bwBlack, structuralEqualityPolicy())
        /**
         * The setter is internal, so only code compiled in this module can assign it. Because of
         * structuralEqualityPolicy, assigning a Color equal to the current one, for example
         * Color(0xFF000000) when bwBlack already holds that value, is not recorded as a change and
         * invalidates no reader.
         */
        internal set

    /**
     * The constructor parameter of the same name only seeds this state; the class keeps no other
     * copy, so the state object is the single place the value lives after construction.
     */
    var bwWhite by mutableStateOf(bwWhite, structuralEqualityPolicy())
        internal set

    // Brand.x00
    var brandShade200 by mutableStateOf(brandShade200, structuralEqualityPolicy())
        /**
         * Each color has its own state object, so a write to brandShade200 invalidates only
         * composables that read brandShade200, not those reading brandPrimary or any other brand
         * color.
         */
        internal set
    var brandShade100 by mutableStateOf(brandShade100, structuralEqualityPolicy())
        internal set
    var brandPrimary by mutableStateOf(brandPrimary, structuralEqualityPolicy())
        internal set
    var brandSecondary by mutableStateOf(brandSecondary, structuralEqualityPolicy())
        internal set

    // Neutral.x00
    var neutral0 by mutableStateOf(neutral0, structuralEqualityPolicy())
        /**
         * Color is a value class, so the equality check behind structuralEqualityPolicy compares
         * the packed color value, including its color space, not object identity.
         */
        internal set
    var neutral100 by mutableStateOf(neutral100, structuralEqualityPolicy())
        internal set
    var neutral200 by mutableStateOf(neutral200, structuralEqualityPolicy())
        internal set
    var neutral300 by mutableStateOf(neutral300, structuralEqualityPolicy())
        internal set
    var neutral400 by mutableStateOf(neutral400, structuralEqualityPolicy())
        internal set
    var neutral500 by mutableStateOf(neutral500, structuralEqualityPolicy())
        internal set
    var neutral600 by mutableStateOf(neutral600, structuralEqualityPolicy())
        internal set
    var neutral700 by mutableStateOf(neutral700, structuralEqualityPolicy())
        internal set
    var neutral800 by mutableStateOf(neutral800, structuralEqualityPolicy())
        internal set
    var neutral900 by mutableStateOf(neutral900, structuralEqualityPolicy())
        internal set

    // Error.x00
    var error0 by mutableStateOf(error0, structuralEqualityPolicy())
        /**
         * Reading any of these properties during composition subscribes the caller to that one
         * state; reading one outside composition, for example in a click handler, subscribes
         * nothing and just returns the current value.
         */
        internal set
    var error400 by mutableStateOf(error400, structuralEqualityPolicy())
        internal set
    var error600 by mutableStateOf(error600, structuralEqualityPolicy())
        internal set
    var error800 by mutableStateOf(error800, structuralEqualityPolicy())
        internal set

    // Warning.x00
    var warning0 by mutableStateOf(warning0, structuralEqualityPolicy())
        /**
         * Like every group here, the warning colors are written only through the internal setters,
         * which updateColorSchemeFrom uses from outside the class.
         */
        internal set
    var warning400 by mutableStateOf(warning400, structuralEqualityPolicy())
        internal set
    var warning600 by mutableStateOf(warning600, structuralEqualityPolicy())
        internal set
    var warning800 by mutableStateOf(warning800, structuralEqualityPolicy())
        internal set

    // Success.x00
    var success0 by mutableStateOf(success0, structuralEqualityPolicy())
        /**
         * The success colors follow the same pattern: one independent state per color, seeded from
         * the constructor argument of the same name.
         */
        internal set
    var success400 by mutableStateOf(success400, structuralEqualityPolicy())
        internal set
    var success600 by mutableStateOf(success600, structuralEqualityPolicy())
        internal set
    var success800 by mutableStateOf(success800, structuralEqualityPolicy())
        internal set

    // Dark Alpha
    var darkAlpha0 by mutableStateOf(darkAlpha0, structuralEqualityPolicy())
        /**
         * With the defaults, these colors are pure black with the alpha byte rising in roughly
         * tenth steps; darkAlpha100 is 0x1A000000, an alpha of 26 out of 255, about 10% opaque,
         * and darkAlpha500 is 0x80000000, 128 out of 255, about 50%.
         */
        internal set
    var darkAlpha100 by mutableStateOf(darkAlpha100, structuralEqualityPolicy())
        internal set
    var darkAlpha200 by mutableStateOf(darkAlpha200, structuralEqualityPolicy())
        internal set
    var darkAlpha300 by mutableStateOf(darkAlpha300, structuralEqualityPolicy())
        internal set
    var darkAlpha400 by mutableStateOf(darkAlpha400, structuralEqualityPolicy())
        internal set
    var darkAlpha500 by mutableStateOf(darkAlpha500, structuralEqualityPolicy())
        internal set
    var darkAlpha600 by mutableStateOf(darkAlpha600, structuralEqualityPolicy())
        internal set
    var darkAlpha700 by mutableStateOf(darkAlpha700, structuralEqualityPolicy())
        internal set
    var darkAlpha800 by mutableStateOf(darkAlpha800, structuralEqualityPolicy())
        internal set
    var darkAlpha900 by mutableStateOf(darkAlpha900, structuralEqualityPolicy())
        internal set

    // Light Alpha
    var lightAlpha0 by mutableStateOf(lightAlpha0, structuralEqualityPolicy())
        /**
         * The default light alphas use the same alpha bytes as the dark ones over white.
         * lightAlpha0 (0x00FFFFFF) and darkAlpha0 (0x00000000) are both fully transparent but are
         * unequal Color values, so writing one over the other counts as a change and does
         * recompose readers.
         */
        internal set
    var lightAlpha100 by mutableStateOf(lightAlpha100, structuralEqualityPolicy())
        internal set
    var lightAlpha200 by mutableStateOf(lightAlpha200, structuralEqualityPolicy())
        internal set
    var lightAlpha300 by mutableStateOf(lightAlpha300, structuralEqualityPolicy())
        internal set
    var lightAlpha400 by mutableStateOf(lightAlpha400, structuralEqualityPolicy())
        internal set
    var lightAlpha500 by mutableStateOf(lightAlpha500, structuralEqualityPolicy())
        internal set
    var lightAlpha600 by mutableStateOf(lightAlpha600, structuralEqualityPolicy())
        internal set
    var lightAlpha700 by mutableStateOf(lightAlpha700, structuralEqualityPolicy())
        internal set
    var lightAlpha800 by mutableStateOf(lightAlpha800, structuralEqualityPolicy())
        internal set
    var lightAlpha900 by mutableStateOf(lightAlpha900, structuralEqualityPolicy())
        internal set

    /**
     * Every parameter defaults to the receiver's current value, read when copy is called. Calling
     * copy inside composition therefore reads all 48 states and subscribes the caller to each of
     * them. Passing only brandPrimary yields a scheme equal to this one except for that color.
     */
    fun copy(
        bwBlack: Color = this.bwBlack,
        bwWhite: Color = this.bwWhite,
        brandShade200: Color = this.brandShade200,
        brandShade100: Color = this.brandShade100,
        brandPrimary: Color = this.brandPrimary,
        brandSecondary: Color = this.brandSecondary,
        neutral0: Color = this.neutral0,
        neutral100: Color = this.neutral100,
        neutral200: Color = this.neutral200,
        neutral300: Color = this.neutral300,
        neutral400: Color = this.neutral400,
        neutral500: Color = this.neutral500,
        neutral600: Color = this.neutral600,
        neutral700: Color = this.neutral700,
        neutral800: Color = this.neutral800,
        neutral900: Color = this.neutral900,
        error0: Color = this.error0,
        error400: Color = this.error400,
        error600: Color = this.error600,
        error800: Color = this.error800,
        warning0: Color = this.warning0,
        warning400: Color = this.warning400,
        warning600: Color = this.warning600,
        warning800: Color = this.warning800,
        success0: Color = this.success0,
        success400: Color = this.success400,
        success600: Color = this.success600,
        success800: Color = this.success800,
        darkAlpha0: Color = this.darkAlpha0,
        darkAlpha100: Color = this.darkAlpha100,
        darkAlpha200: Color = this.darkAlpha200,
        darkAlpha300: Color = this.darkAlpha300,
        darkAlpha400: Color = this.darkAlpha400,
        darkAlpha500: Color = this.darkAlpha500,
        darkAlpha600: Color = this.darkAlpha600,
        darkAlpha700: Color = this.darkAlpha700,
        darkAlpha800: Color = this.darkAlpha800,
        darkAlpha900: Color = this.darkAlpha900,
        lightAlpha0: Color = this.lightAlpha0,
        lightAlpha100: Color = this.lightAlpha100,
        lightAlpha200: Color = this.lightAlpha200,
        lightAlpha300: Color = this.lightAlpha300,
        lightAlpha400: Color = this.lightAlpha400,
        lightAlpha500: Color = this.lightAlpha500,
        lightAlpha600: Color = this.lightAlpha600,
        lightAlpha700: Color = this.lightAlpha700,
        lightAlpha800: Color = this.lightAlpha800,
        lightAlpha900: Color = this.lightAlpha900,
    ): ZenmetecColorScheme {
        // The result gets fresh state objects of its own, so later writes to the copy never reach
        // the receiver and the reverse is also true.
        return ZenmetecColorScheme(
            bwBlack = bwBlack,
            bwWhite = bwWhite,
            brandShade200 = brandShade200,
            brandShade100 = brandShade100,
            brandPrimary = brandPrimary,
            brandSecondary = brandSecondary,
            neutral0 = neutral0,
            neutral100 = neutral100,
            neutral200 = neutral200,
            neutral300 = neutral300,
            neutral400 = neutral400,
            neutral500 = neutral500,
            neutral600 = neutral600,
            neutral700 = neutral700,
            neutral800 = neutral800,
            neutral900 = neutral900,
            error0 = error0,
            error400 = error400,
            error600 = error600,
            error800 = error800,
            warning0 = warning0,
            warning400 = warning400,
            warning600 = warning600,
            warning800 = warning800,
            success0 = success0,
            success400 = success400,
            success600 = success600,
            success800 = success800,
            darkAlpha0 = darkAlpha0,
            darkAlpha100 = darkAlpha100,
            darkAlpha200 = darkAlpha200,
            darkAlpha300 = darkAlpha300,
            darkAlpha400 = darkAlpha400,
            darkAlpha500 = darkAlpha500,
            darkAlpha600 = darkAlpha600,
            darkAlpha700 = darkAlpha700,
            darkAlpha800 = darkAlpha800,
            darkAlpha900 = darkAlpha900,
            lightAlpha0 = lightAlpha0,
            lightAlpha100 = lightAlpha100,
            lightAlpha200 = lightAlpha200,
            lightAlpha300 = lightAlpha300,
            lightAlpha400 = lightAlpha400,
            lightAlpha500 = lightAlpha500,
            lightAlpha600 = lightAlpha600,
            lightAlpha700 = lightAlpha700,
            lightAlpha800 = lightAlpha800,
            lightAlpha900 = lightAlpha900,
        )
    }
}

/**
 * Because this is a static composition local, its reads are not tracked individually. Supplying a
 * different instance through a provider recomposes all of the provided content, and with no
 * provider, reads fall back to a scheme built by defaultColorScheme().
 */
val LocalZenmetecColorScheme: ProvidableCompositionLocal<ZenmetecColorScheme> =
    staticCompositionLocalOf { defaultColorScheme() }

/** The built-in palette, used until a theme has been loaded. */
fun defaultColorScheme(
    bwBlack: Color = Color(0xFF000000),
    bwWhite: Color = Color(0xFFFFFFFF),
    brandShade200: Color = Color(0xFFD8EFFF),
    brandShade100: Color = Color(0xFFEEF7FF),
    brandPrimary: Color = Color(0xFF69AFE0),
    brandSecondary: Color = Color(0xFF2E7DB8),
    neutral0: Color = Color(0xFFF8F9FB),
    neutral100: Color = Color(0xFFF0F2F5),
    neutral200: Color = Color(0xFFE6E7ED),
    neutral300: Color = Color(0xFFDFDFE8),
    neutral400: Color = Color(0xFFCCCDD5),
    neutral500: Color = Color(0xFF9A9CAB),
    neutral600: Color = Color(0xFF7B7D8D),
    neutral700: Color = Color(0xFF4A4857),
    neutral800: Color = Color(0xFF24242E),
    neutral900: Color = Color(0xFF0E0E12),
    error0: Color = Color(0xFFFFE8EA),
    error400: Color = Color(0xFFFC1B34),
    error600: Color = Color(0xFFD0142A),
    error800: Color = Color(0xFF8F0D1C),
    warning0: Color = Color(0xFFFFF3E0),
    warning400: Color = Color(0xFFFF8127),
    warning600: Color = Color(0xFFE06A10),
    warning800: Color = Color(0xFF9C4708),
    success0: Color = Color(0xFFC8F0D8),
    success400: Color = Color(0xFF00B25F),
    success600: Color = Color(0xFF00914D),
    success800: Color = Color(0xFF005F32),
    darkAlpha0: Color = Color(0x00000000),
    darkAlpha100: Color = Color(0x1A000000),
    darkAlpha200: Color = Color(0x33000000),
    darkAlpha300: Color = Color(0x4D000000),
    darkAlpha400: Color = Color(0x66000000),
    darkAlpha500: Color = Color(0x80000000),
    darkAlpha600: Color = Color(0x99000000),
    darkAlpha700: Color = Color(0xB3000000),
    darkAlpha800: Color = Color(0xCC000000),
    darkAlpha900: Color = Color(0xE6000000),
    lightAlpha0: Color = Color(0x00FFFFFF),
    lightAlpha100: Color = Color(0x1AFFFFFF),
    lightAlpha200: Color = Color(0x33FFFFFF),
    lightAlpha300: Color = Color(0x4DFFFFFF),
    lightAlpha400: Color = Color(0x66FFFFFF),
    lightAlpha500: Color = Color(0x80FFFFFF),
    lightAlpha600: Color = Color(0x99FFFFFF),
    lightAlpha700: Color = Color(0xB3FFFFFF),
    lightAlpha800: Color = Color(0xCCFFFFFF),
    lightAlpha900: Color = Color(0xE6FFFFFF),
) = ZenmetecColorScheme(
    bwBlack = bwBlack,
    bwWhite = bwWhite,
    brandShade200 = brandShade200,
    brandShade100 = brandShade100,
    brandPrimary = brandPrimary,
    brandSecondary = brandSecondary,
    neutral0 = neutral0,
    neutral100 = neutral100,
    neutral200 = neutral200,
    neutral300 = neutral300,
    neutral400 = neutral400,
    neutral500 = neutral500,
    neutral600 = neutral600,
    neutral700 = neutral700,
    neutral800 = neutral800,
    neutral900 = neutral900,
    error0 = error0,
    error400 = error400,
    error600 = error600,
    error800 = error800,
    warning0 = warning0,
    warning400 = warning400,
    warning600 = warning600,
    warning800 = warning800,
    success0 = success0,
    success400 = success400,
    success600 = success600,
    success800 = success800,
    darkAlpha0 = darkAlpha0,
    darkAlpha100 = darkAlpha100,
    darkAlpha200 = darkAlpha200,
    darkAlpha300 = darkAlpha300,
    darkAlpha400 = darkAlpha400,
    darkAlpha500 = darkAlpha500,
    darkAlpha600 = darkAlpha600,
    darkAlpha700 = darkAlpha700,
    darkAlpha800 = darkAlpha800,
    darkAlpha900 = darkAlpha900,
    lightAlpha0 = lightAlpha0,
    lightAlpha100 = lightAlpha100,
    lightAlpha200 = lightAlpha200,
    lightAlpha300 = lightAlpha300,
    lightAlpha400 = lightAlpha400,
    lightAlpha500 = lightAlpha500,
    lightAlpha600 = lightAlpha600,
    lightAlpha700 = lightAlpha700,
    lightAlpha800 = lightAlpha800,
    lightAlpha900 = lightAlpha900,
)

/**
 * Copies all 48 values from other into the receiver one assignment at a time, keeping the
 * receiver's identity and state objects. If other differs only in brandPrimary, the other 47
 * writes are equal-value no-ops under structural equality, so only readers of brandPrimary
 * recompose. Passing the receiver itself changes nothing.
 */
fun ZenmetecColorScheme.updateColorSchemeFrom(other: ZenmetecColorScheme) {
    // A color added to the class must also be assigned here. Forgetting it in copy or
    // defaultColorScheme fails to compile, since the constructor parameter has no default, but
    // forgetting it here compiles and leaves that color at its old value on every update.
    bwBlack = other.bwBlack
    bwWhite = other.bwWhite
    brandShade200 = other.brandShade200
    brandShade100 = other.brandShade100
    brandPrimary = other.brandPrimary
    brandSecondary = other.brandSecondary
    // Each line is a separate write to a separate state. A reader that depends on several colors
    // may be invalidated by more than one of these writes; it is the snapshot system that decides
    // when they are applied together.
    neutral0 = other.neutral0
    neutral100 = other.neutral100
    neutral200 = other.neutral200
    neutral300 = other.neutral300
    neutral400 = other.neutral400
    neutral500 = other.neutral500
    neutral600 = other.neutral600
    neutral700 = other.neutral700
    neutral800 = other.neutral800
    neutral900 = other.neutral900
    error0 = other.error0
    error400 = other.error400
    error600 = other.error600
    error800 = other.error800
    warning0 = other.warning0
    warning400 = other.warning400
    warning600 = other.warning600
    warning800 = other.warning800
    success0 = other.success0
    success400 = other.success400
    success600 = other.success600
    success800 = other.success800
    // The alpha groups are copied exactly like the opaque colors; no alpha or color-space
    // adjustment is done, so any Color value in other, including semi-transparent ones, is taken
    // as is.
    darkAlpha0 = other.darkAlpha0
    darkAlpha100 = other.darkAlpha100
    darkAlpha200 = other.darkAlpha200
    darkAlpha300 = other.darkAlpha300
    darkAlpha400 = other.darkAlpha400
    darkAlpha500 = other.darkAlpha500
    darkAlpha600 = other.darkAlpha600
    darkAlpha700 = other.darkAlpha700
    darkAlpha800 = other.darkAlpha800
    darkAlpha900 = other.darkAlpha900
    lightAlpha0 = other.lightAlpha0
    lightAlpha100 = other.lightAlpha100
    lightAlpha200 = other.lightAlpha200
    lightAlpha300 = other.lightAlpha300
    lightAlpha400 = other.lightAlpha400
    lightAlpha500 = other.lightAlpha500
    lightAlpha600 = other.lightAlpha600
    lightAlpha700 = other.lightAlpha700
    lightAlpha800 = other.lightAlpha800
    // After this last write every color in the receiver equals the one in other. other itself is
    // never modified, and later changes to other do not carry over, because this is a one-time
    // copy, not a binding.
    lightAlpha900 = other.lightAlpha900
}
