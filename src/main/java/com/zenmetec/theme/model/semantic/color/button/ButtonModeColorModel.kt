/*
 * Holds state-dependent background, text and icon colors for one button mode, plus a single
 * outline value that does not vary by state.
 */
package com.zenmetec.theme.model.semantic.color.button

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.semantic.color.common.StateColorModel
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class ButtonModeColorModel(
    val background: StateColorModel,
    val text: StateColorModel,
    val icon: StateColorModel,
    val outline: ThemeValue,
)
