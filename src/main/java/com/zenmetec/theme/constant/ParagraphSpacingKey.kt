/*
 * A runtime-retained annotation whose companion defines a single string key, paragraphSpacing0,
 * for a paragraph spacing entry.
 */
package com.zenmetec.theme.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class ParagraphSpacingKey {
    companion object {
        const val ParagraphSpacingParagraphSpacing0 = "ParagraphSpacing.paragraphSpacing0"
    }
}
