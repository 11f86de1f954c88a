/*
 * Converts a ThemeModel's typography tokens into a ZenmetecTypography made of Compose TextStyles.
 * getThemeTypographyTypeface flattens the typeface sections into keys such as h3.bold.fontSize,
 * whose values are still references. setStyleValueToTypeface then resolves each reference through
 * codeValueToStyleKey against a second flat list, which processCommonTypeTypography builds from
 * the font family, weight, size, line height, paragraph and letter spacing models.
 * toZenmetecTypography reads seven keys per style through typefaceKeyToTextStyle and parses them
 * into a font family, a weight, sp sizes and a first-line indent. The stages share only these
 * ThemeTypography lists, and each stage falls back as a whole on any error: the first to an empty
 * list, the last to defaultTypographyTypeface.
 */
package com.zenmetec.theme.processor

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.library.theme.R
import com.zenmetec.theme.extension.joinStringSeparatedBy
import com.zenmetec.theme.extension.removeCurlyBraces
import com.zenmetec.theme.extension.removeModel
import com.zenmetec.theme.extension.removePx
import com.zenmetec.theme.model.ThemeModel
import com.zenmetec.theme.model.theme.bridge.ThemeTypography
import com.zenmetec.theme.model.theme.common.ThemeValue
import com.zenmetec.theme.model.typography.fontFamily.FontFamilyModel
import com.zenmetec.theme.model.typography.fontsize.FontSizeModel
import com.zenmetec.theme.model.typography.fontweight.FontWeightModel
import com.zenmetec.theme.model.typography.leterspacing.LetterSpacingModel
import com.zenmetec.theme.model.typography.lineheight.LineHeightModel
import com.zenmetec.theme.model.typography.paragraphindent.ParagraphIndentModel
import com.zenmetec.theme.model.typography.paragraphspacing.ParagraphSpacingModel
import com.zenmetec.theme.model.typography.typeface.TypographyTypefaceModel
import com.zenmetec.theme.model.typography.typeface.part.TypeFacePartModel
import com.zenmetec.theme.typography.ZenmetecTypography
import com.zenmetec.theme.typography.defaultTypographyTypeface
import com.zenmetec.theme.typography.part.BodyTextStyle
import com.zenmetec.theme.typography.part.CaptionTextStyle
import com.zenmetec.theme.typography.part.FootnoteTextStyle
import com.zenmetec.theme.typography.part.H3TextStyle
import com.zenmetec.theme.typography.part.H4TextStyle
import com.zenmetec.theme.typography.part.H5TextStyle
import com.zenmetec.theme.typography.part.H6TextStyle
import com.zenmetec.theme.typography.part.TitleTextStyle
import kotlin.reflect.full.memberProperties

/**
 * Walks three levels by reflection. It first finds ThemeModel properties of type
 * TypographyTypefaceModel, then their TypeFacePartModel properties, then the ThemeValue fields of
 * those. Keys come out as "outer.inner.field", the format typefaceKeyToTextStyle looks up, each
 * with the value of the font family, weight, size or spacing entry its reference names.
 */
