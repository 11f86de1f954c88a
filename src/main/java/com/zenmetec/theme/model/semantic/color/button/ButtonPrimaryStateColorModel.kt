/*
 * Holds state-dependent background, text and icon colors for the primary button, with no outline
 * value.
 */
package com.zenmetec.theme.model.semantic.color.button

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.semantic.color.common.StateColorModel

@JsonClass(generateAdapter = true)
data class ButtonPrimaryStateColorModel(
    val background: StateColorModel,
    val text: StateColorModel,
    val icon: StateColorModel,
)
