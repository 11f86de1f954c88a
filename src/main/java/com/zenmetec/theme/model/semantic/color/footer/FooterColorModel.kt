/*
 * Holds a footer's background ThemeValue and its button colours; Moshi code generation supplies
 * the JSON adapter.
 */
package com.zenmetec.theme.model.semantic.color.footer

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.semantic.color.footer.part.FooterButtonColorModel
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class FooterColorModel (
    val background: ThemeValue,
    val button: FooterButtonColorModel
)
