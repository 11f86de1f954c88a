/*
 * Groups title and body colors for card text, each an active/inactive pair.
 */
package com.zenmetec.theme.model.semantic.color.card.text

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTextColorModel(
    val title: CardPartColorModel,
    val body: CardPartColorModel,
)
