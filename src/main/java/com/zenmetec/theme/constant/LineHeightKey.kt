/*
 * A runtime-retained annotation whose companion defines seven string keys, lineHeight0 through
 * lineHeight6, for line height entries.
 */
package com.zenmetec.theme.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class LineHeightKey {
    companion object {
        /**
         * The dotted form groups keys by kind and follows the Group.entryN pattern shared by the
         * other key annotations in this package.
         */
        const val LineHeightLineHeight0 = "LineHeight.lineHeight0"
        const val LineHeightLineHeight1 = "LineHeight.lineHeight1"
        const val LineHeightLineHeight2 = "LineHeight.lineHeight2"
        const val LineHeightLineHeight3 = "LineHeight.lineHeight3"
        const val LineHeightLineHeight4 = "LineHeight.lineHeight4"
        const val LineHeightLineHeight5 = "LineHeight.lineHeight5"
        const val LineHeightLineHeight6 = "LineHeight.lineHeight6"
    }
}
