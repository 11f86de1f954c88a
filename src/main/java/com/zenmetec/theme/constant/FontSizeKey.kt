/*
 * A runtime-retained annotation whose companion defines eleven string keys, fontSize0 through
 * fontSize10, for font size entries.
 */
package com.zenmetec.theme.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * RUNTIME retention keeps the annotation readable through reflection after compilation.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class FontSizeKey {
    companion object {
        /**
         * Each key is the group prefix, a dot, then a camel-case name ending in its index, so the
         * key differs from the constant name only in punctuation and case.
         */
        const val FontSizeFontSize0 = "FontSize.fontSize0"
        const val FontSizeFontSize1 = "FontSize.fontSize1"
        const val FontSizeFontSize2 = "FontSize.fontSize2"
        const val FontSizeFontSize3 = "FontSize.fontSize3"
        const val FontSizeFontSize4 = "FontSize.fontSize4"
        const val FontSizeFontSize5 = "FontSize.fontSize5"
        const val FontSizeFontSize6 = "FontSize.fontSize6"
        const val FontSizeFontSize7 = "FontSize.fontSize7"
        const val FontSizeFontSize8 = "FontSize.fontSize8"
        const val FontSizeFontSize9 = "FontSize.fontSize9"
        const val FontSizeFontSize10 = "FontSize.fontSize10"
    }
}
