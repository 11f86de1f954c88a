/*
 * Pairs an indicator value with a text value, holding the quantity colors that CartColorModel
 * nests under "qty".
 */
package com.zenmetec.theme.model.semantic.color.cart.part

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class CartQtyColorModel(
    val indicator: ThemeValue,
    val text: ThemeValue
)
