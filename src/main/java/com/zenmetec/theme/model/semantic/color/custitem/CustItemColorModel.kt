/*
 * Color set for a CustItem: outline and background colors for each state, plus plain text and
 * selected-text values; the selected-text value uses the JSON key text-selected.
 */
package com.zenmetec.theme.model.semantic.color.custitem

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.semantic.color.common.StateColorModel
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class CustItemColorModel(
    val outline: StateColorModel,
    val background: StateColorModel,
    val text: ThemeValue,
    @Json(name = "text-selected") val textSelected: ThemeValue
)
