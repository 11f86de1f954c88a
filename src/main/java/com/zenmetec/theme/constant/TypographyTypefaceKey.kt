/*
 * Groups three string-constant annotations for typography. Each nested annotation lists its
 * allowed values with StringDef, so lint can flag an annotated String that falls outside the list.
 * The outer annotation class is only a namespace and has no StringDef itself.
 */
package com.zenmetec.theme.constant

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

annotation class TypographyTypefaceKey {
    /**
     * RUNTIME retention also keeps the annotation readable through reflection at run time.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(
        TypefaceType.regular,
        TypefaceType.medium,
        TypefaceType.semiBold,
        TypefaceType.bold,
        TypefaceType.extraBold
    )
    annotation class TypefaceType {
        /**
         * Values must be const val to appear as StringDef arguments. A new constant must also be
         * added to the list above, or lint rejects it wherever this annotation is used.
         */
        companion object {
            const val regular = "regular"
            const val medium = "medium"
            const val semiBold = "semiBold"
            const val bold = "bold"
            const val extraBold = "extraBold"
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(
        TypefaceTextStyle.fontFamily,
        TypefaceTextStyle.fontSize,
        TypefaceTextStyle.lineHeight,
        TypefaceTextStyle.letterSpacing,
        TypefaceTextStyle.fontWeight,
        TypefaceTextStyle.paragraphIndent,
        TypefaceTextStyle.paragraphSpacing
    )
    annotation class TypefaceTextStyle {
        companion object {
            /**
             * Each key string here is identical to its constant's name.
             */
            const val fontFamily = "fontFamily"
            const val fontSize = "fontSize"
            const val lineHeight = "lineHeight"
            const val letterSpacing = "letterSpacing"
            const val fontWeight = "fontWeight"
            const val paragraphIndent = "paragraphIndent"
            const val paragraphSpacing = "paragraphSpacing"
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(
        TypefaceName.DISPLAYNUMBER,
        TypefaceName.H1,
        TypefaceName.H2,
        TypefaceName.H3,
        TypefaceName.H4,
        TypefaceName.H5,
        TypefaceName.H6,
        TypefaceName.TITLE,
        TypefaceName.BODY,
        TypefaceName.LINK,
        TypefaceName.CAPTION,
        TypefaceName.FOOTNOTE
    )
    annotation class TypefaceName {
        companion object {
            /**
             * Constant names are upper case but the values are mixed case, such as
             * "displayNumber", so match on the value.
             */
            const val DISPLAYNUMBER = "displayNumber"
            const val H1 = "h1"
            const val H2 = "h2"
            const val H3 = "h3"
            const val H4 = "h4"
            const val H5 = "h5"
            const val H6 = "h6"
            const val TITLE = "title"
            const val BODY = "body"
            const val LINK = "link"
            const val CAPTION = "caption"
            const val FOOTNOTE = "footnote"
        }
    }

}
