/*
 * Carries the same image, text and callback fields as SingleImageModel plus additionalInfo, an Int
 * countDown and an isButtonEnable flag; only contentDesc and onPositiveClick have defaults, so
 * every other argument must be passed.
 */
package com.zenmetec.widget.dialog.model

import androidx.annotation.DrawableRes

data class SingleInfoModel(
    @DrawableRes val image: Int,
    val contentDesc: String? = null,
    val title: String,
    val subtitle: String,
    val additionalInfo: String,
    val countDown: Int,
    val labelPositiveButton: String,
    val setShowDialog: (isShow: Boolean) -> Unit,
    val isButtonEnable:Boolean,
    val onPositiveClick: () -> Unit = {}
)
