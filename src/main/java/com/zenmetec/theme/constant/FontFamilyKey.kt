/*
 * A runtime-retained annotation whose companion holds the string key naming the Axiforma font
 * family.
 */
package com.zenmetec.theme.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class FontFamilyKey {
    companion object {
        const val FontFamilyAxiforma = "FontFamily.axiforma"
    }
}
