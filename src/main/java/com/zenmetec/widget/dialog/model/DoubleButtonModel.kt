/*
 * Bundles the texts and callbacks for a two-button dialog; both click callbacks default to empty
 * lambdas, so callers may omit them.
 */
package com.zenmetec.widget.dialog.model

data class DoubleButtonModel(
    val title : String,
    val subtitle : String,
    val labelPositiveButton : String,
    val labelNegativeButton : String,
    val setShowDialog: (Boolean) -> Unit,
    val onPositiveClick: () -> Unit = {},
    val onNegativeClick: () -> Unit = {}
)
