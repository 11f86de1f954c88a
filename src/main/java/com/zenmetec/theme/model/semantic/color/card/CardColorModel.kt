/*
 * Holds a card's colors: a background theme value, text colors and SKU label colors. The skuLabel
 * property maps to the JSON key "skulabel", and @JsonClass lets Moshi use
 * CardColorModelJsonAdapter.
 */
package com.zenmetec.theme.model.semantic.color.card

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.semantic.color.card.sku.SkuLabelColorModel
import com.zenmetec.theme.model.semantic.color.card.text.CardTextColorModel
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class CardColorModel(
    val background: ThemeValue,
    val text: CardTextColorModel,
    @Json(name = "skulabel")
    val skuLabel: SkuLabelColorModel
)
