/*
 * Holds one slide; a non-null drawableRes wins over imageUrl when bound.
 */
package com.zenmetec.core.widget.slider

import androidx.annotation.DrawableRes

data class ZenmeTecSliderImage(
    val imageUrl: String?,
    val link: String?,
    @DrawableRes val drawableRes: Int?
)
