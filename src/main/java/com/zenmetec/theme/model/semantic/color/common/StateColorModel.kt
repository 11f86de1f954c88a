/*
 * Immutable Moshi model that holds the three ThemeValue colors for the default, selected and
 * disabled states.
 */
package com.zenmetec.theme.model.semantic.color.common

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class StateColorModel(
    val default: ThemeValue,
    val selected: ThemeValue,
    val disabled: ThemeValue,
)