internal fun ThemeModel.getThemeTypographyTypeface(): List<ThemeTypography> = try {
    // buildList collects the unresolved entries first, and setStyleValueToTypeface runs only on
    // the finished list, so at this point a value is still a reference such as fontSize.4 rather
    // than a size.
    buildList {
        // Only properties whose runtime value is a TypographyTypefaceModel are walked; the safe
        // cast skips all others, including null ones, and the outer property name becomes the
        // style prefix such as h3.
        this@getThemeTypographyTypeface.javaClass.kotlin.memberProperties.forEach { kPropertyOuter ->
            (kPropertyOuter.get(this@getThemeTypographyTypeface) as? TypographyTypefaceModel)?.let { outerObject ->
                outerObject.javaClass.kotlin.memberProperties.forEach { kPropertyInner ->
                    (kPropertyInner.get(outerObject) as? TypeFacePartModel)?.let { partObject ->
                        TypeFacePartModel::class.memberProperties.forEach { kProperty ->
                            val value = kProperty.get(partObject)
                            // Fields of other types are ignored, so a part adds one key per
                            // ThemeValue field; the fields are read through the members declared
                            // on TypeFacePartModel, not those of the runtime subclass.
                            if (value is ThemeValue) {
                                // Example: outer h3, inner bold and field fontSize holding a
                                // reference to fontSize.4 add the key h3.bold.fontSize with the
                                // value fontSize.4, which codeValueToStyleKey later turns into
                                // FontSize.fontSize4.
                                add(
                                    ThemeTypography(
                                        "${kPropertyOuter.name}.${kPropertyInner.name}.${kProperty.name}",
                                        value.value.removeCurlyBraces()
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }.setStyleValueToTypeface(
        listOf(fontFamilies, fontWeights, lineHeights, fontSize, paragraphSpacing, paragraphIndent, letterSpacing)
            .flatMap { it.processCommonTypeTypography() }
    )
} catch (ex: Exception) {
    // Any reflection failure or unknown reference yields an empty list, and toZenmetecTypography
    // turns an empty list into the default typography.
    listOf()
}

/**
 * Flattens every ThemeValue property of the font family model into entries keyed by the static
 * class name after removeModel, a dot and the property name, keeping the raw value without
 * removeCurlyBraces.
 */
internal fun FontFamilyModel.getThemeTypography(): List<ThemeTypography> = try {
    buildList {
        this@getThemeTypography.javaClass.kotlin.memberProperties.forEach { kProperty ->
            val value = kProperty.get(this@getThemeTypography)
            // Properties that are not ThemeValue are skipped, so a model without any gives an
            // empty list rather than an error.
            if (value is ThemeValue)
                add(
                    ThemeTypography(
                        "${FontFamilyModel::class.java.simpleName.removeModel()}.${kProperty.name}",
                        value.value
                    )
                )
        }
    }
} catch (ex: Exception) {
    // A failure part-way discards the entries already collected, because the buildList result is
    // never returned.
    listOf()
}

/**
 * Same flattening as the font family version, for font weights; the prefix comes from
 * FontWeightModel itself, so it stays the same even when the receiver is a subclass.
 */
internal fun FontWeightModel.getThemeTypography(): List<ThemeTypography> = try {
    buildList {
        this@getThemeTypography.javaClass.kotlin.memberProperties.forEach { kProperty ->
            val value = kProperty.get(this@getThemeTypography)
            if (value is ThemeValue)
                add(
                    ThemeTypography(
                        "${FontWeightModel::class.java.simpleName.removeModel()}.${kProperty.name}",
                        value.value
                    )
                )
        }
    }
} catch (ex: Exception) {
    listOf()
}

/**
 * Flattens font sizes the same way; for these entries to be found by lookups, the prefix must
 * match the FontSize keys that codeValueToStyleKey produces.
 */
internal fun FontSizeModel.getThemeTypography(): List<ThemeTypography> = try {
    buildList {
        this@getThemeTypography.javaClass.kotlin.memberProperties.forEach { kProperty ->
            val value = kProperty.get(this@getThemeTypography)
            if (value is ThemeValue)
                add(
                    ThemeTypography(
                        "${FontSizeModel::class.java.simpleName.removeModel()}.${kProperty.name}",
                        value.value
                    )
                )
        }
    }
} catch (ex: Exception) {
    listOf()
}

/**
 * Flattens line heights with the LineHeightModel name as prefix; values are copied as stored, so
 * any unit text stays in them.
 */
internal fun LineHeightModel.getThemeTypography(): List<ThemeTypography> = try {
    buildList {
        this@getThemeTypography.javaClass.kotlin.memberProperties.forEach { kProperty ->
            val value = kProperty.get(this@getThemeTypography)
            if (value is ThemeValue)
                add(
                    ThemeTypography(
                        "${LineHeightModel::class.java.simpleName.removeModel()}.${kProperty.name}",
                        value.value
                    )
                )
        }
    }
} catch (ex: Exception) {
    listOf()
}

/**
 * Flattens paragraph spacing entries; typefaceKeyToTextStyle only requires that such a value
 * exists and never parses it.
 */
internal fun ParagraphSpacingModel.getThemeTypography(): List<ThemeTypography> = try {
    buildList {
        this@getThemeTypography.javaClass.kotlin.memberProperties.forEach { kProperty ->
            val value = kProperty.get(this@getThemeTypography)
            if (value is ThemeValue)
                add(
                    ThemeTypography(
                        "${ParagraphSpacingModel::class.java.simpleName.removeModel()}.${kProperty.name}",
                        value.value
                    )
                )
        }
    }
} catch (ex: Exception) {
    listOf()
}

/**
 * Flattens paragraph indent entries, whose values later go through removePx before being parsed as
 * an integer sp.
 */
internal fun ParagraphIndentModel.getThemeTypography(): List<ThemeTypography> = try {
    buildList {
        this@getThemeTypography.javaClass.kotlin.memberProperties.forEach { kProperty ->
            val value = kProperty.get(this@getThemeTypography)
            if (value is ThemeValue)
                add(
                    ThemeTypography(
                        "${ParagraphIndentModel::class.java.simpleName.removeModel()}.${kProperty.name}",
                        value.value
                    )
                )
        }
    }
} catch (ex: Exception) {
    listOf()
}

/**
 * Flattens letter spacing entries, whose values are later parsed as decimals, so fractional or
 * negative values survive.
 */
internal fun LetterSpacingModel.getThemeTypography(): List<ThemeTypography> = try {
    buildList {
        this@getThemeTypography.javaClass.kotlin.memberProperties.forEach { kProperty ->
            val value = kProperty.get(this@getThemeTypography)
            if (value is ThemeValue)
                add(
                    ThemeTypography(
                        "${LetterSpacingModel::class.java.simpleName.removeModel()}.${kProperty.name}",
                        value.value
                    )
                )
        }
    }
} catch (ex: Exception) {
    listOf()
}

/**
 * Generic form used by getThemeTypographyTypeface; the prefix comes from the runtime class's
 * simple name passed through removeModel and must match the form codeValueToStyleKey outputs, such
 * as FontSize.fontSize4.
 */
private fun <T : Any> T.processCommonTypeTypography(): List<ThemeTypography> = try {
    buildList {
        this@processCommonTypeTypography.javaClass.kotlin.memberProperties.forEach { kProperty ->
            val value = kProperty.get(this@processCommonTypeTypography)
            if (value is ThemeValue)
                add(
                    ThemeTypography(
                        "${this@processCommonTypeTypography.javaClass.simpleName.removeModel()}.${kProperty.name}",
                        value.value
                    )
                )
        }
    }
} catch (ex: Exception) {
    // An exception here only empties this one model's entries; the problem then surfaces as a
    // lookup miss in setStyleValueToTypeface, which empties the whole result.
    listOf()
}

/**
 * Keeps each entry's key and order but replaces its reference with the resolved value. An unknown
 * reference throws IllegalArgumentException and an unmatched style key throws
 * NoSuchElementException; both propagate to the caller's catch. Each entry triggers a linear
 * search of parts.
 */
private fun List<ThemeTypography>.setStyleValueToTypeface(
    parts: List<ThemeTypography>
): List<ThemeTypography> =
    map { typography ->
        ThemeTypography(
            typography.key,
            parts.getThemeTypography(typography.codeValueToStyleKey()).value
        )
    }

/**
 * Expects entries whose values are already resolved, as getThemeTypographyTypeface returns them.
 */
fun List<ThemeTypography>.toZenmetecTypography(): ZenmetecTypography = try {
    // An empty list, which the earlier stage returns on failure, goes straight to the defaults
    // instead of failing on the first lookup.
    if (this.isEmpty()) {
        defaultTypographyTypeface()
    } else {
        // Builds 23 styles, each needing all seven attributes, so the list must hold at least 161
        // matching entries; extra entries are ignored. The prefixes must equal the ThemeModel and
        // TypeFacePartModel property names, e.g. displayNumber.extraBold.
        ZenmetecTypography(
            displayNumber = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "displayNumber" , "extraBold")),
            h1 = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "h1" , "bold")),
            h2 = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "h2" , "bold")),
            h3 = H3TextStyle(
                bold = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "h3" , "bold")),
                semiBold = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "h3" , "semiBold")),
            ),
            h4 = H4TextStyle(
                bold = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "h4" , "bold")),
                semiBold = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "h4" , "semiBold")),
            ),
            h5 = H5TextStyle(
                bold = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "h5" , "bold")),
                medium = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "h5" , "medium")),
            ),
            h6 = H6TextStyle(
                regular = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "h6" , "regular")),
                medium = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "h6" , "medium")),
            ),
            title = TitleTextStyle(
                regular = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "title" , "regular")),
                medium = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "title" , "medium")),
                semiBold = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "title" , "semiBold")),
            ),
            body = BodyTextStyle(
                regular = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "body" , "regular")),
                medium = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "body" , "medium")),
                semiBold = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "body" , "semiBold")),
                bold = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "body" , "bold")),
            ),
            caption = CaptionTextStyle(
                regular = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "caption" , "regular")),
                semiBold = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "caption" , "semiBold")),
            ),
            footnote = FootnoteTextStyle(
                regular = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "footnote" , "regular")),
                semiBold = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "footnote" , "semiBold")),
            ),
            link = typefaceKeyToTextStyle(typeFaceKey = joinStringSeparatedBy(".", "link" , "medium")),
        )
    }
} catch (ex: Exception) {
    // Parsing errors, such as a non-integer font size, also end up here, so one bad value replaces
    // every style with the defaults, not just its own style.
    defaultTypographyTypeface()
}

