/*
 * Holds the ThemeValue for the active and inactive states of one card part; both are required.
 */
package com.zenmetec.theme.model.semantic.color.card.text

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class CardPartColorModel(
    val active: ThemeValue,
    val inactive: ThemeValue,
)
