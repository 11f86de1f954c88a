/*
 * Defines the default text metrics in two layers. The first is a primitive scale of integer font
 * sizes, integer line heights and float letter spacings. The second is one group of five values
 * per text style (font family, letter spacing, line height, font size, weight), picked from that
 * scale and from the family and weight tokens in ZenmetecDefaultTypeface. Object properties
 * initialize in declaration order, so each primitive sits above the style values that read it.
 * Changing one primitive moves every style that points to it.
 */
package com.zenmetec.theme.common

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object ZenmetecDefaultTypeScale {
    /**
     * Font sizes rise with the index, from 14 at FontSize00 to 48 at FontSize10; styles pick them
     * by name, for example H4 uses FontSize06, which is 24.
     */
    val FontSize00 = 14
    val FontSize01 = 15
    val FontSize02 = 16
    val FontSize03 = 18
    val FontSize04 = 20
    val FontSize05 = 22
    val FontSize06 = 24
    val FontSize07 = 28
    val FontSize08 = 32
    val FontSize09 = 40
    val FontSize10 = 48
    /**
     * Line heights fall from 48 to 24 across indexes 0 to 5, but LineHeight6 is 30, so index order
     * does not follow value order; pick an entry by its value, not its position.
     */
    val LineHeight0 = 48
    val LineHeight1 = 44
    val LineHeight2 = 36
    val LineHeight3 = 32
    val LineHeight4 = 28
    val LineHeight5 = 24
    val LineHeight6 = 30
    /**
     * Letter spacing runs from -1.0f, the tightest, to 0.0f; larger styles take the more negative
     * values, e.g. the display style and H1 use -1.0f while H5 uses -0.3f.
     */
    val LetterSpacing0 = -1.0f
    val LetterSpacing1 = -0.5f
    val LetterSpacing2 = -0.3f
    val LetterSpacing3 = 0.0f

    /**
     * The display number style sets size 48 on line height 48, and it is the only style using
     * FontSize10 or AxiformaWeight0.
     */
    val DisplayNumberExtraBoldFontFamily: FontFamily = ZenmetecDefaultTypeface.Axiforma
    val DisplayNumberExtraBoldLetterSpacing: Float = LetterSpacing0
    val DisplayNumberExtraBoldLineHeight: Int = LineHeight0
    val DisplayNumberExtraBoldFontSize: Int = FontSize10
    val DisplayNumberExtraBoldFontWeight: FontWeight = ZenmetecDefaultTypeface.AxiformaWeight0
    /**
     * H1 through H4 each pair a size with a taller line height: 40/48, 32/44, 28/36 and 24/32.
     */
    val H1BoldFontFamily: FontFamily = ZenmetecDefaultTypeface.Axiforma
    val H1BoldLetterSpacing: Float = LetterSpacing0
    val H1BoldLineHeight: Int = LineHeight0
    val H1BoldFontSize: Int = FontSize09
    val H1BoldFontWeight: FontWeight = ZenmetecDefaultTypeface.AxiformaWeight1
    val H2BoldFontFamily: FontFamily = ZenmetecDefaultTypeface.Axiforma
    val H2BoldLetterSpacing: Float = LetterSpacing1
    val H2BoldLineHeight: Int = LineHeight1
    val H2BoldFontSize: Int = FontSize08
    val H2BoldFontWeight: FontWeight = ZenmetecDefaultTypeface.AxiformaWeight1
    val H3BoldFontFamily: FontFamily = ZenmetecDefaultTypeface.Axiforma
    val H3BoldLetterSpacing: Float = LetterSpacing1
    val H3BoldLineHeight: Int = LineHeight2
    val H3BoldFontSize: Int = FontSize07
    val H3BoldFontWeight: FontWeight = ZenmetecDefaultTypeface.AxiformaWeight1
    /**
     * H3SemiBold copies H3Bold's spacing, size and line height and differs only in its weight
     * token, AxiformaWeight2 instead of AxiformaWeight1; H4SemiBold does the same against H4Bold.
     */
    val H3SemiBoldFontFamily: FontFamily = ZenmetecDefaultTypeface.Axiforma
    val H3SemiBoldLetterSpacing: Float = LetterSpacing1
    val H3SemiBoldLineHeight: Int = LineHeight2
    val H3SemiBoldFontSize: Int = FontSize07
    val H3SemiBoldFontWeight: FontWeight = ZenmetecDefaultTypeface.AxiformaWeight2
    val H4BoldFontFamily: FontFamily = ZenmetecDefaultTypeface.Axiforma
    val H4BoldLetterSpacing: Float = LetterSpacing1
    val H4BoldLineHeight: Int = LineHeight3
    val H4BoldFontSize: Int = FontSize06
    val H4BoldFontWeight: FontWeight = ZenmetecDefaultTypeface.AxiformaWeight1
    val H4SemiBoldFontFamily: FontFamily = ZenmetecDefaultTypeface.Axiforma
    val H4SemiBoldLetterSpacing: Float = LetterSpacing1
    val H4SemiBoldLineHeight: Int = LineHeight3
    val H4SemiBoldFontSize: Int = FontSize06
    val H4SemiBoldFontWeight: FontWeight = ZenmetecDefaultTypeface.AxiformaWeight2
    /**
     * LineHeight4, which is 28, serves both H5 styles, both H6 styles and all three Title styles,
     * so changing it moves seven styles at once.
     */
    val H5BoldFontFamily: FontFamily = ZenmetecDefaultTypeface.Axiforma
    val H5BoldLetterSpacing: Float = LetterSpacing2
    val H5BoldLineHeight: Int = LineHeight4
    val H5BoldFontSize: Int = FontSize05
    val H5BoldFontWeight: FontWeight = ZenmetecDefaultTypeface.AxiformaWeight1
    val H5MediumFontFamily: FontFamily = ZenmetecDefaultTypeface.Axiforma
    val H5MediumLetterSpacing: Float = LetterSpacing2
    val H5MediumLineHeight: Int = LineHeight4
    val H5MediumFontSize: Int = FontSize05
    val H5MediumFontWeight: FontWeight = ZenmetecDefaultTypeface.AxiformaWeight3
    val H6BoldFontFamily: FontFamily = ZenmetecDefaultTypeface.Axiforma
    val H6BoldLetterSpacing: Float = LetterSpacing3
    val H6BoldLineHeight: Int = LineHeight4
    val H6BoldFontSize: Int = FontSize04
    val H6BoldFontWeight: FontWeight = ZenmetecDefaultTypeface.AxiformaWeight3
    val H6MediumFontFamily: FontFamily = ZenmetecDefaultTypeface.Axiforma
    /**
     * Spacing is chained here instead of read from LetterSpacing3 directly: H6Medium reads H6Bold,
     * TitleRegular reads H6Medium, TitleMedium reads TitleRegular and TitleSemiBold reads
     * TitleMedium. All five therefore resolve to 0.0f, and each link must stay declared after the
     * one it reads.
     */
    val H6MediumLetterSpacing: Float = H6BoldLetterSpacing
    val H6MediumLineHeight: Int = LineHeight4
    val H6MediumFontSize: Int = FontSize04
    val H6MediumFontWeight: FontWeight = ZenmetecDefaultTypeface.AxiformaWeight4
    val TitleRegularFontFamily: FontFamily = ZenmetecDefaultTypeface.Axiforma
    val TitleRegularLetterSpacing: Float = H6MediumLetterSpacing
    val TitleRegularLineHeight: Int = LineHeight4
    val TitleRegularFontSize: Int = FontSize04
    val TitleRegularFontWeight: FontWeight = ZenmetecDefaultTypeface.AxiformaWeight4
    val TitleMediumFontFamily: FontFamily = ZenmetecDefaultTypeface.Axiforma
    val TitleMediumLetterSpacing: Float = TitleRegularLetterSpacing
    val TitleMediumLineHeight: Int = LineHeight4
    val TitleMediumFontSize: Int = FontSize04
    val TitleMediumFontWeight: FontWeight = ZenmetecDefaultTypeface.AxiformaWeight4
    val TitleSemiBoldFontFamily: FontFamily = ZenmetecDefaultTypeface.Axiforma
    val TitleSemiBoldLetterSpacing: Float = TitleMediumLetterSpacing
    val TitleSemiBoldLineHeight: Int = LineHeight4
    val TitleSemiBoldFontSize: Int = FontSize04
    /**
     * TitleSemiBold uses the SemiBold weight token, axiformaWeight2, and H6Bold's 20/28 metrics.
     * Title Regular and Medium both use axiformaWeight4, so they differ only by name.
     */
    val TitleSemiBoldFontWeight: FontWeight = ZenmetecDefaultTypeface.AxiformaWeight2
}