/**
 * Maps a reference taken from a typeface part to the key under which processCommonTypeTypography
 * stored the real value, so both sides must change together. For example, weight references lose
 * their hyphen, so one ending in -2 maps to a FontWeight key ending in 2. Only exact matches
 * count: any reference not listed, including one with leftover braces or spaces, throws.
 */
private fun ThemeTypography.codeValueToStyleKey(): String = when (value) {
    "fontFamilies.axiforma" -> "FontFamily.axiforma"
    "fontWeights.axiforma-0" -> "FontWeight.axiforma0"
    "fontWeights.axiforma-1" -> "FontWeight.axiforma1"
    "fontWeights.axiforma-2" -> "FontWeight.axiforma2"
    "fontWeights.axiforma-3" -> "FontWeight.axiforma3"
    "fontWeights.axiforma-4" -> "FontWeight.axiforma4"
    "fontSize.0" -> "FontSize.fontSize0"
    "fontSize.1" -> "FontSize.fontSize1"
    "fontSize.2" -> "FontSize.fontSize2"
    "fontSize.3" -> "FontSize.fontSize3"
    "fontSize.4" -> "FontSize.fontSize4"
    "fontSize.5" -> "FontSize.fontSize5"
    "fontSize.6" -> "FontSize.fontSize6"
    "fontSize.7" -> "FontSize.fontSize7"
    "fontSize.8" -> "FontSize.fontSize8"
    "fontSize.9" -> "FontSize.fontSize9"
    "fontSize.10" -> "FontSize.fontSize10"
    "lineHeights.0" -> "LineHeight.lineHeight0"
    "lineHeights.1" -> "LineHeight.lineHeight1"
    "lineHeights.2" -> "LineHeight.lineHeight2"
    "lineHeights.3" -> "LineHeight.lineHeight3"
    "lineHeights.4" -> "LineHeight.lineHeight4"
    "lineHeights.5" -> "LineHeight.lineHeight5"
    "lineHeights.6" -> "LineHeight.lineHeight6"
    "paragraphSpacing.0" -> "ParagraphSpacing.paragraphSpacing0"
    "paragraphIndent.0" -> "ParagraphIndent.paragraphIndent0"
    "letterSpacing.0" -> "LetterSpacing.letterSpacing0"
    "letterSpacing.1" -> "LetterSpacing.letterSpacing1"
    "letterSpacing.2" -> "LetterSpacing.letterSpacing2"
    "letterSpacing.3" -> "LetterSpacing.letterSpacing3"
    else -> throw IllegalArgumentException("$value key is Unknown")
}

