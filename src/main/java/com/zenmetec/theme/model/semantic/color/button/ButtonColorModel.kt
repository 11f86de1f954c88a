/*
 * Groups button colors into primary, secondary and lowPrio styles, with lowPrio read from and
 * written to the JSON key low-prio.
 */
package com.zenmetec.theme.model.semantic.color.button

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonColorModel(
    val primary: ButtonPrimaryStateColorModel,
    val secondary: ButtonModeColorModel,
    @Json(name = "low-prio") val lowPrio: ButtonModeColorModel
)
