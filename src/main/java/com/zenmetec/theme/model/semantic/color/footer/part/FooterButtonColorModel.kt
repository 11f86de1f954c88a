/*
 * Groups a footer button's background colour pair with its text ThemeValue; Moshi generates its
 * adapter.
 */
package com.zenmetec.theme.model.semantic.color.footer.part

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class FooterButtonColorModel (
    val background: FooterButtonBackgroundColorModel,
    val text: ThemeValue
)
