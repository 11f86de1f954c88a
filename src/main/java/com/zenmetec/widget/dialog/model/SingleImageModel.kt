/*
 * Carries an image resource id, texts and a positive-button label, plus a Boolean show-callback
 * and a click callback that defaults to doing nothing.
 */
package com.zenmetec.widget.dialog.model

import androidx.annotation.DrawableRes

data class SingleImageModel(
    @DrawableRes val image: Int,
    val contentDesc:String? = null,
    val title: String,
    val subtitle: String,
    val labelPositiveButton: String,
    val setShowDialog: (isShow: Boolean) -> Unit,
    val onPositiveClick: () -> Unit = {}
)
