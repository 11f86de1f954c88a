/*
 * Pairs a text and a background ThemeValue for the sku label; JSON input must supply both.
 */
package com.zenmetec.theme.model.semantic.color.card.sku

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class SkuLabelColorModel(
    val text: ThemeValue,
    val background: ThemeValue,
)