/**
 * Builds one TextStyle from the flat list by suffixing typeFaceKey with each attribute name, e.g.
 * "h3.bold" gives "h3.bold.fontFamily", "h3.bold.fontSize" and so on. Every one of the seven keys
 * must be present, because getThemeTypography throws NoSuchElementException on a miss; that
 * exception reaches toZenmetecTypography and makes the whole typography fall back to the default.
 */
private fun List<ThemeTypography>.typefaceKeyToTextStyle(
    typeFaceKey: String,
): TextStyle = getThemeTypography(key = joinStringSeparatedBy(".", typeFaceKey, "fontFamily")).value.toFontFamily()
        .let { fontFamily ->
            getThemeTypography(key = joinStringSeparatedBy(".", typeFaceKey, "fontWeight")).value.toFontWeight()
                .let { fontWeight ->
                    getThemeTypography(key = joinStringSeparatedBy(".", typeFaceKey, "fontSize")).value.toIntSp()
                        .let { fontSize ->
                            getThemeTypography(key = joinStringSeparatedBy(".", typeFaceKey, "lineHeight")).value.toIntSp()
                                .let { lineHeight ->
                                    getThemeTypography(key = joinStringSeparatedBy(".", typeFaceKey, "letterSpacing")).value.toDoubleSp()
                                        .let { letterSpacing ->
                                            // paragraph spacing must exist but is not applied to the style
                                            getThemeTypography(key = joinStringSeparatedBy(".", typeFaceKey, "paragraphSpacing")).value
                                                .let {
                                                    // Only the indent goes through removePx before
                                                    // parsing; fontSize and lineHeight go straight to
                                                    // toInt, so any non-digit text there throws.
                                                    // TextIndent here sets the first line only, and the
                                                    // other lines keep the library's default indent.
                                                    getThemeTypography(key = joinStringSeparatedBy(".", typeFaceKey, "paragraphIndent")).value.removePx().toIntSp()
                                                        .let { paragraphIndent ->
                                                            TextStyle(
                                                                fontSize = fontSize,
                                                                fontWeight = fontWeight,
                                                                fontFamily = fontFamily,
                                                                letterSpacing = letterSpacing,
                                                                lineHeight = lineHeight,
                                                                textIndent = TextIndent(firstLine = paragraphIndent),
                                                            )
                                                        }
                                                }
                                        }
                                }
                        }
                }
        }

