/*
 * Read-only data carrying a dialog's image, texts, countdown value, two button labels and
 * callbacks.
 */
package com.zenmetec.widget.dialog.model

import androidx.annotation.DrawableRes

/**
 * Both click handlers default to no-ops, and only contentDesc is nullable.
 */
data class DoubleInfoModel(
    @DrawableRes val image: Int,
    val contentDesc: String? = null,
    val title: String,
    val subtitle: String,
    val additionalInfo: String,
    val countDown: Int,
    val labelPositiveButton: String,
    val labelNegativeButton: String,
    val setShowDialog: (Boolean) -> Unit,
    val onPositiveClick: () -> Unit = {},
    val onNegativeClick: () -> Unit = {},
    val isButtonEnable: Boolean
)
