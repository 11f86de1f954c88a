/*
 * Describes the whole theme object that Moshi parses. It holds one color section read from the
 * JSON key global, seven typography token groups, and twelve typeface styles, with display-number
 * as the only style key that differs from its property name.
 */
package com.zenmetec.theme.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.ColorThemeModel
import com.zenmetec.theme.model.typography.fontFamily.FontFamilyModel
import com.zenmetec.theme.model.typography.fontsize.FontSizeModel
import com.zenmetec.theme.model.typography.fontweight.FontWeightModel
import com.zenmetec.theme.model.typography.leterspacing.LetterSpacingModel
import com.zenmetec.theme.model.typography.lineheight.LineHeightModel
import com.zenmetec.theme.model.typography.paragraphindent.ParagraphIndentModel
import com.zenmetec.theme.model.typography.paragraphspacing.ParagraphSpacingModel
import com.zenmetec.theme.model.typography.typeface.TypographyTypefaceModel

/**
 * Moshi's code generation builds this adapter at compile time. Every property is non-null and has
 * no default, so JSON that is missing any key, or holds null for one, fails to parse instead of
 * producing a partial theme.
 */
@JsonClass(generateAdapter = true)
data class ThemeModel(
    @Json(name = "global")
    val color: ColorThemeModel,
    val fontFamilies: FontFamilyModel,
    val fontWeights: FontWeightModel,
    val lineHeights: LineHeightModel,
    val fontSize: FontSizeModel,
    val paragraphSpacing: ParagraphSpacingModel,
    val paragraphIndent: ParagraphIndentModel,
    val letterSpacing: LetterSpacingModel,
    @Json(name = "display-number")
    val displayNumber: TypographyTypefaceModel,
    val h1: TypographyTypefaceModel,
    val h2: TypographyTypefaceModel,
    val h3: TypographyTypefaceModel,
    val h4: TypographyTypefaceModel,
    val h5: TypographyTypefaceModel,
    val h6: TypographyTypefaceModel,
    val title: TypographyTypefaceModel,
    val body: TypographyTypefaceModel,
    val caption: TypographyTypefaceModel,
    val footnote: TypographyTypefaceModel,
    val link: TypographyTypefaceModel
)
