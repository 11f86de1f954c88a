/*
 * Carries the same fields as DoubleButtonModel, plus a drawable image and an optional content
 * description that defaults to null.
 */
package com.zenmetec.widget.dialog.model

import androidx.annotation.DrawableRes

data class DoubleImageModel(
    @DrawableRes val image : Int,
    val contentDesc: String? = null,
    val title : String,
    val subtitle : String,
    val labelPositiveButton : String,
    val labelNegativeButton : String,
    val setShowDialog: (Boolean) -> Unit,
    val onPositiveClick: () -> Unit = {},
    val onNegativeClick: () -> Unit = {}
)
