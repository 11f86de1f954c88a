/*
 * A runtime-retained annotation whose companion defines a single string key, paragraphIndent0, for
 * a paragraph indent entry.
 */
package com.zenmetec.theme.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class ParagraphIndentKey {
    companion object {
        const val ParagraphIndentParagraphIndent0 = "ParagraphIndent.paragraphIndent0"
    }
}
