/*
 * Pairs primary and secondary ThemeValue colours for a footer button's background.
 */
package com.zenmetec.theme.model.semantic.color.footer.part

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class FooterButtonBackgroundColorModel (
    val primary: ThemeValue,
    val secondary: ThemeValue
)
