/*
 * Turns a ColorThemeModel into a ZenmetecColorScheme in two passes. getThemeColors walks the
 * model's properties by reflection. For each of the eight known color model types, it flattens
 * that model's ThemeValue properties into ThemeColor entries, keyed by a prefix taken from the
 * class name plus the property name. toZenmetecColorScheme then looks up a fixed set of keys in
 * that flat list and parses each hex value with getColor. processColor chains the two. A failure
 * in either stage ends in an empty list or the default scheme rather than an exception.
 */
package com.zenmetec.theme.processor

import androidx.compose.ui.graphics.Color

import com.zenmetec.theme.colorscheme.ZenmetecColorScheme
import com.zenmetec.theme.colorscheme.defaultColorScheme
import com.zenmetec.theme.constant.ThemeColorKey
import com.zenmetec.theme.extension.removeModel
import com.zenmetec.theme.extension.removeTag
import com.zenmetec.theme.model.theme.ColorThemeModel
import com.zenmetec.theme.model.theme.bridge.ThemeColor
import com.zenmetec.theme.model.theme.color.BlackWhiteColorModel
import com.zenmetec.theme.model.theme.color.BrandColorModel
import com.zenmetec.theme.model.theme.color.DarkAlphaColorModel
import com.zenmetec.theme.model.theme.color.ErrorColorModel
import com.zenmetec.theme.model.theme.color.LightAlphaColorModel
import com.zenmetec.theme.model.theme.color.NeutralColorModel
import com.zenmetec.theme.model.theme.color.SuccessColorModel
import com.zenmetec.theme.model.theme.color.WarningColorModel
import com.zenmetec.theme.model.theme.common.ThemeValue

import kotlin.reflect.full.memberProperties

/**
 * Parses the value left after removeTag as hexadecimal ARGB. With 1A2B3C, the value becomes
 * FF1A2B3C, so Color receives 0xFF1A2B3C, an opaque color. An eight-digit value keeps its own
 * alpha byte, and any other length is parsed unchanged. Non-hex characters make toLong throw, and
 * nothing here catches that; inside toZenmetecColorScheme it reaches that function's catch.
 */
fun ThemeColor.getColor(): Color {
    var hex = value.removeTag()

    // Six-digit hex has no alpha; make it fully opaque
    if (hex.length == 6) {
        hex = "FF$hex"
    }

    val hexUpper = hex.uppercase()
    val longColor = hexUpper.toLong(16)

    return Color(longColor)
}

/**
 * Get Color Property Object Data Value
 *
 * @param property T
 * @return List<ThemeColor>
 */
private fun <T> getColorPropertyObjectDataValue(property: T): List<ThemeColor> {
    // Only instances of the eight listed color models are expanded; any other value, including
    // null, yields an empty list, so non-color properties of ColorThemeModel drop out. For a
    // match, every member property whose value is a ThemeValue becomes one ThemeColor, and all
    // other properties are skipped. The key joins the class's simple name, passed through
    // removeModel, with the property name. The lookups in toZenmetecColorScheme, such as
    // BrandColor.primary, depend on that exact format.
    return if (property is BlackWhiteColorModel || property is BrandColorModel ||
        property is DarkAlphaColorModel || property is ErrorColorModel ||
        property is LightAlphaColorModel || property is NeutralColorModel ||
        property is SuccessColorModel || property is WarningColorModel
    ) {
        // Errors raised while reading these properties through reflection are not caught here;
        // they propagate to getThemeColors.
        val propertyList = property.javaClass.kotlin.memberProperties
        propertyList.filter {
            it.get(property) is ThemeValue
        }.map {
            val value = it.get(property) as ThemeValue
            ThemeColor(
               key = "${property.javaClass.simpleName.removeModel()}.${it.name}",
               value = value.value
            )
        }
    } else {
        emptyList()
    }
}

/**
 * Get Theme Color
 *
 * @param key String
 * @return ThemeColor
 * @receiver List<ThemeColor>
 */
private fun List<ThemeColor>.getThemeColor(
   @ThemeColorKey key: String
): ThemeColor {
    // Returns the first entry with that key, so among duplicates the earliest wins. A missing key
    // throws NoSuchElementException, which toZenmetecColorScheme catches.
    return first { it.key == key }
}

/**
 * Process ColorThemeModel
 *
 * @return List<ThemeColor>
 * @receiver ColorThemeModel
 */
fun ColorThemeModel.getThemeColors(): List<ThemeColor> {
    // Flattens every member property of the model through getColorPropertyObjectDataValue. It then
    // rebuilds each entry with removeTag applied to its value, keeping its key unchanged.
    return try {
        val colorThemeProperty = this.javaClass.kotlin.memberProperties
        colorThemeProperty.flatMap {
            getColorPropertyObjectDataValue(it.get(this))
        }.map {
            ThemeColor(
               key = it.key,
               value = it.value.removeTag()
            )
        }
    } catch (e: Exception) {
        // Any failure while reading through reflection gives an empty list. toZenmetecColorScheme
        // then cannot find its first key and falls back to defaultColorScheme.
        emptyList()
    }
}

/**
 * Process Color
 *
 * @return ZenmetecColorScheme
 * @receiver ColorThemeModel
 */
