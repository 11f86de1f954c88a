/*
 * A runtime-retained annotation whose companion defines four string keys, letterSpacing0 through
 * letterSpacing3.
 */
package com.zenmetec.theme.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class LetterSpacingKey {
    companion object {
        /**
         * Here the constant names carry the group name only once, unlike the other key sets.
         */
        const val LetterSpacing0 = "LetterSpacing.letterSpacing0"
        const val LetterSpacing1 = "LetterSpacing.letterSpacing1"
        const val LetterSpacing2 = "LetterSpacing.letterSpacing2"
        const val LetterSpacing3 = "LetterSpacing.letterSpacing3"
    }
}
