/*
 * Holds the cart colors: an icon value, a text value and a nested quantity model, which JSON
 * carries under the key "qty" rather than "quantity".
 */
package com.zenmetec.theme.model.semantic.color.cart

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.semantic.color.cart.part.CartQtyColorModel
import com.zenmetec.theme.model.theme.common.ThemeValue

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class CartColorModel(
    val icon: ThemeValue,
    @Json(name = "qty") val quantity: CartQtyColorModel,
    val text: ThemeValue
)
