/*
 * Read-only dialog data with one button, whose click handler defaults to a no-op.
 */
package com.zenmetec.widget.dialog.model

data class SingleButtonModel(
    val title: String,
    val subtitle: String,
    val labelPositiveButton: String,
    val setShowDialog: (Boolean) -> Unit,
    val onPositiveClick: () -> Unit = {}
)
