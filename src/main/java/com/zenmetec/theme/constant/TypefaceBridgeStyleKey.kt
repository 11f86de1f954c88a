/*
 * Declares a runtime-retained, parameterless annotation whose companion object holds compile-time
 * string keys for typography tokens, each made of a category name, a dot and an index or name. The
 * categories cover one font family, eleven font sizes, five weights, four letter spacings, seven
 * line heights, and one paragraph indent and one paragraph spacing.
 */
package com.zenmetec.theme.constant

/**
 * Typed token-key bridge for typography semantic styles.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class TypefaceBridgeStyleKey {
    /**
     * Entries are in text order, which is why FontSize10 sits between FontSize1 and FontSize2, and
     * the order has no effect on any value.
     */
    companion object {
        const val FontFamilyAxiforma: String = "fontFamilies.axiforma"
        const val FontSize0: String = "fontSize.0"
        const val FontSize1: String = "fontSize.1"
        const val FontSize10: String = "fontSize.10"
        const val FontSize2: String = "fontSize.2"
        const val FontSize3: String = "fontSize.3"
        const val FontSize4: String = "fontSize.4"
        const val FontSize5: String = "fontSize.5"
        const val FontSize6: String = "fontSize.6"
        const val FontSize7: String = "fontSize.7"
        const val FontSize8: String = "fontSize.8"
        const val FontSize9: String = "fontSize.9"
        /**
         * Weight keys join the family name and a hyphenated index, as in "fontWeights.axiforma-2",
         * unlike the bare numeric index of the other categories.
         */
        const val FontWeightAxiforma0: String = "fontWeights.axiforma-0"
        const val FontWeightAxiforma1: String = "fontWeights.axiforma-1"
        const val FontWeightAxiforma2: String = "fontWeights.axiforma-2"
        const val FontWeightAxiforma3: String = "fontWeights.axiforma-3"
        const val FontWeightAxiforma4: String = "fontWeights.axiforma-4"
        const val LetterSpacing0: String = "letterSpacing.0"
        const val LetterSpacing1: String = "letterSpacing.1"
        const val LetterSpacing2: String = "letterSpacing.2"
        const val LetterSpacing3: String = "letterSpacing.3"
        const val LineHeight0: String = "lineHeights.0"
        const val LineHeight1: String = "lineHeights.1"
        const val LineHeight2: String = "lineHeights.2"
        const val LineHeight3: String = "lineHeights.3"
        const val LineHeight4: String = "lineHeights.4"
        const val LineHeight5: String = "lineHeights.5"
        const val LineHeight6: String = "lineHeights.6"
        const val ParagraphIndent0: String = "paragraphIndent.0"
        const val ParagraphSpacing0: String = "paragraphSpacing.0"
    }
}