/**
 * Integer parsing only: 16 becomes 16.sp, while 16.5 throws NumberFormatException, which
 * toZenmetecTypography catches.
 */
private fun String.toIntSp(): TextUnit = toInt().sp

private fun String.toIntDp(): Dp = toInt().dp

/**
 * Accepts decimals and negative values, e.g. -0.5 becomes -0.5.sp, which is why letter spacing
 * uses this instead of toIntSp.
 */
private fun String.toDoubleSp(): TextUnit =  toDouble().sp

/**
 * Every input, known or not, yields the same five-weight family from bundled font resources, so an
 * unexpected family name never fails; Compose picks the file whose weight best matches the style's
 * fontWeight.
 */
private fun String.toFontFamily(): FontFamily{
    return when (this) {
        "Axiforma" -> FontFamily(
            Font(R.font.axiforma_regular, weight = FontWeight.Normal),
            Font(
                resId = R.font.axiforma_medium,
                weight = FontWeight.Medium,
            ),
            Font(
                resId = R.font.axiforma_semi_bold,
                weight = FontWeight.SemiBold,
            ),
            Font(
                resId = R.font.axiforma_bold,
                weight = FontWeight.Bold,
            ),
            Font(
                resId = R.font.axiforma_extra_bold,
                weight = FontWeight.ExtraBold,
            ),
        )
        else -> FontFamily(
            Font(R.font.axiforma_regular, weight = FontWeight.Normal),
            Font(
                resId = R.font.axiforma_medium,
                weight = FontWeight.Medium,
            ),
            Font(
                resId = R.font.axiforma_semi_bold,
                weight = FontWeight.SemiBold,
            ),
            Font(
                resId = R.font.axiforma_bold,
                weight = FontWeight.Bold,
            ),
            Font(
                resId = R.font.axiforma_extra_bold,
                weight = FontWeight.ExtraBold,
            ),
        )
    }
}

/**
 * Matching is exact and case-sensitive: bold in lowercase, or an empty string, falls back to
 * FontWeight.Normal instead of failing, unlike the size parsing.
 */
private fun String.toFontWeight(): FontWeight = when (this) {
    "Regular" -> FontWeight.Normal
    "Medium" -> FontWeight.Medium
    "SemiBold" -> FontWeight.SemiBold
    "Bold" -> FontWeight.Bold
    "ExtraBold" -> FontWeight.ExtraBold
    else -> FontWeight.Normal
}

/**
 * Linear search that returns the first entry with an equal key, so with duplicate keys the
 * earliest one wins; a miss throws NoSuchElementException, which the callers' try blocks turn into
 * their fallback.
 */
private fun List<ThemeTypography>.getThemeTypography(
    key: String,
): ThemeTypography = first { getType -> getType.key == key }
