/*
 * Converts theme entries between database model classes and the bridge types ThemeColor and
 * ThemeTypography by copying only key and value. Each list function maps element by element, so
 * order and size are kept and an empty list gives an empty list. Reading from the database drops
 * any other field. Writing back supplies a fixed third constructor argument: an empty string for
 * typography models and "default" for color models.
 */
package com.zenmetec.theme.data

import com.zenmetec.kiosk.repository.database.model.theme.ModelFontFamily
import com.zenmetec.kiosk.repository.database.model.theme.ModelFontSize
import com.zenmetec.kiosk.repository.database.model.theme.ModelFontWeight
import com.zenmetec.kiosk.repository.database.model.theme.ModelLetterSpacing
import com.zenmetec.kiosk.repository.database.model.theme.ModelLineHeight
import com.zenmetec.kiosk.repository.database.model.theme.ModelParagraphIndent
import com.zenmetec.kiosk.repository.database.model.theme.ModelParagraphSpacing
import com.zenmetec.kiosk.repository.database.model.theme.ModelSemanticColor
import com.zenmetec.kiosk.repository.database.model.theme.ModelThemeColor
import com.zenmetec.kiosk.repository.database.model.theme.ModelTypographyTypeface
import com.zenmetec.theme.model.theme.bridge.ThemeColor
import com.zenmetec.theme.model.theme.bridge.ThemeTypography

/** Convert model from database to bridge **/
fun List<ModelSemanticColor>.toThemeColorSemantic() = this.map { model ->
    model.toThemeColor()
}

/**
 * A ModelThemeColor ends up as the same ThemeColor type as a semantic color, so once converted the
 * two lists can only be told apart by which list they came from.
 */
fun List<ModelThemeColor>.toThemeColor() = this.map { model ->
    model.toThemeColor()
}

fun List<ModelLineHeight>.toThemeTypographyListLineHeight() = this.map { model ->
    model.toThemeTypography()
}

fun List<ModelParagraphIndent>.toThemeTypographyListParagraphIndent() = this.map { model ->
    model.toThemeTypography()
}

fun List<ModelParagraphSpacing>.toThemeTypographyListParagraphSpacing() = this.map { model ->
    model.toThemeTypography()
}

fun List<ModelTypographyTypeface>.toThemeTypographyListTypographyTypeface() = this.map { model ->
    model.toThemeTypography()
}

fun List<ModelFontFamily>.toThemeTypographyListFontFamily() = this.map { model ->
    model.toThemeTypography()
}

fun List<ModelLetterSpacing>.toThemeTypographyListLetterSpacing() = this.map { model ->
    model.toThemeTypography()
}


fun List<ModelFontWeight>.toThemeTypographyListFontWeight() = this.map { model ->
    model.toThemeTypography()
}


/**
 * Each typography model maps to the same ThemeTypography shape, so the bridge value no longer
 * records which category (font size, line height and so on) an entry came from.
 */
fun ModelLetterSpacing.toThemeTypography() = ThemeTypography(
    key = this.key,
    value = this.value,
)

fun ModelFontFamily.toThemeTypography() = ThemeTypography(
    key = this.key,
    value = this.value,
)

fun ModelTypographyTypeface.toThemeTypography() = ThemeTypography(
    key = this.key,
    value = this.value,
)

fun ModelParagraphSpacing.toThemeTypography() = ThemeTypography(
    key = this.key,
    value = this.value,
)

fun ModelParagraphIndent.toThemeTypography() = ThemeTypography(
    key = this.key,
    value = this.value,
)

fun ModelLineHeight.toThemeTypography() = ThemeTypography(
    key = this.key,
    value = this.value,
)

fun ModelFontWeight.toThemeTypography() = ThemeTypography(
    key = this.key,
    value = this.value,
)

/**
 * Same element-wise mapping as the other typography lists; each entry goes through
 * ModelFontSize.toThemeTypography.
 */
fun List<ModelFontSize>.toThemeTypographyListFontSize() = this.map { model ->
    model.toThemeTypography()
}