fun ColorThemeModel.processColor(): ZenmetecColorScheme {
    // Single path from a theme model to a color scheme; a missing color or an unparsable value
    // ends in the default scheme instead of an exception.
    return this.getThemeColors().toZenmetecColorScheme()
}

/**
 * To Zenmetec Color Scheme
 *
 * @return ZenmetecColorScheme
 * @receiver List<ThemeColor>
 */
fun List<ThemeColor>.toZenmetecColorScheme(): ZenmetecColorScheme {
    // Every field is looked up and parsed inside one try, so the result is all or nothing. One
    // absent key or one bad hex value discards all the others and returns defaultColorScheme,
    // never a scheme holding only some of the theme's colors.
    return try {
        ZenmetecColorScheme(
           /**
            * BlackWhiteColor
            *
            */
           bwBlack = getThemeColor("BlackWhiteColor.black").getColor(),
           bwWhite = getThemeColor("BlackWhiteColor.white").getColor(),

           /**
            * BrandColor
            *
            */
           brandShade200 = getThemeColor("BrandColor.shade200").getColor(),
           brandShade100 = getThemeColor("BrandColor.shade100").getColor(),
           brandPrimary = getThemeColor("BrandColor.primary").getColor(),
           brandSecondary = getThemeColor("BrandColor.secondary").getColor(),
           /**
            * NeutralColor
            *
            */
           neutral0 = getThemeColor("NeutralColor.neutral0").getColor(),
           neutral100 = getThemeColor("NeutralColor.neutral100").getColor(),
           neutral200 = getThemeColor("NeutralColor.neutral200").getColor(),
           neutral300 = getThemeColor("NeutralColor.neutral300").getColor(),
           neutral400 = getThemeColor("NeutralColor.neutral400").getColor(),
           neutral500 = getThemeColor("NeutralColor.neutral500").getColor(),
           neutral600 = getThemeColor("NeutralColor.neutral600").getColor(),
           neutral700 = getThemeColor("NeutralColor.neutral700").getColor(),
           neutral800 = getThemeColor("NeutralColor.neutral800").getColor(),
           neutral900 = getThemeColor("NeutralColor.neutral900").getColor(),
           /**
            * ErrorColor
            *
            */
           error0 = getThemeColor("ErrorColor.error0").getColor(),
           error400 = getThemeColor("ErrorColor.error400").getColor(),
           error600 = getThemeColor("ErrorColor.error600").getColor(),
           error800 = getThemeColor("ErrorColor.error800").getColor(),
           /**
            * WarningColor
            *
            */
           warning0 = getThemeColor("WarningColor.warning0").getColor(),
           warning400 = getThemeColor("WarningColor.warning400").getColor(),
           warning600 = getThemeColor("WarningColor.warning600").getColor(),
           warning800 = getThemeColor("WarningColor.warning800").getColor(),
           /**
            * SuccessColor
            *
            */
           success0 = getThemeColor("SuccessColor.success0").getColor(),
           success400 = getThemeColor("SuccessColor.success400").getColor(),
           success600 = getThemeColor("SuccessColor.success600").getColor(),
           success800 = getThemeColor("SuccessColor.success800").getColor(),
           /**
            * DarkAlphaColor
            *
            */
           darkAlpha0 = getThemeColor("DarkAlphaColor.darkAlpha0").getColor(),
           darkAlpha100 = getThemeColor("DarkAlphaColor.darkAlpha100").getColor(),
           darkAlpha200 = getThemeColor("DarkAlphaColor.darkAlpha200").getColor(),
           darkAlpha300 = getThemeColor("DarkAlphaColor.darkAlpha300").getColor(),
           darkAlpha400 = getThemeColor("DarkAlphaColor.darkAlpha400").getColor(),
           darkAlpha500 = getThemeColor("DarkAlphaColor.darkAlpha500").getColor(),
           darkAlpha600 = getThemeColor("DarkAlphaColor.darkAlpha600").getColor(),
           darkAlpha700 = getThemeColor("DarkAlphaColor.darkAlpha700").getColor(),
           darkAlpha800 = getThemeColor("DarkAlphaColor.darkAlpha800").getColor(),
           darkAlpha900 = getThemeColor("DarkAlphaColor.darkAlpha900").getColor(),
           /**
            * LightAlphaColor
            *
            */
           lightAlpha0 = getThemeColor("LightAlphaColor.lightAlpha0").getColor(),
           lightAlpha100 = getThemeColor("LightAlphaColor.lightAlpha100").getColor(),
           lightAlpha200 = getThemeColor("LightAlphaColor.lightAlpha200").getColor(),
           lightAlpha300 = getThemeColor("LightAlphaColor.lightAlpha300").getColor(),
           lightAlpha400 = getThemeColor("LightAlphaColor.lightAlpha400").getColor(),
           lightAlpha500 = getThemeColor("LightAlphaColor.lightAlpha500").getColor(),
           lightAlpha600 = getThemeColor("LightAlphaColor.lightAlpha600").getColor(),
           lightAlpha700 = getThemeColor("LightAlphaColor.lightAlpha700").getColor(),
           lightAlpha800 = getThemeColor("LightAlphaColor.lightAlpha800").getColor(),
           lightAlpha900 = getThemeColor("LightAlphaColor.lightAlpha900").getColor()
        )
    } catch (e: Exception) {
        defaultColorScheme()
    }
}
