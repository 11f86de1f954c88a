/*
 * A runtime-retained annotation whose companion defines five string keys for Axiforma font
 * weights, indexed 0 to 4.
 */
package com.zenmetec.theme.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class FontWeightKey {
    /**
     * The N in each "FontWeight.axiformaN" key matches the N in
     * ZenmetecDefaultTypeface.AxiformaWeightN.
     */
    companion object {
        /**
         * For example, key 0 maps to ExtraBold, and key 4 maps to Medium rather than to the
         * lightest weight.
         */
        const val FontWeightAxiforma0 = "FontWeight.axiforma0"
        const val FontWeightAxiforma1 = "FontWeight.axiforma1"
        const val FontWeightAxiforma2 = "FontWeight.axiforma2"
        const val FontWeightAxiforma3 = "FontWeight.axiforma3"
        const val FontWeightAxiforma4 = "FontWeight.axiforma4"
    }
}