fun ModelFontSize.toThemeTypography() = ThemeTypography(
    key = this.key,
    value = this.value,
)

/**
 * Only key and value carry over, so a database color read here and written back through
 * toModelSemanticColor returns with "default" as its third field, whatever it held before.
 */
fun ModelSemanticColor.toThemeColor() =  ThemeColor(
    key = this.key,
    value = this.value,
)

fun ModelThemeColor.toThemeColor() = ThemeColor(
    key = this.key,
    value = this.value,
)

/** Convert model from bridge to database **/

fun List<ThemeTypography>.toModelLineHeightList() = this.map { typography ->
    typography.toModelLineHeight()
}
/**
 * The caller chooses the target model type by picking the function, because every typography
 * category shares the one ThemeTypography input type.
 */
fun List<ThemeTypography>.toModelFontSizeList() = this.map { typography ->
    typography.toModelFontSize()
}

fun List<ThemeTypography>.toModelFontWeightList() = this.map { typography ->
    typography.toModelFontWeight()
}

fun List<ThemeTypography>.toModelFontFamilyList() = this.map { typography ->
    typography.toModelFontFamily()
}

fun List<ThemeTypography>.toModelLetterSpacingList() = this.map { typography ->
    typography.toModelLetterSpacing()
}

fun List<ThemeTypography>.toModelParagraphIndentList() = this.map { typography ->
    typography.toModelParagraphIndent()
}

fun List<ThemeTypography>.toModelParagraphSpacingList() = this.map { typography ->
    typography.toModelParagraphSpacing()
}

fun List<ThemeTypography>.toModelTypographyTypefaceList() = this.map { typography ->
    typography.toModelTypographyTypeface()
}

/**
 * Calls the same toModelFontFamily per element as toModelFontFamilyList, so both give equal
 * results for equal input.
 */
fun List<ThemeTypography>.toModelFontFamilies() = this.map { typography ->
    typography.toModelFontFamily()
}

/**
 * Positional arguments depend on the model constructor taking key and value as its first two
 * parameters, in that order; if that order changed, these calls would put each value in the wrong
 * field.
 */
fun ThemeTypography.toModelLineHeight() = ModelLineHeight(
    this.key,
    this.value,
    ""
)

fun ThemeTypography.toModelFontSize() = ModelFontSize(
    this.key,
    this.value,
    ""
)

fun ThemeTypography.toModelFontWeight() = ModelFontWeight(
    this.key,
    this.value,
    ""
)

fun ThemeTypography.toModelLetterSpacing() = ModelLetterSpacing(
    this.key,
    this.value,
    ""
)

fun ThemeTypography.toModelParagraphIndent() = ModelParagraphIndent(
    this.key,
    this.value,
    ""
)

fun ThemeTypography.toModelParagraphSpacing() = ModelParagraphSpacing(
    this.key,
    this.value,
    ""
)

fun ThemeTypography.toModelTypographyTypeface() = ModelTypographyTypeface(
    this.key,
    this.value,
    ""
)

/**
 * As with the other typography conversions, the third argument is always an empty string, so a
 * font family read and written back loses its stored third field.
 */
fun ThemeTypography.toModelFontFamily() = ModelFontFamily(
    this.key,
    this.value,
    ""
)

fun List<ThemeColor>.toModelSemanticColor() = this.map { color ->
    color.toModelSemanticColor()
}

/**
 * For example, ThemeColor(k, v) becomes ModelSemanticColor(k, v, "default").
 */
fun ThemeColor.toModelSemanticColor() = ModelSemanticColor(
    this.key,
    this.value,
    "default"
)

fun List<ThemeColor>.toModelThemeColor() = this.map { color ->
    color.toModelThemeColor()
}

/**
 * Mirrors toModelSemanticColor, with the same positional order and the same fixed "default" third
 * argument.
 */
fun ThemeColor.toModelThemeColor() = ModelThemeColor(
    this.key,
    this.value,
    "default"
)
